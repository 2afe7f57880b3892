/*
 * Supplies a Retrofit adapter by fetching an OkHttp Interceptor from its provider and passing it
 * to NetworkModule.providesAdapter, failing on a null result. This class keeps no built instance,
 * so each get() call fetches the interceptor again and invokes the module anew.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvidesAdapterFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return providesAdapter(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvidesAdapterFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvidesAdapterFactory(module, interceptorProvider);
  }

  // The static form lets callers that already hold an interceptor skip the provider; a null from
  // the module raises NullPointerException.
  public static Retrofit providesAdapter(NetworkModule instance, Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.providesAdapter(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
