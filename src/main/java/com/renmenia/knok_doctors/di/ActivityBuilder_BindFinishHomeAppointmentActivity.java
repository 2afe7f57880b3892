/*
 * Registers the injector for FinishHomeAppointmentActivity. It declares a @PerActivity
 * subcomponent built from FinishAppointmentActivityModule and binds that subcomponent's factory
 * into the class-keyed injector map that dagger.android consults during injection.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.FinishAppointmentActivityModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindFinishHomeAppointmentActivity.FinishHomeAppointmentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFinishHomeAppointmentActivity {
  private ActivityBuilder_BindFinishHomeAppointmentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FinishHomeAppointmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinishHomeAppointmentActivitySubcomponent.Factory builder);

  /**
   * FinishVideoAppointmentActivity installs the same module in a separate subcomponent, so scoped
   * objects are not shared between the two activities, while any change to the module affects
   * both.
   */
  @Subcomponent(modules = FinishAppointmentActivityModule.class)
  @PerActivity
  public interface FinishHomeAppointmentActivitySubcomponent extends AndroidInjector<FinishHomeAppointmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinishHomeAppointmentActivity> {}
  }
}
