/*
 * Supplies SettingsRepository instances by resolving an ApiManager and a Context from their
 * providers on each get() and calling RepositoryModule.providesSettingsRepository. The static
 * providesSettingsRepository makes the same call from given values and throws if the module
 * returns null.
 */
package com.renmenia.knok_doctors_data.di;

import android.content.Context;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SettingsRepository binding, built from the ApiManager and a Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  // Stores the module and providers without calling them; nothing is resolved until get().
  public RepositoryModule_ProvidesSettingsRepositoryFactory(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // Nothing is cached here, so every call builds a new repository.
    return providesSettingsRepository(module, apiManagerProvider.get(), contextProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static RepositoryModule_ProvidesSettingsRepositoryFactory create(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesSettingsRepositoryFactory(module, apiManagerProvider, contextProvider);
  }

  public static SettingsRepository providesSettingsRepository(RepositoryModule instance,
      ApiManager apiManager, Context context) {
    // Fails fast with a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.providesSettingsRepository(apiManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
