/*
 * Builds AcceptAppointmentUseCase objects from VideoAppointmentsNotificationUseCasesModule using
 * both an AppointmentRepository and an Analytics object. Java evaluates arguments left to right,
 * so each get() draws the repository first and the analytics object second. It then calls the
 * module and rejects a null result. The factory keeps only the module and the two providers, so no
 * use case survives between calls.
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
 * providers to VideoAppointmentsNotificationUseCasesModule.providesAcceptCase.
 */
public final class VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory implements Factory<AcceptAppointmentUseCase> {
  private final VideoAppointmentsNotificationUseCasesModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Second dependency: asked only after the repository provider has returned, and not at all if
   * that provider throws.
   */
  private final Provider<Analytics> analyticsProvider;

  public VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory(
      VideoAppointmentsNotificationUseCasesModule module,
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
   * Static equivalent of the constructor; the arguments are stored unchecked.
   */
  public static VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory create(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  /**
   * Both dependencies are passed straight through. A null result from providesAcceptCase becomes a
   * NullPointerException with the message below.
   */
  public static AcceptAppointmentUseCase providesAcceptCase(
      VideoAppointmentsNotificationUseCasesModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesAcceptCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
