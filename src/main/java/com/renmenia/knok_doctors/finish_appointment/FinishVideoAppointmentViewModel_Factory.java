/*
 * Creates a FinishVideoAppointmentViewModel from a GetDoctorUseCase and an ErrorParser. get()
 * reads one value from each provider and forwards them to newInstance, which calls the
 * constructor. Every get() call returns a new view model, while create and the constructor just
 * keep the two providers.
 */
package com.renmenia.knok_doctors.finish_appointment;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishVideoAppointmentViewModel_Factory implements Factory<FinishVideoAppointmentViewModel> {
  private final Provider<GetDoctorUseCase> getDoctorUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public FinishVideoAppointmentViewModel_Factory(
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.getDoctorUseCaseProvider = getDoctorUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public FinishVideoAppointmentViewModel get() {
    // Use case first, then error parser, matching the constructor's parameter order; both
    // providers are queried anew on each call.
    return newInstance(getDoctorUseCaseProvider.get(), errorParserProvider.get());
  }

  public static FinishVideoAppointmentViewModel_Factory create(
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new FinishVideoAppointmentViewModel_Factory(getDoctorUseCaseProvider, errorParserProvider);
  }

  public static FinishVideoAppointmentViewModel newInstance(GetDoctorUseCase getDoctorUseCase,
      ErrorParser errorParser) {
    return new FinishVideoAppointmentViewModel(getDoctorUseCase, errorParser);
  }
}
