/*
 * On each injectMembers call, asks each of four providers for one value and assigns it to a
 * ResetPasswordActivity. The Android injector and analytics go through the superclass injectors;
 * the view model and its factory are assigned directly. The direct assignments need both fields to
 * be visible to this package, so making them private would stop this class compiling.
 */
package com.renmenia.knok_doctors.auth;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a ResetPasswordActivity: the base activity members first, then its
 * own view model and the factory for it.
 */
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Called once per injection; whether it returns a shared view model depends on its own scope.
   */
  private final Provider<ResetPasswordViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider;

  /**
   * Nothing is resolved here; providers are called later, once per injection.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ResetPasswordViewModel> viewModelProvider,
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ResetPasswordViewModel> viewModelProvider,
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider) {
    // Static entry equal to the constructor.
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The four get() calls happen in sequence, so a failing provider leaves every later field
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(ResetPasswordActivity instance,
      ResetPasswordViewModel viewModel) {
    // Stores the argument as is; a later call replaces it.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(ResetPasswordActivity instance,
      ViewModelFactory<ResetPasswordViewModel> viewModelFactory) {
    // Same single assignment for the factory field.
    instance.viewModelFactory = viewModelFactory;
  }
}
