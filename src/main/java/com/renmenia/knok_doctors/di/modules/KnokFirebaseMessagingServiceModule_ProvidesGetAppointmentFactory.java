/*
 * Yields a GetAppointmentUseCase from KnokFirebaseMessagingServiceModule. get() fetches an
 * AppointmentRepository from its provider and passes it to the static providesGetAppointment,
 * which calls the module and refuses null. Nothing is cached, so each call reaches the module
 * again.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAppointmentUseCase by passing a AppointmentRepository from its provider to
 * KnokFirebaseMessagingServiceModule.providesGetAppointment.
 */
public final class KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory implements Factory<GetAppointmentUseCase> {
  private final KnokFirebaseMessagingServiceModule module;

  /**
   * Asked for a repository on every get(), not in the constructor.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Holds references only.
   */
  public KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentUseCase get() {
    return providesGetAppointment(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory create(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory(module, appointmentRepositoryProvider);
  }

  public static GetAppointmentUseCase providesGetAppointment(
      KnokFirebaseMessagingServiceModule instance, AppointmentRepository appointmentRepository) {
    // A null module result stops here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGetAppointment(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
