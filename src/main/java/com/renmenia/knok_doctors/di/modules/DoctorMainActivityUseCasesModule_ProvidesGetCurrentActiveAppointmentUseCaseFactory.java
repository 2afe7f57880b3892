/*
 * Supplies a GetCurrentActiveAppointmentUseCase to Dagger from DoctorMainActivityUseCasesModule.
 * get() draws an AppointmentRepository from its provider and forwards it to
 * providesGetCurrentActiveAppointmentUseCase. The result must not be null. Nothing is cached here:
 * each call repeats the repository lookup and the module call, so any sharing of instances comes
 * from scoping outside this factory.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetCurrentActiveAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory implements Factory<GetCurrentActiveAppointmentUseCase> {
  private final DoctorMainActivityUseCasesModule module;

  /**
   * Resolved lazily through this provider on each get(), not captured when the factory is
   * constructed.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory(
      DoctorMainActivityUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetCurrentActiveAppointmentUseCase get() {
    // Routes through the static helper so that injection via the factory and a direct static call
    // run the same null check.
    return providesGetCurrentActiveAppointmentUseCase(module, appointmentRepositoryProvider.get());
  }

  public static DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory create(
      DoctorMainActivityUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static GetCurrentActiveAppointmentUseCase providesGetCurrentActiveAppointmentUseCase(
      DoctorMainActivityUseCasesModule instance,
      AppointmentRepository appointmentRepository) {
    // A null returned by the module becomes a NullPointerException here and is never handed to the
    // code being injected.
    return Preconditions.checkNotNull(instance.providesGetCurrentActiveAppointmentUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
