/*
 * Provides a StartAppointmentUseCase assembled by HomeNotificationModule.providesStartCase from an
 * AppointmentRepository and an Analytics instance. Both are requested from their providers only
 * when get() runs, in that order. The static providesStartCase checks that the module did not
 * return null.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.StartAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StartAppointmentUseCase by passing AppointmentRepository and Analytics from their
 * providers to HomeNotificationModule.providesStartCase.
 */
public final class HomeNotificationModule_ProvidesStartCaseFactory implements Factory<StartAppointmentUseCase> {
  private final HomeNotificationModule module;

  /**
   * Queried first in each get().
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Queried second, after the repository.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Saves the module and providers; neither provider is called here.
   */
  public HomeNotificationModule_ProvidesStartCaseFactory(HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartAppointmentUseCase get() {
    return providesStartCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static HomeNotificationModule_ProvidesStartCaseFactory create(
      HomeNotificationModule module, Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeNotificationModule_ProvidesStartCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  public static StartAppointmentUseCase providesStartCase(HomeNotificationModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesStartCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
