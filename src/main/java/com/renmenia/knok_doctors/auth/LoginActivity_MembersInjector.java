/*
 * Resolves one value from each of four providers on every injectMembers call and writes them into
 * the activity: two through the superclass injectors and two directly as fields. The static inject
 * methods do the direct writes, so LoginActivity's viewModel and viewModelFactory fields must stay
 * visible within this package for this code to compile.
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
 * Fills the injectable fields of a LoginActivity: the base activity members first, then its own
 * view model and the factory for it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginViewModel> viewModelProvider,
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginViewModel> viewModelProvider,
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider) {
    // Gives a new injector on each call, so nothing is shared between them.
    return new LoginActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get() runs here, in this order; if one throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    // A plain field write: the value, even null, is stored as given and replaces any earlier one.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory<LoginViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
