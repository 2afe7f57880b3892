/*
 * Lets LanguagesSettingsActivity be injected by declaring a module-less @PerActivity subcomponent
 * and binding its factory into the class-keyed map of injector factories.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.profile.LanguagesSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindLanguageSettingsActivity.LanguagesSettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLanguageSettingsActivity {
  private ActivityBuilder_BindLanguageSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LanguagesSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguagesSettingsActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent can supply only what its parent already binds, so any
   * new dependency of the activity must come from the parent or from a module added here.
   */
  @Subcomponent
  @PerActivity
  public interface LanguagesSettingsActivitySubcomponent extends AndroidInjector<LanguagesSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguagesSettingsActivity> {}
  }
}
