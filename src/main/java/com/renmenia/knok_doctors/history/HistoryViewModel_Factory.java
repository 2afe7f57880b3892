/*
 * Creates a HistoryViewModel from three dependencies: an appointments use case, an error parser
 * and a scheduler provider. get() reads each provider once and passes the values to newInstance,
 * which calls the constructor. A new view model is returned on every get() call. create and the
 * constructor only store the providers for later use.
 */
package com.renmenia.knok_doctors.history;

import com.renmenia.knok_doctors.SchedulerProvider;
import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Supplies the SchedulerProvider instance that is passed to the view model, unlike the other two
   * fields, which supply use case and parser.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public HistoryViewModel_Factory(
      Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.getAppointmentsUseCaseProvider = getAppointmentsUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Argument order matches the HistoryViewModel constructor: use case, error parser, scheduler
    // provider.
    return newInstance(getAppointmentsUseCaseProvider.get(), errorParserProvider.get(), schedulerProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new HistoryViewModel_Factory(getAppointmentsUseCaseProvider, errorParserProvider, schedulerProvider);
  }

  public static HistoryViewModel newInstance(GetAppointmentsUseCase getAppointmentsUseCase,
      ErrorParser errorParser, SchedulerProvider schedulerProvider) {
    return new HistoryViewModel(getAppointmentsUseCase, errorParser, schedulerProvider);
  }
}
