/*
 * Injects a BaseActivity from two providers. create only stores the providers. Each injectMembers
 * call resolves each provider once and writes the result into the instance. injectAnalytics is
 * static, so injectors for subclasses, such as DoctorMainActivity_MembersInjector, can reuse it
 * without an instance of this class.
 */
package com.renmenia.knok_doctors;

import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the members every screen inherits from BaseActivity: the Android injector of
 * DaggerAppCompatActivity, then the shared Analytics field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The base class's injector field is written first, then this class's field, following the
    // class hierarchy from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes straight into the lateinit field; reading analytics before this runs throws.
   */
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
