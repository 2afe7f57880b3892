/*
 * Creates DoctorRepositoryImplementation from an ApiManager and a SharedPreferencesManager, each
 * drawn from its own provider. create() wraps the two providers, while newInstance() takes already
 * resolved values and calls the constructor. Each get() call builds a new repository; whether the
 * two dependencies are shared instances depends on the providers passed in.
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
public final class DoctorRepositoryImplementation_Factory implements Factory<DoctorRepositoryImplementation> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DoctorRepositoryImplementation_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DoctorRepositoryImplementation get() {
    // The ApiManager is resolved before the preferences manager, matching the constructor's
    // parameter order.
    return newInstance(apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DoctorRepositoryImplementation_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DoctorRepositoryImplementation_Factory(apiManagerProvider, sharedPreferencesManagerProvider);
  }

  public static DoctorRepositoryImplementation newInstance(ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DoctorRepositoryImplementation(apiManager, sharedPreferencesManager);
  }
}
