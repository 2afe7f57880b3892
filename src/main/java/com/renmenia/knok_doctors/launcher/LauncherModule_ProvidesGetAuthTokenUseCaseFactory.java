/*
 * Produces a GetAuthTokenUseCase by passing a DoctorRepository from its provider to
 * LauncherModule.providesGetAuthTokenUseCase. get() resolves the repository on each call and uses
 * the module instance fixed at construction. The static helper carries the null check, so both
 * paths reject a null use case.
 */
package com.renmenia.knok_doctors.launcher;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAuthTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvidesGetAuthTokenUseCaseFactory implements Factory<GetAuthTokenUseCase> {
  private final LauncherModule module;

  /**
   * This is resolved lazily inside get(), never in the constructor.
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public LauncherModule_ProvidesGetAuthTokenUseCaseFactory(LauncherModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public GetAuthTokenUseCase get() {
    return providesGetAuthTokenUseCase(module, doctorRepositoryProvider.get());
  }

  public static LauncherModule_ProvidesGetAuthTokenUseCaseFactory create(LauncherModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new LauncherModule_ProvidesGetAuthTokenUseCaseFactory(module, doctorRepositoryProvider);
  }

  public static GetAuthTokenUseCase providesGetAuthTokenUseCase(LauncherModule instance,
      DoctorRepository doctorRepository) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.providesGetAuthTokenUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
