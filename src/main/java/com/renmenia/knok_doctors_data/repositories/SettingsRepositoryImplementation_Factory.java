/*
 * Creates SettingsRepositoryImplementation from an ApiManager and an Android Context, fetched from
 * providers at the moment get() is called. Each call produces a new repository; the providers
 * decide whether the ApiManager and Context are shared instances.
 */
package com.renmenia.knok_doctors_data.repositories;

import android.content.Context;

import com.renmenia.knok_doctors_data.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryImplementation_Factory implements Factory<SettingsRepositoryImplementation> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  public SettingsRepositoryImplementation_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<Context> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepositoryImplementation get() {
    return newInstance(apiManagerProvider.get(), contextProvider.get());
  }

  public static SettingsRepositoryImplementation_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    return new SettingsRepositoryImplementation_Factory(apiManagerProvider, contextProvider);
  }

  // Used by get() once both values are resolved, and callable directly when the dependencies are
  // already at hand, bypassing the providers.
  public static SettingsRepositoryImplementation newInstance(ApiManager apiManager,
      Context context) {
    return new SettingsRepositoryImplementation(apiManager, context);
  }
}
