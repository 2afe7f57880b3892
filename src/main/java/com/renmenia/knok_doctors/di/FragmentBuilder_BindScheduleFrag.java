/*
 * Sets up Dagger Android injection for ScheduleFragment. A PerActivity-scoped subcomponent
 * installs ScheduleModule, and its factory is placed in the injector map under
 * ScheduleFragment.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.ScheduleModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.schedule.ScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindScheduleFrag.ScheduleFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindScheduleFrag {
  private FragmentBuilder_BindScheduleFrag() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      ScheduleModule.class
  })
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    // The injector calls this factory with the fragment instance. The factory builds a new
    // subcomponent and fills the fragment's injected fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleFragment> {}
  }
}
