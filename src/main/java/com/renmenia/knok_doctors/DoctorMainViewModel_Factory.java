/*
 * Supplies DoctorMainViewModel instances to the dependency graph. create wraps six providers
 * without resolving any of them, so no dependency is built until get() runs. get() asks each
 * provider for a value and hands them to newInstance, which calls the constructor directly.
 * newInstance can also be used alone when the dependencies are already at hand.
 */
package com.renmenia.knok_doctors;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.CreateDeviceUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeleteAuthenticationTokenUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentNotificationsIdsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetCurrentActiveAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DoctorMainViewModel from six providers on every get(); nothing is cached here, so
 * any sharing comes from the scope of the providers.
 */
public final class DoctorMainViewModel_Factory implements Factory<DoctorMainViewModel> {
  /**
   * The six provider fields follow the constructor's parameter order, which get() keeps when it
   * resolves them.
   */
  private final Provider<GetAppointmentNotificationsIdsUseCase> getAppointmentNotificationsIdsUseCaseProvider;

  private final Provider<CreateDeviceUseCase> createDeviceUseCaseProvider;

  private final Provider<GetDoctorUseCase> getDoctorUseCaseProvider;

  private final Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider;

  private final Provider<DeleteAuthenticationTokenUseCase> deleteAuthenticationTokenUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public DoctorMainViewModel_Factory(
      Provider<GetAppointmentNotificationsIdsUseCase> getAppointmentNotificationsIdsUseCaseProvider,
      Provider<CreateDeviceUseCase> createDeviceUseCaseProvider,
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider,
      Provider<DeleteAuthenticationTokenUseCase> deleteAuthenticationTokenUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.getAppointmentNotificationsIdsUseCaseProvider = getAppointmentNotificationsIdsUseCaseProvider;
    this.createDeviceUseCaseProvider = createDeviceUseCaseProvider;
    this.getDoctorUseCaseProvider = getDoctorUseCaseProvider;
    this.getCurrentActiveAppointmentUseCaseProvider = getCurrentActiveAppointmentUseCaseProvider;
    this.deleteAuthenticationTokenUseCaseProvider = deleteAuthenticationTokenUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public DoctorMainViewModel get() {
    // The providers are asked in the constructor's parameter order. If one of them throws, the
    // build stops before the constructor runs, and providers after it are not asked.
    return newInstance(getAppointmentNotificationsIdsUseCaseProvider.get(), createDeviceUseCaseProvider.get(), getDoctorUseCaseProvider.get(), getCurrentActiveAppointmentUseCaseProvider.get(), deleteAuthenticationTokenUseCaseProvider.get(), errorParserProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DoctorMainViewModel_Factory create(
      Provider<GetAppointmentNotificationsIdsUseCase> getAppointmentNotificationsIdsUseCaseProvider,
      Provider<CreateDeviceUseCase> createDeviceUseCaseProvider,
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<GetCurrentActiveAppointmentUseCase> getCurrentActiveAppointmentUseCaseProvider,
      Provider<DeleteAuthenticationTokenUseCase> deleteAuthenticationTokenUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new DoctorMainViewModel_Factory(getAppointmentNotificationsIdsUseCaseProvider, createDeviceUseCaseProvider, getDoctorUseCaseProvider, getCurrentActiveAppointmentUseCaseProvider, deleteAuthenticationTokenUseCaseProvider, errorParserProvider);
  }

  /**
   * The argument order must match DoctorMainViewModel's constructor, since the values are passed
   * on by position.
   */
  public static DoctorMainViewModel newInstance(
      GetAppointmentNotificationsIdsUseCase getAppointmentNotificationsIdsUseCase,
      CreateDeviceUseCase createDeviceUseCase, GetDoctorUseCase getDoctorUseCase,
      GetCurrentActiveAppointmentUseCase getCurrentActiveAppointmentUseCase,
      DeleteAuthenticationTokenUseCase deleteAuthenticationTokenUseCase, ErrorParser errorParser) {
    return new DoctorMainViewModel(getAppointmentNotificationsIdsUseCase, createDeviceUseCase, getDoctorUseCase, getCurrentActiveAppointmentUseCase, deleteAuthenticationTokenUseCase, errorParser);
  }
}
