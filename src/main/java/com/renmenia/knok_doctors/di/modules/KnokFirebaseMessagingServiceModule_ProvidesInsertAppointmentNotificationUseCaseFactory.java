package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaveAppointmentNotificationUseCase by passing a AppointmentRepository from its provider
 * to KnokFirebaseMessagingServiceModule.providesInsertAppointmentNotificationUseCase.
 */
public final class KnokFirebaseMessagingServiceModule_ProvidesInsertAppointmentNotificationUseCaseFactory implements Factory<SaveAppointmentNotificationUseCase> {
  private final KnokFirebaseMessagingServiceModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public KnokFirebaseMessagingServiceModule_ProvidesInsertAppointmentNotificationUseCaseFactory(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public SaveAppointmentNotificationUseCase get() {
    return providesInsertAppointmentNotificationUseCase(module, appointmentRepositoryProvider.get());
  }

  public static KnokFirebaseMessagingServiceModule_ProvidesInsertAppointmentNotificationUseCaseFactory create(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new KnokFirebaseMessagingServiceModule_ProvidesInsertAppointmentNotificationUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static SaveAppointmentNotificationUseCase providesInsertAppointmentNotificationUseCase(
      KnokFirebaseMessagingServiceModule instance, AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesInsertAppointmentNotificationUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
