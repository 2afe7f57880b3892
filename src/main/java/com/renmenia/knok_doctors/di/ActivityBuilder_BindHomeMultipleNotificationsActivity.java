/*
 * Connects MultipleNotificationsActivity to dagger.android by declaring a @PerActivity
 * subcomponent that installs HomeNotificationModule. That subcomponent's factory is mapped under
 * MultipleNotificationsActivity.class in the injector-factory map.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindHomeMultipleNotificationsActivity.MultipleNotificationsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindHomeMultipleNotificationsActivity {
  private ActivityBuilder_BindHomeMultipleNotificationsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MultipleNotificationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleNotificationsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HomeNotificationModule.class)
  @PerActivity
  public interface MultipleNotificationsActivitySubcomponent extends AndroidInjector<MultipleNotificationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleNotificationsActivity> {}
  }
}
