/*
 * Each get() resolves a SettingsRepository and hands it to the static helper, which calls the
 * module method and rejects a null result. The module instance is fixed at construction and shared
 * by every call, while the repository is fetched fresh from its provider each time.
 */
package com.renmenia.knok_doctors.launcher;

import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a GetAppSettingsUseCase built from a SettingsRepository,
 * matching the module method providesGetAppSettingsUseCase.
 */
public final class LauncherModule_ProvidesGetAppSettingsUseCaseFactory implements Factory<GetAppSettingsUseCase> {
  private final LauncherModule module;

  /**
   * The repository is read through this provider on every get() call, so its lifetime is set by
   * the provider, not by this factory.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LauncherModule_ProvidesGetAppSettingsUseCaseFactory(LauncherModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    // Building the use case is delegated to the static helper so that code holding a module and a
    // repository can get the same null-checked result without a factory.
    return providesGetAppSettingsUseCase(module, settingsRepositoryProvider.get());
  }

  public static LauncherModule_ProvidesGetAppSettingsUseCaseFactory create(LauncherModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LauncherModule_ProvidesGetAppSettingsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetAppSettingsUseCase providesGetAppSettingsUseCase(LauncherModule instance,
      SettingsRepository settingsRepository) {
    // A null return from the module throws a NullPointerException carrying this message rather
    // than producing a null use case.
    return Preconditions.checkNotNull(instance.providesGetAppSettingsUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
