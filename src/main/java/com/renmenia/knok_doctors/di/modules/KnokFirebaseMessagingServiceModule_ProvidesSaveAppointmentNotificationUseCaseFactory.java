/*
 * Builds a SaveAppointmentNotificationUseCase for the messaging-service module. When get() runs,
 * an AppointmentRepository is obtained from the provider and passed with the stored
 * KnokFirebaseMessagingServiceModule to the static providesSaveAppointmentNotificationUseCase,
 * which throws rather than return null. The sibling factory for GetAppointmentUseCase takes the
 * same module type and the same repository type.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaveAppointmentNotificationUseCase by passing a AppointmentRepository from its provider
 * to KnokFirebaseMessagingServiceModule.providesSaveAppointmentNotificationUseCase.
 */
public final class KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory implements Factory<SaveAppointmentNotificationUseCase> {
  /**
   * Set once; its providesSaveAppointmentNotificationUseCase is called on every get().
   */
  private final KnokFirebaseMessagingServiceModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * No provider call happens during construction.
   */
  public KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public SaveAppointmentNotificationUseCase get() {
    // The repository is resolved at this point, once for each get().
    return providesSaveAppointmentNotificationUseCase(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory create(
      KnokFirebaseMessagingServiceModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static SaveAppointmentNotificationUseCase providesSaveAppointmentNotificationUseCase(
      KnokFirebaseMessagingServiceModule instance, AppointmentRepository appointmentRepository) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSaveAppointmentNotificationUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
