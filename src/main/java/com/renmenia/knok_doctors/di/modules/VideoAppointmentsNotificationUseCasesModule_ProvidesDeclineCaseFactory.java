/*
 * Creates DeclineAppointmentUseCase objects via VideoAppointmentsNotificationUseCasesModule from
 * an AppointmentRepository and an Analytics object. get() resolves the repository, then the
 * analytics object, then calls the module through the static method. That method throws if the
 * module hands back null. The module and both providers are fixed at construction, and nothing
 * produced by get() is cached.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeclineAppointmentUseCase by passing AppointmentRepository and Analytics from their
 * providers to VideoAppointmentsNotificationUseCasesModule.providesDeclineCase.
 */
public final class VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory implements Factory<DeclineAppointmentUseCase> {
  private final VideoAppointmentsNotificationUseCasesModule module;

  /**
   * Asked first in get(); if it throws, the analytics provider is never consulted.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeclineAppointmentUseCase get() {
    return providesDeclineCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Same effect as calling the constructor. No argument is checked here, so a null provider fails
   * only when get() runs.
   */
  public static VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory create(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  /**
   * Passes the two dependencies to providesDeclineCase in the order declared here and guards the
   * result against null.
   */
  public static DeclineAppointmentUseCase providesDeclineCase(
      VideoAppointmentsNotificationUseCasesModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesDeclineCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
