/*
 * Fills the two injectable fields of a LanguagesSettingsActivity: its Android injector and its
 * analytics object. The constructor or create only stores the providers. Each later call to
 * injectMembers asks both providers for a value at that moment and writes the values into the
 * given activity.
 */
package com.renmenia.knok_doctors.profile;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * One instance can serve many activities, because it keeps no per-activity state between
 * injectMembers calls.
 */
public final class LanguagesSettingsActivity_MembersInjector implements MembersInjector<LanguagesSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public LanguagesSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LanguagesSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new LanguagesSettingsActivity_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LanguagesSettingsActivity languagesSettingsActivity) {
    // Both fields set here go through the base types' injector helpers. This class adds no setters
    // of its own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(languagesSettingsActivity, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(languagesSettingsActivity, analyticsProvider.get());
  }
}
