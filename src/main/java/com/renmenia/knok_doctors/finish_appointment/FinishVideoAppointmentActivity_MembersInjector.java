/*
 * Fills the injectable fields of an existing FinishVideoAppointmentActivity from four providers.
 * On each injectMembers call, each provider is read once. The Android injector and analytics are
 * set first, through the parent classes' injectors, and then the activity's own viewModel and
 * viewModelFactory are set through the static setters below. Each setter writes one field and
 * nothing else, so it can also be used alone. The activity is created elsewhere and only written
 * into here.
 */
package com.renmenia.knok_doctors.finish_appointment;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FinishVideoAppointmentActivity_MembersInjector implements MembersInjector<FinishVideoAppointmentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FinishVideoAppointmentViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<FinishVideoAppointmentViewModel>> viewModelFactoryProvider;

  public FinishVideoAppointmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FinishVideoAppointmentViewModel> viewModelProvider,
      Provider<ViewModelFactory<FinishVideoAppointmentViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinishVideoAppointmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FinishVideoAppointmentViewModel> viewModelProvider,
      Provider<ViewModelFactory<FinishVideoAppointmentViewModel>> viewModelFactoryProvider) {
    return new FinishVideoAppointmentActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinishVideoAppointmentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(FinishVideoAppointmentActivity instance,
      FinishVideoAppointmentViewModel viewModel) {
    // Direct field assignment: viewModel has to be accessible from this package, which is why the
    // injector is in the same package as the activity.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(FinishVideoAppointmentActivity instance,
      ViewModelFactory<FinishVideoAppointmentViewModel> viewModelFactory) {
    // A repeated call replaces the factory the activity held before; nothing here checks for an
    // existing value.
    instance.viewModelFactory = viewModelFactory;
  }
}
