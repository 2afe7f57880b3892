/*
 * Fills the injectable fields of an existing HistoryFragment from four providers. injectMembers
 * reads each provider once per call. It sets the Android injector through the DaggerFragment
 * injector and analytics through the BaseFragment injector, then assigns the fragment's own view
 * model and its factory. The static setters each write a single field and can be called
 * separately. The fragment is created elsewhere.
 */
package com.renmenia.knok_doctors.history;

import com.renmenia.knok_doctors.BaseFragment_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<HistoryViewModel>> viewModelFactoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<HistoryViewModel> viewModelProvider,
      Provider<ViewModelFactory<HistoryViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<HistoryViewModel> viewModelProvider,
      Provider<ViewModelFactory<HistoryViewModel>> viewModelFactoryProvider) {
    return new HistoryFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(HistoryFragment instance, HistoryViewModel viewModel) {
    // Writes the field directly, so viewModel must be reachable from this package.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(HistoryFragment instance,
      ViewModelFactory<HistoryViewModel> viewModelFactory) {
    // Replaces any factory the fragment already had; a second injection wins.
    instance.viewModelFactory = viewModelFactory;
  }
}
