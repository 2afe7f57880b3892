/*
 * Supplies an OkHttp Interceptor, the same type NetworkModule_ProvidesAdapterFactory consumes,
 * built by NetworkModule.providesInterceptor from a SharedPreferencesManager. The manager is
 * resolved from its provider on every get() call, and the module result is checked for null before
 * it is returned.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules;

import com.renmenia.knok_doctors_data.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvidesInterceptorFactory(NetworkModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  // Fetching the manager here rather than at construction defers it until an interceptor is
  // actually requested.
  @Override
  public Interceptor get() {
    return providesInterceptor(module, sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_ProvidesInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvidesInterceptorFactory(module, sharedPreferencesManagerProvider);
  }

  // A null from the module method raises NullPointerException carrying the message below instead
  // of passing null on.
  public static Interceptor providesInterceptor(NetworkModule instance,
      SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.providesInterceptor(sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
