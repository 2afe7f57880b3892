/*
 * Fills the two injectable fields of a SetLocationRangeActivity: its Android injector and its
 * analytics object. The constructor or create only stores the providers. Each injectMembers call
 * asks both providers for a value at that moment and writes the values into the given activity.
 */
package com.renmenia.knok_doctors.profile;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state, so one instance can inject any number of activities in turn.
 */
public final class SetLocationRangeActivity_MembersInjector implements MembersInjector<SetLocationRangeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public SetLocationRangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SetLocationRangeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new SetLocationRangeActivity_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SetLocationRangeActivity setLocationRangeActivity) {
    // Both writes go through the base types' injector helpers. This class adds no setters of its
    // own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(setLocationRangeActivity, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(setLocationRangeActivity, analyticsProvider.get());
  }
}
