/*
 * Resolves a GetDoctorUseCase on demand. get() pulls one DoctorRepository and one
 * SettingsRepository from the stored providers, then hands them with the stored module to the
 * static providesGetDoctorUseCase, which rejects a null result. The instance holds no cached
 * value, so every get() call runs both providers and the module method again.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetDoctorUseCase by passing DoctorRepository and SettingsRepository from their providers
 * to DoctorMainActivityUseCasesModule.providesGetDoctorUseCase.
 */
public final class DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory implements Factory<GetDoctorUseCase> {
  /**
   * Module whose providesGetDoctorUseCase builds the result; it is fixed at construction and
   * reused for every call.
   */
  private final DoctorMainActivityUseCasesModule module;

  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is created until get() runs.
   */
  public DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory(
      DoctorMainActivityUseCasesModule module, Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDoctorUseCase get() {
    // Java evaluates arguments left to right, so the doctor repository is fetched before the
    // settings repository.
    return providesGetDoctorUseCase(module, doctorRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static factory that takes the same arguments as the constructor and does the same thing.
   */
  public static DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory create(
      DoctorMainActivityUseCasesModule module, Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory(module, doctorRepositoryProvider, settingsRepositoryProvider);
  }

  public static GetDoctorUseCase providesGetDoctorUseCase(DoctorMainActivityUseCasesModule instance,
      DoctorRepository doctorRepository, SettingsRepository settingsRepository) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesGetDoctorUseCase(doctorRepository, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
