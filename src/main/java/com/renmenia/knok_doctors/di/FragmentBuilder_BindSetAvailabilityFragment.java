/*
 * Makes SetAvailabilityFragment injectable through Dagger Android. The subcomponent installs
 * SetAvailabilityFragmentUseCasesModule and is scoped PerActivity, and the factory is registered
 * in the class-keyed map that the injector consults.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.availability.SetAvailabilityFragment;
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindSetAvailabilityFragment.SetAvailabilityFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindSetAvailabilityFragment {
  /**
   * The constructor is private because the class holds only abstract declarations that Dagger
   * reads. Nothing here is meant to be instantiated or subclassed.
   */
  private FragmentBuilder_BindSetAvailabilityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetAvailabilityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetAvailabilityFragmentSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      SetAvailabilityFragmentUseCasesModule.class
  })
  public interface SetAvailabilityFragmentSubcomponent extends AndroidInjector<SetAvailabilityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetAvailabilityFragment> {}
  }
}
