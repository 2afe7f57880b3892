/*
 * Adapts AnalyticsModule.providesAnalytics to Dagger's Provider contract. The module and two
 * dependency providers are captured at construction, and get() resolves both and delegates to the
 * static providesAnalytics. That method rejects a null result.
 */
package com.renmenia.knok_doctors_data.di;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Analytics binding, built from the Mixpanel instance and the shared-prefs
 * manager, in that order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<MixpanelAPI> mixpanelInstanceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<MixpanelAPI> mixpanelInstanceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.mixpanelInstanceProvider = mixpanelInstanceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public Analytics get() {
    // Calls the module on every get(), so a new AnalyticsImplementation is made each time unless a
    // scoping wrapper caches it.
    return providesAnalytics(module, mixpanelInstanceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(AnalyticsModule module,
      Provider<MixpanelAPI> mixpanelInstanceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, mixpanelInstanceProvider, sharedPreferencesManagerProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance, MixpanelAPI mixpanelInstance,
      SharedPreferencesManager sharedPreferencesManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAnalytics(mixpanelInstance, sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
