/*
 * Creates PostAppointmentEventUseCase objects via ShareFilesModule, which receives an
 * AppointmentRepository drawn from a provider. The factory stores the module and provider once.
 * Each get() fetches the repository and runs the module method, and the static method rejects a
 * null result with an exception.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostAppointmentEventUseCase by passing a AppointmentRepository from its provider to
 * ShareFilesModule.providesPostAppointmentEventUseCase.
 */
public final class ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory implements Factory<PostAppointmentEventUseCase> {
  private final ShareFilesModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory(ShareFilesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public PostAppointmentEventUseCase get() {
    // A provider failure here propagates out of get() before the module is reached.
    return providesPostAppointmentEventUseCase(module, appointmentRepositoryProvider.get());
  }

  public static ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory create(
      ShareFilesModule module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Returns the module's object unchanged when it is non-null; null raises NullPointerException
   * with the message below.
   */
  public static PostAppointmentEventUseCase providesPostAppointmentEventUseCase(
      ShareFilesModule instance, AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesPostAppointmentEventUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
