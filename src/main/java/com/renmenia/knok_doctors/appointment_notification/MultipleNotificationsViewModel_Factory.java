/*
 * Builds MultipleNotificationsViewModel instances from two use cases, one that deletes an
 * appointment by id and one that looks one up by id. get() pulls one value from each stored
 * provider and hands both to newInstance. newInstance calls the constructor with the delete use
 * case first and the lookup second.
 */
package com.renmenia.knok_doctors.appointment_notification;

import com.renmenia.knok_doctors_domain.use_cases.DeleteAppointmentByIdUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleNotificationsViewModel_Factory implements Factory<MultipleNotificationsViewModel> {
  private final Provider<DeleteAppointmentByIdUseCase> deleteAppointmentByIdUseCaseProvider;

  private final Provider<GetAppointmentByIdUseCase> getAppointmentByIdUseCaseProvider;

  public MultipleNotificationsViewModel_Factory(
      Provider<DeleteAppointmentByIdUseCase> deleteAppointmentByIdUseCaseProvider,
      Provider<GetAppointmentByIdUseCase> getAppointmentByIdUseCaseProvider) {
    this.deleteAppointmentByIdUseCaseProvider = deleteAppointmentByIdUseCaseProvider;
    this.getAppointmentByIdUseCaseProvider = getAppointmentByIdUseCaseProvider;
  }

  @Override
  public MultipleNotificationsViewModel get() {
    // The delete provider is queried before the lookup provider. Each call constructs a separate
    // view model.
    return newInstance(deleteAppointmentByIdUseCaseProvider.get(), getAppointmentByIdUseCaseProvider.get());
  }

  public static MultipleNotificationsViewModel_Factory create(
      Provider<DeleteAppointmentByIdUseCase> deleteAppointmentByIdUseCaseProvider,
      Provider<GetAppointmentByIdUseCase> getAppointmentByIdUseCaseProvider) {
    return new MultipleNotificationsViewModel_Factory(deleteAppointmentByIdUseCaseProvider, getAppointmentByIdUseCaseProvider);
  }

  public static MultipleNotificationsViewModel newInstance(
      DeleteAppointmentByIdUseCase deleteAppointmentByIdUseCase,
      GetAppointmentByIdUseCase getAppointmentByIdUseCase) {
    // Neither argument is checked for null before construction.
    return new MultipleNotificationsViewModel(deleteAppointmentByIdUseCase, getAppointmentByIdUseCase);
  }
}
