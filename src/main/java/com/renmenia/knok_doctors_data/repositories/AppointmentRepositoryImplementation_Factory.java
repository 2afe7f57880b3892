/*
 * Builds AppointmentRepositoryImplementation from three dependencies: an ApiManager, a
 * KnokDatabase and a Context. get() pulls one value from each provider and passes them to the
 * constructor through newInstance, so each call yields a fresh repository object. Unlike the
 * module-backed factories above, it calls a constructor directly and does no null check on the
 * result.
 */
package com.renmenia.knok_doctors_data.repositories;

import android.content.Context;

import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.db.KnokDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class AppointmentRepositoryImplementation_Factory implements Factory<AppointmentRepositoryImplementation> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<KnokDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  public AppointmentRepositoryImplementation_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<KnokDatabase> databaseProvider, Provider<Context> contextProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppointmentRepositoryImplementation get() {
    // The three providers are queried left to right, so the ApiManager is resolved before the
    // database and then the Context.
    return newInstance(apiManagerProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static AppointmentRepositoryImplementation_Factory create(
      Provider<ApiManager> apiManagerProvider, Provider<KnokDatabase> databaseProvider,
      Provider<Context> contextProvider) {
    return new AppointmentRepositoryImplementation_Factory(apiManagerProvider, databaseProvider, contextProvider);
  }

  public static AppointmentRepositoryImplementation newInstance(ApiManager apiManager,
      KnokDatabase database, Context context) {
    return new AppointmentRepositoryImplementation(apiManager, database, context);
  }
}
