/*
 * Injects the messaging service's two use case fields. create stores the providers. injectMembers
 * resolves each provider once per call and passes the value to a static setter, which writes the
 * service's field directly. Because the setters are public and static, other code can fill either
 * field alone.
 */
package com.renmenia.knok_doctors;

import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the two use cases into non-private fields of KnokFirebaseMessagingService; the service has
 * no Dagger base class, so nothing else is injected.
 */
public final class KnokFirebaseMessagingService_MembersInjector implements MembersInjector<KnokFirebaseMessagingService> {
  /**
   * Resolved once per injectMembers call, so its scope decides whether services share the object.
   */
  private final Provider<SaveAppointmentNotificationUseCase> saveAppointmentNotificationUseCaseProvider;

  private final Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider;

  public KnokFirebaseMessagingService_MembersInjector(
      Provider<SaveAppointmentNotificationUseCase> saveAppointmentNotificationUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider) {
    this.saveAppointmentNotificationUseCaseProvider = saveAppointmentNotificationUseCaseProvider;
    this.getAppointmentUseCaseProvider = getAppointmentUseCaseProvider;
  }

  public static MembersInjector<KnokFirebaseMessagingService> create(
      Provider<SaveAppointmentNotificationUseCase> saveAppointmentNotificationUseCaseProvider,
      Provider<GetAppointmentUseCase> getAppointmentUseCaseProvider) {
    return new KnokFirebaseMessagingService_MembersInjector(saveAppointmentNotificationUseCaseProvider, getAppointmentUseCaseProvider);
  }

  @Override
  public void injectMembers(KnokFirebaseMessagingService instance) {
    // The saving use case is set first, then the fetching one; the two are independent.
    injectSaveAppointmentNotificationUseCase(instance, saveAppointmentNotificationUseCaseProvider.get());
    injectGetAppointmentUseCase(instance, getAppointmentUseCaseProvider.get());
  }

  public static void injectSaveAppointmentNotificationUseCase(KnokFirebaseMessagingService instance,
      SaveAppointmentNotificationUseCase saveAppointmentNotificationUseCase) {
    // A direct write, so the field must not be private on the service.
    instance.saveAppointmentNotificationUseCase = saveAppointmentNotificationUseCase;
  }

  public static void injectGetAppointmentUseCase(KnokFirebaseMessagingService instance,
      GetAppointmentUseCase getAppointmentUseCase) {
    // Same direct write for the fetching use case.
    instance.getAppointmentUseCase = getAppointmentUseCase;
  }
}
