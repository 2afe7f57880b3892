/*
 * Returns a GetAppointmentByIdUseCase on each get() call. It takes an AppointmentRepository from
 * the provider and passes it to HomeNotificationModule.providesGetAppointmentByIdUseCase through
 * the static helper, which is where a null result is rejected.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAppointmentByIdUseCase by passing a AppointmentRepository from its provider to
 * HomeNotificationModule.providesGetAppointmentByIdUseCase.
 */
public final class HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory implements Factory<GetAppointmentByIdUseCase> {
  private final HomeNotificationModule module;

  /**
   * Queried once per get(); whether repeated queries share a repository is up to the provider.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Keeps references only; nothing is resolved yet.
   */
  public HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory(
      HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentByIdUseCase get() {
    return providesGetAppointmentByIdUseCase(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory create(
      HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static GetAppointmentByIdUseCase providesGetAppointmentByIdUseCase(
      HomeNotificationModule instance, AppointmentRepository appointmentRepository) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGetAppointmentByIdUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
