/*
 * Sets the four injected fields of a ProfileActivity. The Android injector and the analytics
 * object go through the base types' helpers, then the view model and its factory are set directly.
 * The constructor or create only stores the four providers. Nothing is fetched until injectMembers
 * runs, and then each provider is asked for a value and the value is written into the given
 * activity in a fixed order.
 */
package com.renmenia.knok_doctors.profile;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ProfileViewModel> viewModelProvider,
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity profileActivity) {
    // The inherited fields are filled first, then the activity's own two fields. If any provider
    // throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(profileActivity, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(profileActivity, analyticsProvider.get());
    // The view model and the factory are assigned straight into fields of the activity, so those
    // fields must stay reachable from this package. Making them private would stop this class
    // compiling.
    injectViewModel(profileActivity, viewModelProvider.get());
    injectViewModelFactory(profileActivity, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It writes the value as given,
   * with no null check, and replaces any earlier value.
   */
  public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(ProfileActivity instance,
      ViewModelFactory<ProfileViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
