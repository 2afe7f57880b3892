/*
 * Supplies an UpdateDoctorLocationUseCase built from a DoctorRepository. Each get() pulls the
 * repository from its provider and passes it, with the HomeNotificationModule, to the static
 * providesUpdateDoctorLocation, which rejects null. Among the HomeNotificationModule factories
 * here, only this one takes a DoctorRepository rather than an AppointmentRepository.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateDoctorLocationUseCase by passing a DoctorRepository from its provider to
 * HomeNotificationModule.providesUpdateDoctorLocation.
 */
public final class HomeNotificationModule_ProvidesUpdateDoctorLocationFactory implements Factory<UpdateDoctorLocationUseCase> {
  private final HomeNotificationModule module;

  /**
   * Resolved inside get(), once per call.
   */
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  /**
   * Only stores the arguments.
   */
  public HomeNotificationModule_ProvidesUpdateDoctorLocationFactory(HomeNotificationModule module,
      Provider<DoctorRepository> doctorRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
  }

  @Override
  public UpdateDoctorLocationUseCase get() {
    return providesUpdateDoctorLocation(module, doctorRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static HomeNotificationModule_ProvidesUpdateDoctorLocationFactory create(
      HomeNotificationModule module, Provider<DoctorRepository> doctorRepositoryProvider) {
    return new HomeNotificationModule_ProvidesUpdateDoctorLocationFactory(module, doctorRepositoryProvider);
  }

  public static UpdateDoctorLocationUseCase providesUpdateDoctorLocation(
      HomeNotificationModule instance, DoctorRepository doctorRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUpdateDoctorLocation(doctorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
