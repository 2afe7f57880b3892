/*
 * Gives Dagger a Factory for VideoViewModel. The four providers for the use cases and the error
 * parser are stored at construction. get() resolves each one and passes them to newInstance in
 * constructor order: upload, get files, post event, error parser.
 */
package com.renmenia.knok_doctors.video;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoViewModel from four providers on every get(); nothing is cached here, so any
 * sharing comes from the scope of the providers.
 */
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  /**
   * Held unresolved, so no dependency is created until get() runs.
   */
  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider;

  private final Provider<PostAppointmentEventUseCase> postAppointmentEventUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public VideoViewModel_Factory(Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<PostAppointmentEventUseCase> postAppointmentEventUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.getAppointmentFilesUseCaseProvider = getAppointmentFilesUseCaseProvider;
    this.postAppointmentEventUseCaseProvider = postAppointmentEventUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public VideoViewModel get() {
    // Providers are resolved left to right before the view model exists, so a failure in any of
    // them means no view model is built.
    return newInstance(uploadFileUseCaseProvider.get(), getAppointmentFilesUseCaseProvider.get(), postAppointmentEventUseCaseProvider.get(), errorParserProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetAppointmentFilesUseCase> getAppointmentFilesUseCaseProvider,
      Provider<PostAppointmentEventUseCase> postAppointmentEventUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new VideoViewModel_Factory(uploadFileUseCaseProvider, getAppointmentFilesUseCaseProvider, postAppointmentEventUseCaseProvider, errorParserProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers.
   */
  public static VideoViewModel newInstance(UploadFileUseCase uploadFileUseCase,
      GetAppointmentFilesUseCase getAppointmentFilesUseCase,
      PostAppointmentEventUseCase postAppointmentEventUseCase, ErrorParser errorParser) {
    // Arguments must follow VideoViewModel's constructor order; the four types differ, so a wrong
    // order would not compile.
    return new VideoViewModel(uploadFileUseCase, getAppointmentFilesUseCase, postAppointmentEventUseCase, errorParser);
  }
}
