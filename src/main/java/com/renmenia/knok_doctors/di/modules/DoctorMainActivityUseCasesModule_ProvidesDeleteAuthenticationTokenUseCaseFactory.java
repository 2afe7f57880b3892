/*
 * Supplies a DeleteAuthenticationTokenUseCase to Dagger. get() obtains a DoctorRepository from its
 * provider and delegates to
 * DoctorMainActivityUseCasesModule.providesDeleteAuthenticationTokenUseCase, checking that the
 * result is present. The static method performs the same delegation without a factory when a
 * module and a repository are already available.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.DeleteAuthenticationTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory implements Factory<DeleteAuthenticationTokenUseCase> {
  private final DoctorMainActivityUseCasesModule module;

  /**
   * A provider rather than an instance, so the repository is looked up only when a use case is
   * built. Its lifetime follows the repository's own binding.
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory(
      DoctorMainActivityUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public DeleteAuthenticationTokenUseCase get() {
    // Fetches a repository on every call and builds a new use case from it through the module.
    return providesDeleteAuthenticationTokenUseCase(module, doctorRepositoryProvider.get());
  }

  public static DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory create(
      DoctorMainActivityUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory(module, doctorRepositoryProvider);
  }

  public static DeleteAuthenticationTokenUseCase providesDeleteAuthenticationTokenUseCase(
      DoctorMainActivityUseCasesModule instance,
      DoctorRepository doctorRepository) {
    // A null from the module stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.providesDeleteAuthenticationTokenUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
