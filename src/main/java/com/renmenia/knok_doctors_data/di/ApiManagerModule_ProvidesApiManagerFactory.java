/*
 * Adapts ApiManagerModule.providesApiManager to Dagger's Provider contract. It stores the module
 * and a Retrofit provider, and each get() resolves Retrofit and delegates to the static method,
 * which rejects null.
 */
package com.renmenia.knok_doctors_data.di;

import com.renmenia.knok_doctors_data.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the ApiManager binding. The Retrofit adapter is resolved on each get(), so a
 * scoped wrapper decides whether the manager is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiManagerModule_ProvidesApiManagerFactory implements Factory<ApiManager> {
  private final ApiManagerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiManagerModule_ProvidesApiManagerFactory(ApiManagerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    // Builds a new ApiManager on every call, since nothing is cached here.
    return providesApiManager(module, retrofitProvider.get());
  }

  public static ApiManagerModule_ProvidesApiManagerFactory create(ApiManagerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiManagerModule_ProvidesApiManagerFactory(module, retrofitProvider);
  }

  public static ApiManager providesApiManager(ApiManagerModule instance, Retrofit retrofit) {
    // A null manager from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesApiManager(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
