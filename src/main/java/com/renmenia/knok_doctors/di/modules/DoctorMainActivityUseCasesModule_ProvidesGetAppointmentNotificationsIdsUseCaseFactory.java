/*
 * Gives Dagger a GetAppointmentNotificationsIdsUseCase. On each get(), an AppointmentRepository is
 * drawn from appointmentRepositoryProvider and passed to the module, and a null result is
 * rejected. The factory stores only the module and the provider and keeps no use case between
 * calls, so two requests may yield different instances unless the module returns a shared one.
 * create and the constructor store their arguments unchecked.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentNotificationsIdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAppointmentNotificationsIdsUseCase via the module method
 * providesGetAppointmentNotificationsIdsUseCase.
 */
public final class DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory implements Factory<GetAppointmentNotificationsIdsUseCase> {
  private final DoctorMainActivityUseCasesModule module;

  /**
   * Resolving through a Provider delays obtaining the AppointmentRepository until a use case is
   * actually requested.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory(
      DoctorMainActivityUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentNotificationsIdsUseCase get() {
    // The repository is obtained immediately before the module call, so a failure to supply it
    // surfaces from this get().
    return providesGetAppointmentNotificationsIdsUseCase(module, appointmentRepositoryProvider.get());
  }

  public static DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory create(
      DoctorMainActivityUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static GetAppointmentNotificationsIdsUseCase providesGetAppointmentNotificationsIdsUseCase(
      DoctorMainActivityUseCasesModule instance,
      AppointmentRepository appointmentRepository) {
    // Preconditions.checkNotNull raises a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(instance.providesGetAppointmentNotificationsIdsUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
