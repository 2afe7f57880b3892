/*
 * Supplies SlotRepository instances. Each get() resolves an ApiManager and a
 * SharedPreferencesManager from the stored providers and passes them to
 * RepositoryModule.providesSlotRepository. The static providesSlotRepository performs the same
 * call with values already in hand and turns a null result into an exception.
 */
package com.renmenia.knok_doctors_data.di;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;
import com.renmenia.knok_doctors_domain.repositories.SlotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SlotRepository binding, built from the ApiManager and the shared-prefs
 * manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesSlotRepositoryFactory implements Factory<SlotRepository> {
  private final RepositoryModule module;

  private final Provider<ApiManager> apiManagerProvider;

  // Resolved lazily in get(). Each resolution builds a new manager over the @Singleton
  // SharedPreferences.
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RepositoryModule_ProvidesSlotRepositoryFactory(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SlotRepository get() {
    // Returns a new SlotRepository per call; the factory keeps no instance.
    return providesSlotRepository(module, apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  // Same as the constructor, so callers can build the factory through a static method.
  public static RepositoryModule_ProvidesSlotRepositoryFactory create(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RepositoryModule_ProvidesSlotRepositoryFactory(module, apiManagerProvider, sharedPreferencesManagerProvider);
  }

  public static SlotRepository providesSlotRepository(RepositoryModule instance,
      ApiManager apiManager, SharedPreferencesManager sharedPreferencesManager) {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesSlotRepository(apiManager, sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
