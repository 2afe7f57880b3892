/*
 * Fills the injectable fields of a MultipleNotificationsActivity from four providers fixed at
 * construction. For each activity, injectMembers takes one value from every provider. It first
 * lets the DaggerAppCompatActivity and BaseActivity helpers set the Android injector and the
 * analytics object. It then assigns the view model and its factory through the static setters
 * below, which write the activity's fields directly from this package.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MultipleNotificationsActivity_MembersInjector implements MembersInjector<MultipleNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Typed to MultipleNotificationsViewModel, so this provider cannot be swapped with the home or
   * video ones.
   */
  private final Provider<MultipleNotificationsViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<MultipleNotificationsViewModel>> viewModelFactoryProvider;

  public MultipleNotificationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MultipleNotificationsViewModel> viewModelProvider,
      Provider<ViewModelFactory<MultipleNotificationsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultipleNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MultipleNotificationsViewModel> viewModelProvider,
      Provider<ViewModelFactory<MultipleNotificationsViewModel>> viewModelFactoryProvider) {
    return new MultipleNotificationsActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultipleNotificationsActivity instance) {
    // Superclass fields are set first, in the same order as the other notification activities.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The view model arrives ready-made here, separately from the factory injected on the next
    // line.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(MultipleNotificationsActivity instance,
      MultipleNotificationsViewModel viewModel) {
    // No null check and no copy: the activity holds exactly the object passed in.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(MultipleNotificationsActivity instance,
      ViewModelFactory<MultipleNotificationsViewModel> viewModelFactory) {
    // Overwrites any factory already set, so calling this twice keeps only the last value.
    instance.viewModelFactory = viewModelFactory;
  }
}
