/*
 * Creates a PastAppointmentSummaryViewModel from an upload-file use case, a get-appointment-files
 * use case and an error parser. get() reads each of the three providers once and passes the values
 * to newInstance, which calls the constructor, so every call returns a new view model. create and
 * the constructor only keep the providers. Code that already holds the three values can call
 * newInstance directly.
 */
package com.renmenia.knok_doctors.history;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastAppointmentSummaryViewModel_Factory implements Factory<PastAppointmentSummaryViewModel> {
  /**
   * Supplies the upload use case, the first constructor argument.
   */
  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  /**
   * Supplies the file-listing use case, the second constructor argument.
   */
  private final Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public PastAppointmentSummaryViewModel_Factory(
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.getAppointmentFilesUseCaseProvider = getAppointmentFilesUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PastAppointmentSummaryViewModel get() {
    // Providers are read in constructor order, upload use case, then file use case, then error
    // parser, and each is queried again on every call.
    return newInstance(uploadFileUseCaseProvider.get(), getAppointmentFilesUseCaseProvider.get(), errorParserProvider.get());
  }

  public static PastAppointmentSummaryViewModel_Factory create(
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new PastAppointmentSummaryViewModel_Factory(uploadFileUseCaseProvider, getAppointmentFilesUseCaseProvider, errorParserProvider);
  }

  public static PastAppointmentSummaryViewModel newInstance(UploadFileUseCase uploadFileUseCase,
      GetAppointmentFilesUseCase getAppointmentFilesUseCase, ErrorParser errorParser) {
    // The argument order must match the PastAppointmentSummaryViewModel constructor; the two
    // use-case parameters have different types, so a swap would not compile.
    return new PastAppointmentSummaryViewModel(uploadFileUseCase, getAppointmentFilesUseCase, errorParser);
  }
}
