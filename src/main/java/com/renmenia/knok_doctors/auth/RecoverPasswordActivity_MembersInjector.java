/*
 * Pulls one value from each of four providers per injectMembers call and stores them on a
 * RecoverPasswordActivity: two via the injectors of its superclasses and two by direct field
 * writes. Those writes reach instance.viewModel and instance.viewModelFactory from outside the
 * class, so neither field may be private.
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
 * Fills the injectable fields of a RecoverPasswordActivity: the base activity members first, then
 * its own view model and the factory for it.
 */
public final class RecoverPasswordActivity_MembersInjector implements MembersInjector<RecoverPasswordActivity> {
  /**
   * Feeds the field set through the support activity injector; analyticsProvider feeds the one set
   * through BaseActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RecoverPasswordViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<RecoverPasswordViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the four providers without resolving them.
   */
  public RecoverPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<RecoverPasswordViewModel> viewModelProvider,
      Provider<ViewModelFactory<RecoverPasswordViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoverPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<RecoverPasswordViewModel> viewModelProvider,
      Provider<ViewModelFactory<RecoverPasswordViewModel>> viewModelFactoryProvider) {
    return new RecoverPasswordActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    // Providers are resolved one at a time in this order, base members first; an exception from
    // any get() leaves the rest unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(RecoverPasswordActivity instance,
      RecoverPasswordViewModel viewModel) {
    // Overwrites the field on each call with no check, so injecting twice keeps only the second
    // view model.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(RecoverPasswordActivity instance,
      ViewModelFactory<RecoverPasswordViewModel> viewModelFactory) {
    // Like injectViewModel, a single unchecked assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
