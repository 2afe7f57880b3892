/*
 * Builds a CreateDeviceUseCase for Dagger by handing a DoctorRepository to
 * DoctorMainActivityUseCasesModule.providesCreateDeviceUseCase. Each get() fetches the repository
 * from its provider and calls the module again. Whether repeated calls share instances therefore
 * depends on the scoping of the repository binding and of any consumer.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.CreateDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory implements Factory<CreateDeviceUseCase> {
  private final DoctorMainActivityUseCasesModule module;

  /**
   * The DoctorRepository is resolved lazily through this provider at each get(), not once when the
   * factory is constructed.
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  public DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory(
      DoctorMainActivityUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public CreateDeviceUseCase get() {
    return providesCreateDeviceUseCase(module, doctorRepositoryProvider.get());
  }

  public static DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory create(
      DoctorMainActivityUseCasesModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    return new DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory(module, doctorRepositoryProvider);
  }

  public static CreateDeviceUseCase providesCreateDeviceUseCase(
      DoctorMainActivityUseCasesModule instance,
      DoctorRepository doctorRepository) {
    // The module must not return null. Preconditions.checkNotNull turns a null into a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesCreateDeviceUseCase(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
