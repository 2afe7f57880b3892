/*
 * Yields an AcceptAppointmentUseCase on each get() call. An AppointmentRepository and an Analytics
 * instance are pulled from their providers, in that order, and given with the
 * HomeNotificationModule to the static providesAcceptCase, which checks the module's result for
 * null. The same module class also backs the decline, finish, start and panic factories.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AcceptAppointmentUseCase by passing AppointmentRepository and Analytics from their
 * providers to HomeNotificationModule.providesAcceptCase.
 */
public final class HomeNotificationModule_ProvidesAcceptCaseFactory implements Factory<AcceptAppointmentUseCase> {
  private final HomeNotificationModule module;

  /**
   * First dependency fetched in get(); one lookup per call.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Second dependency fetched in get(), after the repository.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the module and providers without resolving either provider.
   */
  public HomeNotificationModule_ProvidesAcceptCaseFactory(HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AcceptAppointmentUseCase get() {
    return providesAcceptCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static HomeNotificationModule_ProvidesAcceptCaseFactory create(
      HomeNotificationModule module, Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeNotificationModule_ProvidesAcceptCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  public static AcceptAppointmentUseCase providesAcceptCase(HomeNotificationModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    // A NullPointerException with this message is thrown when providesAcceptCase returns null.
    return Preconditions.checkNotNull(instance.providesAcceptCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
