/*
 * Fills the injectable fields of a VideoAppointmentNotificationActivity from four providers held
 * since construction. Each injectMembers call draws one value from every provider. It sets the
 * inherited Android injector and analytics object through the superclass helpers. It then assigns
 * the view model and its factory with the static setters in this class. Those setters write the
 * activity's fields directly, so the fields must stay visible to this package.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoAppointmentNotificationActivity_MembersInjector implements MembersInjector<VideoAppointmentNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Provides a VideoNotificationViewModel; the matching factory below is typed to the same view
   * model.
   */
  private final Provider<VideoNotificationViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<VideoNotificationViewModel>> viewModelFactoryProvider;

  public VideoAppointmentNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoNotificationViewModel> viewModelProvider,
      Provider<ViewModelFactory<VideoNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Declared to return MembersInjector, which hides the concrete type from callers; the
   * constructor stays public as well.
   */
  public static MembersInjector<VideoAppointmentNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoNotificationViewModel> viewModelProvider,
      Provider<ViewModelFactory<VideoNotificationViewModel>> viewModelFactoryProvider) {
    return new VideoAppointmentNotificationActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoAppointmentNotificationActivity instance) {
    // Inherited members come first; if a provider's get() throws, the fields assigned later stay
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The view model and its factory are drawn from independent providers on every injection.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(VideoAppointmentNotificationActivity instance,
      VideoNotificationViewModel viewModel) {
    // Direct field assignment with no null check or copy.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(VideoAppointmentNotificationActivity instance,
      ViewModelFactory<VideoNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
