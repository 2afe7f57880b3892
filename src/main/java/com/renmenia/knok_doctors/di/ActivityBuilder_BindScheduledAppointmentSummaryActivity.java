/*
 * Registers ScheduledAppointmentSummaryActivity with dagger.android: the nested subcomponent
 * installs ShareFilesModule under @PerActivity scope, and @Binds places its factory in the
 * injector map keyed by the activity class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.ShareFilesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindScheduledAppointmentSummaryActivity.ScheduledAppointmentSummaryActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindScheduledAppointmentSummaryActivity {
  private ActivityBuilder_BindScheduledAppointmentSummaryActivity() {}

  /**
   * If this holder module is left out of the parent component's module list, the map has no entry
   * for this activity, and its injection call fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduledAppointmentSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduledAppointmentSummaryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ShareFilesModule.class)
  @PerActivity
  public interface ScheduledAppointmentSummaryActivitySubcomponent extends AndroidInjector<ScheduledAppointmentSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduledAppointmentSummaryActivity> {}
  }
}
