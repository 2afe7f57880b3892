/*
 * Supplies a LoginUseCase. get() obtains a DoctorRepository from its provider and hands it with
 * the LoginUseCasesModule to the static providesLoginUseCase, which throws on a null result. No
 * instance is kept between calls.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginUseCase by passing a DoctorRepository from its provider to
 * LoginUseCasesModule.providesLoginUseCase.
 */
public final class LoginUseCasesModule_ProvidesLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final LoginUseCasesModule module;

  /**
   * Queried lazily, once per get().
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  /**
   * Stores the module and provider without resolving anything.
   */
  public LoginUseCasesModule_ProvidesLoginUseCaseFactory(LoginUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return providesLoginUseCase(module, doctorRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static LoginUseCasesModule_ProvidesLoginUseCaseFactory create(LoginUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new LoginUseCasesModule_ProvidesLoginUseCaseFactory(module, doctorRepositoryProvider);
  }

  public static LoginUseCase providesLoginUseCase(LoginUseCasesModule instance,
      DoctorRepository doctorRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesLoginUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
