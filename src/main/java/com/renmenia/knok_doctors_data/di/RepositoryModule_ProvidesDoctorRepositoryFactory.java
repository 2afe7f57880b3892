/*
 * Supplies DoctorRepository instances. It keeps the module together with providers for the
 * ApiManager and the SharedPreferencesManager. Each get() resolves both providers and passes the
 * results to RepositoryModule.providesDoctorRepository. The static providesDoctorRepository makes
 * the same call directly from given values and guards the result against null.
 */
package com.renmenia.knok_doctors_data.di;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the DoctorRepository binding, built from the ApiManager and the shared-prefs
 * manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesDoctorRepositoryFactory implements Factory<DoctorRepository> {
  // Holds the module whose method does the construction; beyond the null check, the factory adds
  // no logic of its own.
  private final RepositoryModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RepositoryModule_ProvidesDoctorRepositoryFactory(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DoctorRepository get() {
    // Both providers are resolved on each call. The SharedPreferencesManager binding is unscoped,
    // so a new manager arrives each time.
    return providesDoctorRepository(module, apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static RepositoryModule_ProvidesDoctorRepositoryFactory create(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RepositoryModule_ProvidesDoctorRepositoryFactory(module, apiManagerProvider, sharedPreferencesManagerProvider);
  }

  public static DoctorRepository providesDoctorRepository(RepositoryModule instance,
      ApiManager apiManager, SharedPreferencesManager sharedPreferencesManager) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesDoctorRepository(apiManager, sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
