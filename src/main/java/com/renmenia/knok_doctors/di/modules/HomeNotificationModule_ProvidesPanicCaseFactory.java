/*
 * Creates a PanicUseCase on demand from an AppointmentRepository and the HomeNotificationModule.
 * get() resolves the repository from its provider and calls the static providesPanicCase, which
 * refuses a null result. Unlike the accept and finish factories, this one involves no Analytics.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PanicUseCase by passing a AppointmentRepository from its provider to
 * HomeNotificationModule.providesPanicCase.
 */
public final class HomeNotificationModule_ProvidesPanicCaseFactory implements Factory<PanicUseCase> {
  private final HomeNotificationModule module;

  /**
   * Only dependency; resolved in get().
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Stores the arguments without resolving the provider.
   */
  public HomeNotificationModule_ProvidesPanicCaseFactory(HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public PanicUseCase get() {
    // A new provider lookup and module call happen on every invocation.
    return providesPanicCase(module, appointmentRepositoryProvider.get());
  }

  public static HomeNotificationModule_ProvidesPanicCaseFactory create(
      HomeNotificationModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new HomeNotificationModule_ProvidesPanicCaseFactory(module, appointmentRepositoryProvider);
  }

  public static PanicUseCase providesPanicCase(HomeNotificationModule instance,
      AppointmentRepository appointmentRepository) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPanicCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
