/*
 * Injects a DoctorMainActivity in hierarchy order. It sets the dispatching Android injector from
 * the Dagger base, then analytics through BaseActivity_MembersInjector, then the activity's own
 * view model and the factory for it. Each injectMembers call asks every provider for one value, so
 * whether the activity gets a shared or a new view model depends on those providers.
 */
package com.renmenia.knok_doctors;

import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DoctorMainActivity: the base activity members first, then its
 * own view model and the factory for it.
 */
public final class DoctorMainActivity_MembersInjector implements MembersInjector<DoctorMainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Source of the object written to the activity's viewModel field.
   */
  private final Provider<DoctorMainViewModel> viewModelProvider;

  /**
   * Source of the factory typed to DoctorMainViewModel, written to viewModelFactory.
   */
  private final Provider<ViewModelFactory<DoctorMainViewModel>> viewModelFactoryProvider;

  public DoctorMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<DoctorMainViewModel> viewModelProvider,
      Provider<ViewModelFactory<DoctorMainViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DoctorMainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<DoctorMainViewModel> viewModelProvider,
      Provider<ViewModelFactory<DoctorMainViewModel>> viewModelFactoryProvider) {
    return new DoctorMainActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DoctorMainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the base injector's static setter instead of writing the field here.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The activity's own fields come last, after everything it inherits.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(DoctorMainActivity instance, DoctorMainViewModel viewModel) {
    // A direct field write, so viewModel must not be private on the activity.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(DoctorMainActivity instance,
      ViewModelFactory<DoctorMainViewModel> viewModelFactory) {
    // A direct field write, like the view model above, so viewModelFactory must not be private
    // either.
    instance.viewModelFactory = viewModelFactory;
  }
}
