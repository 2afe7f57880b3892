/*
 * Creates a RecoverPasswordUseCase from a RecoverPasswordModule and a DoctorRepository provider.
 * The constructor and create only store their arguments, and all work happens in get(). get()
 * resolves the repository, calls the module and then insists the result is non-null, repeating
 * these steps on every call.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.RecoverPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecoverPasswordUseCase by passing a DoctorRepository from its provider to
 * RecoverPasswordModule.providesRecoverPasswordUseCase.
 */
public final class RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory implements Factory<RecoverPasswordUseCase> {
  private final RecoverPasswordModule module;

  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory(RecoverPasswordModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    return providesRecoverPasswordUseCase(module, doctorRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor. Neither checks its arguments, so a null module fails only when
   * get() runs.
   */
  public static RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory create(
      RecoverPasswordModule module, Provider<DoctorRepository> doctorRepositoryProvider) {
    return new RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory(module, doctorRepositoryProvider);
  }

  /**
   * Guards the module's result: null raises NullPointerException with the message below.
   */
  public static RecoverPasswordUseCase providesRecoverPasswordUseCase(
      RecoverPasswordModule instance, DoctorRepository doctorRepository) {
    return Preconditions.checkNotNull(instance.providesRecoverPasswordUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
