/*
 * Wires Dagger Android injection for VideoAppointmentNotificationActivity. The nested subcomponent
 * carries the PerActivity scope and installs VideoAppointmentsNotificationUseCasesModule. The
 * @Binds method puts the subcomponent's factory in the map keyed by the activity class, and the
 * injector picks the factory from that map when the activity asks to be injected.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideoNotificationActivity.VideoAppointmentNotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideoNotificationActivity {
  /**
   * The private constructor means the class is never instantiated, because it holds only abstract
   * binding declarations that Dagger reads.
   */
  private ActivityBuilder_BindVideoNotificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoAppointmentNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoAppointmentNotificationActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      VideoAppointmentsNotificationUseCasesModule.class
  })
  public interface VideoAppointmentNotificationActivitySubcomponent extends AndroidInjector<VideoAppointmentNotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAppointmentNotificationActivity> {}
  }
}
