/*
 * Declares the subcomponent that injects LauncherActivity and puts its factory into the
 * dagger.android injector map under LauncherActivity.class. The activity's injection call
 * therefore resolves against a graph made of LauncherModule plus the parent's bindings.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.launcher.LauncherActivity;
import com.renmenia.knok_doctors.launcher.LauncherModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds LauncherActivity, together with its LauncherModule.
 */
@dagger.Module(
  subcomponents = ActivityBuilder_BindLauncherActivity.LauncherActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLauncherActivity {
  /**
   * The class exists only for its annotations and abstract binding, so the private constructor
   * keeps it from being instantiated.
   */
  private ActivityBuilder_BindLauncherActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LauncherModule.class)
  @PerActivity
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
