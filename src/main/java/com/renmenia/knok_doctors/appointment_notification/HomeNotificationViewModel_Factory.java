/*
 * Builds HomeNotificationViewModel instances from five appointment use cases: accept, decline,
 * finish, start and panic. The constructor only stores one provider per use case. get() asks every
 * provider for a value and passes the five results to newInstance, which calls the view model
 * constructor with them in that fixed order. create is a static alternative to the constructor.
 * newInstance can be called directly when the use cases are already in hand, without any
 * providers.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase;
import com.renmenia.knok_doctors_domain.use_cases.StartAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNotificationViewModel_Factory implements Factory<HomeNotificationViewModel> {
  private final Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider;

  private final Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider;

  private final Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider;

  private final Provider<StartAppointmentUseCase> startAppointmentUseCaseProvider;

  /**
   * This factory takes a panic use case and a plain start use case; the video factory takes
   * video-session use cases instead.
   */
  private final Provider<PanicUseCase> panicUseCaseProvider;

  public HomeNotificationViewModel_Factory(
      Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider,
      Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider,
      Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider,
      Provider<StartAppointmentUseCase> startAppointmentUseCaseProvider,
      Provider<PanicUseCase> panicUseCaseProvider) {
    this.acceptAppointmentUseCaseProvider = acceptAppointmentUseCaseProvider;
    this.declineAppointmentUseCaseProvider = declineAppointmentUseCaseProvider;
    this.finishAppointmentUseCaseProvider = finishAppointmentUseCaseProvider;
    this.startAppointmentUseCaseProvider = startAppointmentUseCaseProvider;
    this.panicUseCaseProvider = panicUseCaseProvider;
  }

  @Override
  public HomeNotificationViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from accept through
    // panic. A new view model is constructed on every call, so any caller that needs one shared
    // instance has to keep it.
    return newInstance(acceptAppointmentUseCaseProvider.get(), declineAppointmentUseCaseProvider.get(), finishAppointmentUseCaseProvider.get(), startAppointmentUseCaseProvider.get(), panicUseCaseProvider.get());
  }

  public static HomeNotificationViewModel_Factory create(
      Provider<AcceptAppointmentUseCase> acceptAppointmentUseCaseProvider,
      Provider<DeclineAppointmentUseCase> declineAppointmentUseCaseProvider,
      Provider<FinishAppointmentUseCase> finishAppointmentUseCaseProvider,
      Provider<StartAppointmentUseCase> startAppointmentUseCaseProvider,
      Provider<PanicUseCase> panicUseCaseProvider) {
    // Returns the concrete factory type rather than Factory, so callers can reach its static
    // newInstance through the same class.
    return new HomeNotificationViewModel_Factory(acceptAppointmentUseCaseProvider, declineAppointmentUseCaseProvider, finishAppointmentUseCaseProvider, startAppointmentUseCaseProvider, panicUseCaseProvider);
  }

  /**
   * The argument order is the order in which the HomeNotificationViewModel constructor receives
   * them. No argument is checked for null here; any null passes straight through to the
   * constructor.
   */
  public static HomeNotificationViewModel newInstance(
      AcceptAppointmentUseCase acceptAppointmentUseCase,
      DeclineAppointmentUseCase declineAppointmentUseCase,
      FinishAppointmentUseCase finishAppointmentUseCase,
      StartAppointmentUseCase startAppointmentUseCase, PanicUseCase panicUseCase) {
    return new HomeNotificationViewModel(acceptAppointmentUseCase, declineAppointmentUseCase, finishAppointmentUseCase, startAppointmentUseCase, panicUseCase);
  }
}
