/*
 * Registers HomeAppointmentNotificationActivity with dagger.android. Its nested subcomponent
 * installs HomeNotificationModule under @PerActivity scope, and the @Binds method places the
 * subcomponent factory into the injector map keyed by the activity class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindHomeNotificationActivity.HomeAppointmentNotificationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHomeNotificationActivity {
  private ActivityBuilder_BindHomeNotificationActivity() {}

  /**
   * The key must match the runtime class of the activity being injected; an activity of any other
   * class finds no factory here, and its injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeAppointmentNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeAppointmentNotificationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HomeNotificationModule.class)
  @PerActivity
  public interface HomeAppointmentNotificationActivitySubcomponent extends AndroidInjector<HomeAppointmentNotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeAppointmentNotificationActivity> {}
  }
}
