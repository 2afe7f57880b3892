/*
 * Produces an UpdateDoctorUseCase whenever get() is called, by fetching a DoctorRepository from
 * the stored provider and handing it to the stored MyInfoModule. Nothing is memoised here, so two
 * calls run the module method twice.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateDoctorUseCase by passing a DoctorRepository from its provider to
 * MyInfoModule.providesUpdateDoctorUseCase.
 */
public final class MyInfoModule_ProvidesUpdateDoctorUseCaseFactory implements Factory<UpdateDoctorUseCase> {
  private final MyInfoModule module;

  /**
   * Read lazily: the constructor only stores it, so building the factory never triggers a
   * repository lookup.
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public MyInfoModule_ProvidesUpdateDoctorUseCaseFactory(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public UpdateDoctorUseCase get() {
    return providesUpdateDoctorUseCase(module, doctorRepositoryProvider.get());
  }

  public static MyInfoModule_ProvidesUpdateDoctorUseCaseFactory create(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new MyInfoModule_ProvidesUpdateDoctorUseCaseFactory(module, doctorRepositoryProvider);
  }

  /**
   * Usable without a factory when the repository is already at hand. A null return from the module
   * becomes a NullPointerException rather than being passed on.
   */
  public static UpdateDoctorUseCase providesUpdateDoctorUseCase(MyInfoModule instance,
      DoctorRepository doctorRepository) {
    return Preconditions.checkNotNull(instance.providesUpdateDoctorUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
