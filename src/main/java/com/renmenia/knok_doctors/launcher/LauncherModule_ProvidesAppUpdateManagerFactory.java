/*
 * Supplies an AppUpdateManager by passing a Context from its provider to
 * LauncherModule.providesAppUpdateManager, and refuses a null result. Every get() call resolves
 * the context and calls the module again, and nothing is cached here.
 */
package com.renmenia.knok_doctors.launcher;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final LauncherModule module;

  private final Provider<Context> contextProvider;

  public LauncherModule_ProvidesAppUpdateManagerFactory(LauncherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The context is resolved on each call rather than once at construction.
    return providesAppUpdateManager(module, contextProvider.get());
  }

  public static LauncherModule_ProvidesAppUpdateManagerFactory create(LauncherModule module,
      Provider<Context> contextProvider) {
    return new LauncherModule_ProvidesAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager providesAppUpdateManager(LauncherModule instance, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.providesAppUpdateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
