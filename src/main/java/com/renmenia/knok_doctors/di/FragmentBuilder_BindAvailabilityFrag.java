/*
 * Registers Dagger Android injection for AvailabilityFragment. A subcomponent that installs
 * AvailabilityFragModule is declared, and its factory is bound into the class-keyed injector map.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.availability.AvailabilityFragment;
import com.renmenia.knok_doctors.di.modules.AvailabilityFragModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindAvailabilityFrag.AvailabilityFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAvailabilityFrag {
  private FragmentBuilder_BindAvailabilityFrag() {}

  @Binds
  @IntoMap
  @ClassKey(AvailabilityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvailabilityFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as this subcomponent instance, and the factory creates a new
   * instance for each fragment it injects, so the PerActivity scope does not share anything across
   * fragments.
   */
  @PerActivity
  @Subcomponent(modules = {
      AvailabilityFragModule.class
  })
  public interface AvailabilityFragmentSubcomponent extends AndroidInjector<AvailabilityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailabilityFragment> {}
  }
}
