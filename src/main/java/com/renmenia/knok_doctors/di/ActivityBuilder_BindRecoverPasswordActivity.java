/*
 * Wires RecoverPasswordActivity into injection: the subcomponent declared below installs
 * RecoverPasswordModule, and its factory enters the multibound injector map keyed by
 * RecoverPasswordActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.auth.RecoverPasswordActivity;
import com.renmenia.knok_doctors.di.modules.RecoverPasswordModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindRecoverPasswordActivity {
  private ActivityBuilder_BindRecoverPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecoverPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoverPasswordActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RecoverPasswordModule.class)
  @PerActivity
  public interface RecoverPasswordActivitySubcomponent extends AndroidInjector<RecoverPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoverPasswordActivity> {}
  }
}
