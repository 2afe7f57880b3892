/*
 * Registers how AboutActivity gets injected. It declares a per-activity subcomponent with no extra
 * modules and puts that subcomponent's factory into the multibound map of injector factories keyed
 * by AboutActivity.class, which dagger.android looks up when the activity asks to be injected.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.AboutActivity;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAboutActivity {
  private ActivityBuilder_BindAboutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Factory builder);

  /**
   * Installs no modules, so only the parent component's bindings are reachable from this activity.
   */
  @Subcomponent
  @PerActivity
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
