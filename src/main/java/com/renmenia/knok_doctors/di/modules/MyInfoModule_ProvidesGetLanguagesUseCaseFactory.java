/*
 * Builds a GetLanguagesUseCase on demand from a MyInfoModule and a DoctorRepository provider.
 * get() asks the provider for a repository on every call, forwards it to the module and then
 * rejects a null result. Nothing is cached here, so each call runs the module method again.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetLanguagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetLanguagesUseCase by passing a DoctorRepository from its provider to
 * MyInfoModule.providesGetLanguagesUseCase.
 */
public final class MyInfoModule_ProvidesGetLanguagesUseCaseFactory implements Factory<GetLanguagesUseCase> {
  private final MyInfoModule module;

  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public MyInfoModule_ProvidesGetLanguagesUseCaseFactory(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public GetLanguagesUseCase get() {
    // The provider is asked here, not in the constructor, so the repository is resolved only when
    // a use case is actually wanted.
    return providesGetLanguagesUseCase(module, doctorRepositoryProvider.get());
  }

  public static MyInfoModule_ProvidesGetLanguagesUseCaseFactory create(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new MyInfoModule_ProvidesGetLanguagesUseCaseFactory(module, doctorRepositoryProvider);
  }

  /**
   * A null from the module turns into a NullPointerException with the message below.
   */
  public static GetLanguagesUseCase providesGetLanguagesUseCase(MyInfoModule instance,
      DoctorRepository doctorRepository) {
    return Preconditions.checkNotNull(instance.providesGetLanguagesUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
