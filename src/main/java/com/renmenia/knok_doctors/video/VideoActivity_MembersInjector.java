/*
 * Holds one provider per injectable dependency, and in injectMembers calls get() on each and
 * writes the result into the activity. The Android injector and analytics go through the base
 * classes' injectors; the view model and its factory go through the static setters here. The
 * static setters also let a single field be set from a value already in hand, without a provider.
 */
package com.renmenia.knok_doctors.video;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a VideoActivity: the base activity members first, then its own
 * view model and the factory for it.
 */
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so one injector can fill several
   * activities.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VideoViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<VideoViewModel>> viewModelFactoryProvider;

  public VideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<VideoViewModel> viewModelProvider,
      Provider<ViewModelFactory<VideoViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor; a static entry point that returns the interface type.
   */
  public static MembersInjector<VideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<VideoViewModel> viewModelProvider,
      Provider<ViewModelFactory<VideoViewModel>> viewModelFactoryProvider) {
    return new VideoActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // Base class fields are filled first, then VideoActivity's own, following the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModel(VideoActivity instance, VideoViewModel viewModel) {
    // Writes the field directly, which works because a Kotlin lateinit var exposes its backing
    // field with the setter's visibility, public here.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(VideoActivity instance,
      ViewModelFactory<VideoViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
