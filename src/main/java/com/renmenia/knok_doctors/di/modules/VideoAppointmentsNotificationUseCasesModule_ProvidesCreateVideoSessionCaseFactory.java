/*
 * Produces CreateVideoSessionUseCase objects by resolving an AppointmentRepository and passing it
 * to the module's providesCreateVideoSessionCase. No Analytics is involved, unlike the accept,
 * decline and finish factories in this package. get() repeats the lookup and the module call each
 * time. It never returns null, because the static method throws first.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.CreateVideoSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateVideoSessionUseCase by passing a AppointmentRepository from its provider to
 * VideoAppointmentsNotificationUseCasesModule.providesCreateVideoSessionCase.
 */
public final class VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory implements Factory<CreateVideoSessionUseCase> {
  private final VideoAppointmentsNotificationUseCasesModule module;

  /**
   * Looked up per get(); the constructor stores it without calling it.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public CreateVideoSessionUseCase get() {
    return providesCreateVideoSessionCase(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory create(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Usable directly with a ready repository. A null from the module raises NullPointerException
   * with the message below.
   */
  public static CreateVideoSessionUseCase providesCreateVideoSessionCase(
      VideoAppointmentsNotificationUseCasesModule instance,
      AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesCreateVideoSessionCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
