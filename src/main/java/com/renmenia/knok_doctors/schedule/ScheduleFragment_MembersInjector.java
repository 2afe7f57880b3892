/*
 * Sets the four injected fields of a ScheduleFragment. The Android injector and the analytics
 * object go through the fragment base types' helpers, then the view model and its factory are
 * assigned directly. The constructor or create only stores the providers. Each injectMembers call
 * pulls a value from every provider and writes them into the given fragment in a fixed order, so
 * one injector can serve many fragments.
 */
package com.renmenia.knok_doctors.schedule;

import com.renmenia.knok_doctors.BaseFragment_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Uses the fragment variants of the base injector helpers, not the activity ones used for the
 * activities in this package.
 */
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduleViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider;

  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ScheduleViewModel> viewModelProvider,
      Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ScheduleViewModel> viewModelProvider,
      Provider<ViewModelFactory<ScheduleViewModel>> viewModelFactoryProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment scheduleFragment) {
    // The inherited fields come first, then the fragment's own two fields. If a provider throws
    // partway through, the later fields stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(scheduleFragment, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(scheduleFragment, analyticsProvider.get());
    injectViewModel(scheduleFragment, viewModelProvider.get());
    injectViewModelFactory(scheduleFragment, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It writes the value as given,
   * with no null check, and replaces any earlier one. The field must stay reachable from this
   * package.
   */
  public static void injectViewModel(ScheduleFragment instance, ScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(ScheduleFragment instance,
      ViewModelFactory<ScheduleViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
