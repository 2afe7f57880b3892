/*
 * Builds VideoNotificationViewModel instances from five use cases: accept, decline and finish an
 * appointment, create a video session, and start a video appointment. The constructor only records
 * one provider per use case. get() asks each provider for a value and forwards the five results to
 * newInstance, which calls the view model constructor in that same order. create offers a static
 * route to the same constructor. newInstance lets a caller that already holds the use cases build
 * the view model without providers.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.CreateVideoSessionUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.StartVideoAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNotificationViewModel_Factory implements Factory<VideoNotificationViewModel> {
  /**
   * The first three providers have the same types as the home factory's; the last two differ and
   * serve video sessions.
   */
  private final Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider;

  private final Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider;

  private final Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider;

  /**
   * Passed fourth to the view model, between the finish and start-video use cases.
   */
  private final Provider<CreateVideoSessionUseCase> createVideoSessionCaseProvider;

  private final Provider<StartVideoAppointmentUseCase> startVideoAppointmentUseCaseProvider;

  public VideoNotificationViewModel_Factory(
      Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider,
      Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider,
      Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider,
      Provider<CreateVideoSessionUseCase> createVideoSessionCaseProvider,
      Provider<StartVideoAppointmentUseCase> startVideoAppointmentUseCaseProvider) {
    this.acceptAppointmentUseCaseProvider = acceptAppointmentUseCaseProvider;
    this.declineAppointmentUseCaseProvider = declineAppointmentUseCaseProvider;
    this.finishAppointmentUseCaseProvider = finishAppointmentUseCaseProvider;
    this.createVideoSessionCaseProvider = createVideoSessionCaseProvider;
    this.startVideoAppointmentUseCaseProvider = startVideoAppointmentUseCaseProvider;
  }

  @Override
  public VideoNotificationViewModel get() {
    // The arguments are evaluated left to right, so accept is requested first and start-video
    // last. A failure in any provider stops construction before the view model is created.
    return newInstance(acceptAppointmentUseCaseProvider.get(), declineAppointmentUseCaseProvider.get(), finishAppointmentUseCaseProvider.get(), createVideoSessionCaseProvider.get(), startVideoAppointmentUseCaseProvider.get());
  }

  public static VideoNotificationViewModel_Factory create(
      Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider,
      Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider,
      Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider,
      Provider<CreateVideoSessionUseCase> createVideoSessionCaseProvider,
      Provider<StartVideoAppointmentUseCase> startVideoAppointmentUseCaseProvider) {
    // Returns the concrete factory type so that its static helpers stay reachable through the same
    // class.
    return new VideoNotificationViewModel_Factory(acceptAppointmentUseCaseProvider, declineAppointmentUseCaseProvider, finishAppointmentUseCaseProvider, createVideoSessionCaseProvider, startVideoAppointmentUseCaseProvider);
  }

  public static VideoNotificationViewModel newInstance(
      AcceptAppointmentUseCase acceptAppointmentUseCase,
      DeclineAppointmentUseCase declineAppointmentUseCase,
      FinishAppointmentUseCase finishAppointmentUseCase,
      CreateVideoSessionUseCase createVideoSessionCase,
      StartVideoAppointmentUseCase startVideoAppointmentUseCase) {
    // The constructor receives the arguments exactly in parameter order, and none of them is
    // checked for null beforehand.
    return new VideoNotificationViewModel(acceptAppointmentUseCase, declineAppointmentUseCase, finishAppointmentUseCase, createVideoSessionCase, startVideoAppointmentUseCase);
  }
}
