/*
 * Provides DeleteAppointmentByIdUseCase by fetching an AppointmentRepository when get() is called.
 * It passes that repository, with the stored HomeNotificationModule, to the static
 * providesDeleteAppointmentByIdUseCase. Nothing is memoised, so each get() call runs the provider
 * and the module method once more.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.DeleteAppointmentByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteAppointmentByIdUseCase by passing a AppointmentRepository from its provider to
 * HomeNotificationModule.providesDeleteAppointmentByIdUseCase.
 */
public final class HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory implements Factory<DeleteAppointmentByIdUseCase> {
  private final HomeNotificationModule module;

  /**
   * Sole dependency; asked for a repository inside get(), not at construction.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Records the module and provider only.
   */
  public HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory(
      HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public DeleteAppointmentByIdUseCase get() {
    return providesDeleteAppointmentByIdUseCase(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory create(
      HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory(module, appointmentRepositoryProvider);
  }

  public static DeleteAppointmentByIdUseCase providesDeleteAppointmentByIdUseCase(
      HomeNotificationModule instance, AppointmentRepository appointmentRepository) {
    // Applies the null check to the module output: null becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providesDeleteAppointmentByIdUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
