/*
 * Sets up the injector for PastAppointmentSummaryActivity through a @PerActivity subcomponent that
 * installs ShareFilesModule. The subcomponent factory is bound into the class-keyed dagger.android
 * map.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.ShareFilesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.history.PastAppointmentSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindPastAppointmentSummaryActivity.PastAppointmentSummaryActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPastAppointmentSummaryActivity {
  private ActivityBuilder_BindPastAppointmentSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PastAppointmentSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PastAppointmentSummaryActivitySubcomponent.Factory builder);

  /**
   * ScheduledAppointmentSummaryActivity installs ShareFilesModule in its own subcomponent as well,
   * so the two screens get independent scoped instances, and any change to the module reaches
   * both.
   */
  @Subcomponent(modules = ShareFilesModule.class)
  @PerActivity
  public interface PastAppointmentSummaryActivitySubcomponent extends AndroidInjector<PastAppointmentSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PastAppointmentSummaryActivity> {}
  }
}
