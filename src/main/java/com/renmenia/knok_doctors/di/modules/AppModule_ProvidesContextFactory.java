/*
 * Supplies a Context to Dagger. It passes the KnokDoctorsApplication obtained from appProvider to
 * AppModule.providesContext and rejects a null result. get() resolves the application on each
 * call, while the static providesContext can be used with an application that is already in hand.
 */
package com.renmenia.knok_doctors.di.modules;

import android.content.Context;

import com.renmenia.knok_doctors.KnokDoctorsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<KnokDoctorsApplication> appProvider;

  public AppModule_ProvidesContextFactory(AppModule module,
      Provider<KnokDoctorsApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, appProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      Provider<KnokDoctorsApplication> appProvider) {
    return new AppModule_ProvidesContextFactory(module, appProvider);
  }

  public static Context providesContext(AppModule instance, KnokDoctorsApplication app) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.providesContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
