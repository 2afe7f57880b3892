/*
 * Turns an AppointmentRepository and an Analytics instance, each requested from a provider when
 * get() runs, into a DeclineAppointmentUseCase by way of
 * HomeNotificationModule.providesDeclineCase. The class has the same shape as the accept factory;
 * only the module method and the result type differ. No instance is kept between calls.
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
 * providers to HomeNotificationModule.providesDeclineCase.
 */
public final class HomeNotificationModule_ProvidesDeclineCaseFactory implements Factory<DeclineAppointmentUseCase> {
  /**
   * Module whose providesDeclineCase is invoked on every get().
   */
  private final HomeNotificationModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Dependencies are held as providers, so constructing this object creates no repository or
   * analytics instance.
   */
  public HomeNotificationModule_ProvidesDeclineCaseFactory(HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeclineAppointmentUseCase get() {
    // The repository is requested before Analytics, matching the parameter order of
    // providesDeclineCase.
    return providesDeclineCase(module, appointmentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static HomeNotificationModule_ProvidesDeclineCaseFactory create(
      HomeNotificationModule module, Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new HomeNotificationModule_ProvidesDeclineCaseFactory(module, appointmentRepositoryProvider, analyticsProvider);
  }

  public static DeclineAppointmentUseCase providesDeclineCase(HomeNotificationModule instance,
      AppointmentRepository appointmentRepository, Analytics analytics) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesDeclineCase(appointmentRepository, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
