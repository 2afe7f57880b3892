package com.renmenia.knok_doctors.launcher;

import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the class name, this produces a GetAppSettingsUseCase built from a SettingsRepository,
 * matching the module method providesGetSettingsRepository.
 */
public final class LauncherModule_ProvidesGetSettingsRepositoryFactory implements Factory<GetAppSettingsUseCase> {
  private final LauncherModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LauncherModule_ProvidesGetSettingsRepositoryFactory(LauncherModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    return providesGetSettingsRepository(module, settingsRepositoryProvider.get());
  }

  public static LauncherModule_ProvidesGetSettingsRepositoryFactory create(LauncherModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LauncherModule_ProvidesGetSettingsRepositoryFactory(module, settingsRepositoryProvider);
  }

  public static GetAppSettingsUseCase providesGetSettingsRepository(LauncherModule instance,
      SettingsRepository settingsRepository) {
    // Rejects a null use case from the module with a NullPointerException and this message, since
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesGetSettingsRepository(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
