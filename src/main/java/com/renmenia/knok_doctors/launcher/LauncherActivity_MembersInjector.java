/*
 * Fills the injectable fields of a LauncherActivity from six providers. injectMembers asks each
 * provider for one value per call and assigns them in a fixed order: the android injector and
 * analytics go through the base-class injectors, then prefs, update manager, view model and
 * view-model factory are written directly. The public static inject methods set a single field
 * without building the injector. Because they assign fields directly, those fields must be
 * reachable from this package, so they cannot be private.
 */
package com.renmenia.knok_doctors.launcher;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Each provider is held rather than resolved, so get() is only called when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferencesManager> prefsProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<LauncherViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<LauncherViewModel>> viewModelFactoryProvider;

  /**
   * The six providers are stored as given, with no null checks, so a null provider only fails
   * later in injectMembers.
   */
  public LauncherActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferencesManager> prefsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<LauncherViewModel> viewModelProvider,
      Provider<ViewModelFactory<LauncherViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferencesManager> prefsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<LauncherViewModel> viewModelProvider,
      Provider<ViewModelFactory<LauncherViewModel>> viewModelFactoryProvider) {
    return new LauncherActivity_MembersInjector(androidInjectorProvider, analyticsProvider, prefsProvider, appUpdateManagerProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // The inherited fields from the support activity and the base activity are filled first, and
    // then the launcher's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    // The view model here comes straight from its provider and not through viewModelFactory, so
    // both the view model and its factory end up on the activity.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null stores null in the activity.
   */
  public static void injectPrefs(LauncherActivity instance, SharedPreferencesManager prefs) {
    instance.prefs = prefs;
  }

  public static void injectAppUpdateManager(LauncherActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectViewModel(LauncherActivity instance, LauncherViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(LauncherActivity instance,
      ViewModelFactory<LauncherViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
