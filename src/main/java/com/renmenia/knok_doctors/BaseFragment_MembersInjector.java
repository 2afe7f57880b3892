/*
 * Injects a BaseFragment. create stores the two providers, and each injectMembers call resolves
 * both once and writes them into the fragment. injectAnalytics is public and static, so injectors
 * for subclasses can set the field without an instance of this class.
 */
package com.renmenia.knok_doctors;

import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fragment counterpart of BaseActivity_MembersInjector: the Android injector of DaggerFragment,
 * then the shared Analytics field.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The DaggerFragment member is set first, then this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    // Until this runs, reading the lateinit analytics field throws.
    instance.analytics = analytics;
  }
}
