/*
 * Assigns four provided values to a SetAvailabilityFragment on each injectMembers call. The
 * fragment-side superclass injectors handle the Android injector and analytics, and direct field
 * writes handle the view model and its factory. Those writes require the fragment's viewModel and
 * viewModelFactory fields to be visible to this package.
 */
package com.renmenia.knok_doctors.availability;

import com.renmenia.knok_doctors.BaseFragment_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a SetAvailabilityFragment: the base fragment members first, then
 * its own view model and the factory for it.
 */
public final class SetAvailabilityFragment_MembersInjector implements MembersInjector<SetAvailabilityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Resolved once per injection; reuse across injections depends only on its own scope.
   */
  private final Provider<SetAvailabilityViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<SetAvailabilityViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the providers only; they are first called in injectMembers.
   */
  public SetAvailabilityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<SetAvailabilityViewModel> viewModelProvider,
      Provider<ViewModelFactory<SetAvailabilityViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetAvailabilityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<SetAvailabilityViewModel> viewModelProvider,
      Provider<ViewModelFactory<SetAvailabilityViewModel>> viewModelFactoryProvider) {
    // Returns a new injector each time.
    return new SetAvailabilityFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetAvailabilityFragment instance) {
    // Base members are set first, with each get() in order; if a provider throws, later fields are
    // left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(SetAvailabilityFragment instance,
      SetAvailabilityViewModel viewModel) {
    // Direct write with no null check; a repeat injection overwrites it.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(SetAvailabilityFragment instance,
      ViewModelFactory<SetAvailabilityViewModel> viewModelFactory) {
    // The factory field is written the same way.
    instance.viewModelFactory = viewModelFactory;
  }
}
