/*
 * Provides injection for ResetPasswordActivity by declaring a @PerActivity subcomponent with
 * ResetPasswordModule. Its factory is mapped under ResetPasswordActivity.class for dagger.android
 * to find.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.auth.ResetPasswordActivity;
import com.renmenia.knok_doctors.di.modules.ResetPasswordModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindResetPasswordActivity {
  private ActivityBuilder_BindResetPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ResetPasswordModule.class)
  @PerActivity
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
