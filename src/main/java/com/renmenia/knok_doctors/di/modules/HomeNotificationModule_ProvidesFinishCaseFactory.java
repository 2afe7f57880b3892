/*
 * Builds a FinishAppointmentUseCase from an AppointmentRepository and an Analytics instance. get()
 * resolves both through their providers at call time and routes them, with the
 * HomeNotificationModule, through the static providesFinishCase, where a null result is turned
 * into an exception. Callers that already hold the dependencies can use that static method
 * directly.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FinishAppointmentUseCase by passing AppointmentRepository and Analytics from their
 * providers to HomeNotificationModule.providesFinishCase.
 */
public final class HomeNotificationModule_ProvidesFinishCaseFactory implements Factory<FinishAppointmentUseCase> {
  /**
   * Fixed at construction; its providesFinishCase is called on each get().
   */
  private final HomeNotificationModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * No provider is queried during construction.
   */
  public HomeNotificationModule_ProvidesFinishCaseFactory(HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FinishAppointmentUseCase get() {
    // Repository first, then Analytics, since arguments are evaluated left to right.
    return providesFinishCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Mirrors the constructor as a static method.
   */
  public static HomeNotificationModule_ProvidesFinishCaseFactory create(
      HomeNotificationModule module, Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeNotificationModule_ProvidesFinishCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  public static FinishAppointmentUseCase providesFinishCase(HomeNotificationModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    // Throws NullPointerException with this message if providesFinishCase gives null.
    return Preconditions.checkNotNull(instance.providesFinishCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
