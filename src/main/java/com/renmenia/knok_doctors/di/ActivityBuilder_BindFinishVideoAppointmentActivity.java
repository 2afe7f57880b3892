/*
 * Sets up injection for FinishVideoAppointmentActivity: the nested subcomponent pulls in
 * FinishAppointmentActivityModule, and its Factory is bound into the map of AndroidInjector
 * factories, keyed by the activity class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.FinishAppointmentActivityModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindFinishVideoAppointmentActivity.FinishVideoAppointmentActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFinishVideoAppointmentActivity {
  private ActivityBuilder_BindFinishVideoAppointmentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FinishVideoAppointmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinishVideoAppointmentActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FinishAppointmentActivityModule.class)
  @PerActivity
  public interface FinishVideoAppointmentActivitySubcomponent extends AndroidInjector<FinishVideoAppointmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinishVideoAppointmentActivity> {}
  }
}
