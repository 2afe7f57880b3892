/*
 * Builds ScheduleViewModel instances from four providers: the doctor-availability and appointments
 * use cases, an error parser and a scheduler source. get asks each provider for a value and hands
 * the four values to newInstance, which calls the view model's constructor. create and the
 * constructor only store the providers. Every get call yields a new view model, so any sharing of
 * one instance depends on whoever holds this factory.
 */
package com.renmenia.knok_doctors.schedule;

import com.renmenia.knok_doctors.SchedulerProvider;
import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<CheckIfDoctorIsAvailableUseCase> checkIfDoctorIsAvailableUseCaseProvider;

  private final Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider. get must be called on it
   * to obtain the SchedulerProvider that is passed to the view model.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ScheduleViewModel_Factory(
      Provider<CheckIfDoctorIsAvailableUseCase> checkIfDoctorIsAvailableUseCaseProvider,
      Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.checkIfDoctorIsAvailableUseCaseProvider = checkIfDoctorIsAvailableUseCaseProvider;
    this.getAppointmentsUseCaseProvider = getAppointmentsUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // All four providers are queried on every call. If any of them throws, no view model is
    // created and the exception propagates.
    return newInstance(checkIfDoctorIsAvailableUseCaseProvider.get(), getAppointmentsUseCaseProvider.get(), errorParserProvider.get(), schedulerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<CheckIfDoctorIsAvailableUseCase> checkIfDoctorIsAvailableUseCaseProvider,
      Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ScheduleViewModel_Factory(checkIfDoctorIsAvailableUseCaseProvider, getAppointmentsUseCaseProvider, errorParserProvider, schedulerProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved. The parameter order
   * mirrors the ScheduleViewModel constructor.
   */
  public static ScheduleViewModel newInstance(
      CheckIfDoctorIsAvailableUseCase checkIfDoctorIsAvailableUseCase,
      GetAppointmentsUseCase getAppointmentsUseCase, ErrorParser errorParser,
      SchedulerProvider schedulerProvider) {
    return new ScheduleViewModel(checkIfDoctorIsAvailableUseCase, getAppointmentsUseCase, errorParser, schedulerProvider);
  }
}
