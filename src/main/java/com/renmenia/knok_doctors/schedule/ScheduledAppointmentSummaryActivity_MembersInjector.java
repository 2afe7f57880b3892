/*
 * Sets the four injected fields of a ScheduledAppointmentSummaryActivity. The Android injector and
 * the analytics object go through the base types' helpers, then the view model and its factory are
 * assigned directly. The constructor or create only stores the providers. Each injectMembers call
 * asks every provider for a value at that moment and writes them into the given activity in a
 * fixed order, so the same injector can handle many activities.
 */
package com.renmenia.knok_doctors.schedule;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ScheduledAppointmentSummaryActivity_MembersInjector implements MembersInjector<ScheduledAppointmentSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduledAppointmentSummaryViewModel> viewModelProvider;

  /**
   * Supplies the factory the activity holds alongside the view model. Both are injected, and this
   * class does not decide which of them the activity uses.
   */
  private final Provider<ViewModelFactory<ScheduledAppointmentSummaryViewModel>> viewModelFactoryProvider;

  public ScheduledAppointmentSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledAppointmentSummaryViewModel> viewModelProvider,
      Provider<ViewModelFactory<ScheduledAppointmentSummaryViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduledAppointmentSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScheduledAppointmentSummaryViewModel> viewModelProvider,
      Provider<ViewModelFactory<ScheduledAppointmentSummaryViewModel>> viewModelFactoryProvider) {
    return new ScheduledAppointmentSummaryActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduledAppointmentSummaryActivity scheduledAppointmentSummaryActivity) {
    // The inherited fields are set first, then the activity's own two fields. If a provider
    // throws, the fields after it remain unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(scheduledAppointmentSummaryActivity, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(scheduledAppointmentSummaryActivity, analyticsProvider.get());
    // Both fields are assigned directly rather than through reflection, so they must stay visible
    // from this package for this class to compile.
    injectViewModel(scheduledAppointmentSummaryActivity, viewModelProvider.get());
    injectViewModelFactory(scheduledAppointmentSummaryActivity, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The value is written as given,
   * with no null check, and replaces any earlier one.
   */
  public static void injectViewModel(ScheduledAppointmentSummaryActivity instance,
      ScheduledAppointmentSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(ScheduledAppointmentSummaryActivity instance,
      ViewModelFactory<ScheduledAppointmentSummaryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
