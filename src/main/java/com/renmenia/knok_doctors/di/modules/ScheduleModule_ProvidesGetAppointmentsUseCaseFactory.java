/*
 * Produces GetAppointmentsUseCase objects via ScheduleModule from an AppointmentRepository. get()
 * takes one repository from the provider per call and passes it with the module to the static
 * method. It returns whatever non-null use case the module builds, and a null result is turned
 * into an exception.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAppointmentsUseCase by passing a AppointmentRepository from its provider to
 * ScheduleModule.providesGetAppointmentsUseCase.
 */
public final class ScheduleModule_ProvidesGetAppointmentsUseCaseFactory implements Factory<GetAppointmentsUseCase> {
  /**
   * ScheduleModule instance that owns the construction; this factory only forwards to it.
   */
  private final ScheduleModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public ScheduleModule_ProvidesGetAppointmentsUseCaseFactory(ScheduleModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentsUseCase get() {
    return providesGetAppointmentsUseCase(module, appointmentRepositoryProvider.get());
  }

  public static ScheduleModule_ProvidesGetAppointmentsUseCaseFactory create(ScheduleModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new ScheduleModule_ProvidesGetAppointmentsUseCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Also usable directly when an AppointmentRepository is already at hand, bypassing the provider.
   */
  public static GetAppointmentsUseCase providesGetAppointmentsUseCase(ScheduleModule instance,
      AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesGetAppointmentsUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
