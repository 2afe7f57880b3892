/*
 * Supplies AppointmentRepository instances to the object graph. The constructor and create() only
 * store the module and three providers. Each get() pulls an ApiManager, a KnokDatabase and a
 * Context from those providers and hands them to RepositoryModule.providesAppointmentRepository.
 * The static providesAppointmentRepository makes the same call for callers that already hold the
 * three values, and rejects a null result.
 */
package com.renmenia.knok_doctors_data.di;

import android.content.Context;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.db.KnokDatabase;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AppointmentRepository binding, built from the ApiManager, the database and
 * a Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesAppointmentRepositoryFactory implements Factory<AppointmentRepository> {
  // The module instance whose providesAppointmentRepository method actually builds the repository.
  private final RepositoryModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<KnokDatabase> knokDatabaseProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesAppointmentRepositoryFactory(RepositoryModule module,
      Provider<ApiManager> apiManagerProvider, Provider<KnokDatabase> knokDatabaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.knokDatabaseProvider = knokDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppointmentRepository get() {
    // The providers are queried on every call, so each get() yields a new repository. The database
    // is shared only because DatabaseModule marks it @Singleton.
    return providesAppointmentRepository(module, apiManagerProvider.get(), knokDatabaseProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidesAppointmentRepositoryFactory create(
      RepositoryModule module, Provider<ApiManager> apiManagerProvider,
      Provider<KnokDatabase> knokDatabaseProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesAppointmentRepositoryFactory(module, apiManagerProvider, knokDatabaseProvider, contextProvider);
  }

  public static AppointmentRepository providesAppointmentRepository(RepositoryModule instance,
      ApiManager apiManager, KnokDatabase knokDatabase, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAppointmentRepository(apiManager, knokDatabase, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
