/*
 * Provides GetAppointmentFilesUseCase objects made by ShareFilesModule from an
 * AppointmentRepository. Only get() does work: it resolves one repository, delegates to the static
 * method with the stored module and returns the non-null use case. Repeated calls repeat the whole
 * chain.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAppointmentFilesUseCase by passing a AppointmentRepository from its provider to
 * ShareFilesModule.providesGetAppointmentFilesUseCase.
 */
public final class ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory implements Factory<GetAppointmentFilesUseCase> {
  private final ShareFilesModule module;

  /**
   * Resolved on demand in get() rather than at construction.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory(ShareFilesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentFilesUseCase get() {
    return providesGetAppointmentFilesUseCase(module, appointmentRepositoryProvider.get());
  }

  public static ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory create(
      ShareFilesModule module, Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository; it applies the same null check as
   * get().
   */
  public static GetAppointmentFilesUseCase providesGetAppointmentFilesUseCase(
      ShareFilesModule instance, AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesGetAppointmentFilesUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
