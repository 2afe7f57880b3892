/*
 * Hands out ResetPasswordUseCase objects built by a ResetPasswordModule from a DoctorRepository.
 * get() is the only path that does work: it pulls the repository from its provider and delegates
 * to the static method. That method rejects a null from the module.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResetPasswordUseCase by passing a DoctorRepository from its provider to
 * ResetPasswordModule.providesResetPasswordUseCase.
 */
public final class ResetPasswordModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final ResetPasswordModule module;

  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public ResetPasswordModule_ProvidesResetPasswordUseCaseFactory(ResetPasswordModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The provider is asked before the module runs, so a provider that throws stops the module
    // method from being called.
    return providesResetPasswordUseCase(module, doctorRepositoryProvider.get());
  }

  public static ResetPasswordModule_ProvidesResetPasswordUseCaseFactory create(
      ResetPasswordModule module, Provider<DoctorRepository> doctorRepositoryProvider) {
    return new ResetPasswordModule_ProvidesResetPasswordUseCaseFactory(module, doctorRepositoryProvider);
  }

  /**
   * Callable on its own with a ready repository, which skips the provider entirely.
   */
  public static ResetPasswordUseCase providesResetPasswordUseCase(ResetPasswordModule instance,
      DoctorRepository doctorRepository) {
    return Preconditions.checkNotNull(instance.providesResetPasswordUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
