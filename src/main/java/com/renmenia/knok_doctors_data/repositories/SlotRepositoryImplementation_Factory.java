/*
 * Creates SlotRepositoryImplementation from an ApiManager and a SharedPreferencesManager, the same
 * pair of dependencies DoctorRepositoryImplementation_Factory uses. get() resolves both from their
 * providers and hands them to newInstance, which calls the constructor with no null check. The
 * factory holds only the providers, so every get() returns a separate repository object.
 */
package com.renmenia.knok_doctors_data.repositories;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlotRepositoryImplementation_Factory implements Factory<SlotRepositoryImplementation> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SlotRepositoryImplementation_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SlotRepositoryImplementation get() {
    return newInstance(apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  // Equivalent to the constructor; this static method gives callers an entry point that takes
  // providers rather than resolved values.
  public static SlotRepositoryImplementation_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SlotRepositoryImplementation_Factory(apiManagerProvider, sharedPreferencesManagerProvider);
  }

  public static SlotRepositoryImplementation newInstance(ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager) {
    return new SlotRepositoryImplementation(apiManager, sharedPreferencesManager);
  }
}
