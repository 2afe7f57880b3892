/*
 * Turns the SharedPreferencesManagerModule binding into a Factory. The constructor and create()
 * keep the module plus providers for SharedPreferences and Context. get() resolves both providers
 * and calls provideSharedPrefsManager on the module. The static provideSharedPrefsManager makes
 * that call directly and null-checks the result.
 */
package com.renmenia.knok_doctors_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.renmenia.knok_doctors_data.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the SharedPreferencesManager binding. Unscoped: each get() wraps the
 * SharedPreferences from its provider in a new manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory implements Factory<SharedPreferencesManager> {
  private final SharedPreferencesManagerModule module;

  // Resolved on every get(). When it is the @Singleton binding from SharedPreferencesModule, each
  // manager wraps the same preferences object.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory(
      SharedPreferencesManagerModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPrefsManager(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory create(
      SharedPreferencesManagerModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory(module, sharedPreferencesProvider, contextProvider);
  }

  // Callers that already hold the preferences and a Context can build a manager here without a
  // Factory instance.
  public static SharedPreferencesManager provideSharedPrefsManager(
      SharedPreferencesManagerModule instance, SharedPreferences sharedPreferences,
      Context context) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSharedPrefsManager(sharedPreferences, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
