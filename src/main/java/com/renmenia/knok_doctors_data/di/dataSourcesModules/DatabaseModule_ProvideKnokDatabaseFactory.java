/*
 * Supplies a KnokDatabase by taking a Context from its provider, passing it to
 * DatabaseModule.provideKnokDatabase and rejecting a null result. Nothing is cached here, so each
 * get() call repeats the Context lookup and the module call.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules;

import android.content.Context;

import com.renmenia.knok_doctors_data.db.KnokDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideKnokDatabaseFactory implements Factory<KnokDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideKnokDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KnokDatabase get() {
    // The Context is fetched lazily at this point rather than in the constructor.
    return provideKnokDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideKnokDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideKnokDatabaseFactory(module, contextProvider);
  }

  // Throws NullPointerException with the given message if the module returns null, so callers
  // never receive a null database.
  public static KnokDatabase provideKnokDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideKnokDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
