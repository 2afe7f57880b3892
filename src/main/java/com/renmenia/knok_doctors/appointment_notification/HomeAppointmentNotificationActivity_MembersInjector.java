/*
 * Fills the injectable fields of a HomeAppointmentNotificationActivity from four providers that
 * are stored when the injector is built. injectMembers asks each provider for one value per call.
 * It hands the first two values to the superclass helpers, which set the Android injector and the
 * analytics object. It then passes the last two to this class's own static setters for the view
 * model and its factory. The setters write straight into the activity's fields, so those fields
 * cannot be private to the activity.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeAppointmentNotificationActivity_MembersInjector implements MembersInjector<HomeAppointmentNotificationActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity helper stores on the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomeNotificationViewModel> viewModelProvider;

  /**
   * Kept apart from viewModelProvider: the activity receives both a ready view model and a factory
   * for the same type.
   */
  private final Provider<ViewModelFactory<HomeNotificationViewModel>> viewModelFactoryProvider;

  public HomeAppointmentNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HomeNotificationViewModel> viewModelProvider,
      Provider<ViewModelFactory<HomeNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeAppointmentNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HomeNotificationViewModel> viewModelProvider,
      Provider<ViewModelFactory<HomeNotificationViewModel>> viewModelFactoryProvider) {
    return new HomeAppointmentNotificationActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeAppointmentNotificationActivity instance) {
    // Inherited members are filled before this class's own ones. get() is called again on every
    // injection, so whether two activities share an instance depends only on the provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The view model and its factory come from separate providers, and nothing here ties one to
    // the other.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(HomeAppointmentNotificationActivity instance,
      HomeNotificationViewModel viewModel) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(HomeAppointmentNotificationActivity instance,
      ViewModelFactory<HomeNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
