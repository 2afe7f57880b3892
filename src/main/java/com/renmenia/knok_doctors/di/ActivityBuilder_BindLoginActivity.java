/*
 * Hooks LoginActivity into dagger.android by declaring a @PerActivity subcomponent that adds
 * LoginUseCasesModule. Its factory is bound into the AndroidInjector.Factory map keyed by
 * LoginActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.auth.LoginActivity;
import com.renmenia.knok_doctors.di.modules.LoginUseCasesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginUseCasesModule.class)
  @PerActivity
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The factory receives the activity instance when it creates the subcomponent, so that
     * instance is available as a binding inside LoginUseCasesModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
