/*
 * Builds a StartVideoAppointmentUseCase by passing an appointment repository and an analytics
 * object to the module's provides method, and refuses a null result. get() pulls a value from each
 * provider on every call and hands them, with the stored module, to the static
 * providesStartVideoAppointmentUseCase. Code that already holds the two values can call the static
 * method directly and skip the providers. create is only another route to the constructor.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.StartVideoAppointmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory implements Factory<StartVideoAppointmentUseCase> {
  /**
   * Module whose provides method does the real construction; the same module instance is reused on
   * every get() call.
   */
  private final VideoAppointmentsNotificationUseCasesModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartVideoAppointmentUseCase get() {
    // Both providers are asked again on each call, so whether the repository and analytics are
    // shared or fresh depends on how those providers are scoped.
    return providesStartVideoAppointmentUseCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  public static VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory create(
      VideoAppointmentsNotificationUseCasesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  public static StartVideoAppointmentUseCase providesStartVideoAppointmentUseCase(
      VideoAppointmentsNotificationUseCasesModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    // checkNotNull throws with this message if the module's method returns null, so a null use
    // case never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesStartVideoAppointmentUseCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
