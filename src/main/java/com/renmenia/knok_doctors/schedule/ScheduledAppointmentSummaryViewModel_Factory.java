/*
 * Builds ScheduledAppointmentSummaryViewModel instances from four providers: the appointment-files
 * and file-upload use cases, an error parser and a scheduler source. get asks each provider for a
 * value and passes the values to newInstance, which calls the view model's constructor. create and
 * the constructor only store the providers. A new view model comes back on every get call, so
 * reuse of one instance is up to the holder of this factory.
 */
package com.renmenia.knok_doctors.schedule;

import com.renmenia.knok_doctors.SchedulerProvider;
import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledAppointmentSummaryViewModel_Factory implements Factory<ScheduledAppointmentSummaryViewModel> {
  private final Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Holds a Provider of SchedulerProvider, not the SchedulerProvider itself. get is called on it
   * each time a view model is built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ScheduledAppointmentSummaryViewModel_Factory(
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.getAppointmentFilesUseCaseProvider = getAppointmentFilesUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduledAppointmentSummaryViewModel get() {
    // Every call queries all four providers again. An exception from any of them means no view
    // model is built.
    return newInstance(getAppointmentFilesUseCaseProvider.get(), uploadFileUseCaseProvider.get(), errorParserProvider.get(), schedulerProvider.get());
  }

  public static ScheduledAppointmentSummaryViewModel_Factory create(
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<ErrorParser> errorParserProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ScheduledAppointmentSummaryViewModel_Factory(getAppointmentFilesUseCaseProvider, uploadFileUseCaseProvider, errorParserProvider, schedulerProvider);
  }

  /**
   * Builds the view model directly from ready values. The argument order must match the
   * ScheduledAppointmentSummaryViewModel constructor.
   */
  public static ScheduledAppointmentSummaryViewModel newInstance(
      GetAppointmentFilesUseCase getAppointmentFilesUseCase,
      UploadFileUseCase uploadFileUseCase, ErrorParser errorParser,
      SchedulerProvider schedulerProvider) {
    return new ScheduledAppointmentSummaryViewModel(getAppointmentFilesUseCase, uploadFileUseCase, errorParser, schedulerProvider);
  }
}
