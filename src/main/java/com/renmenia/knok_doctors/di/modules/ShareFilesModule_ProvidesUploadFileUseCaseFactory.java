/*
 * Builds UploadFileUseCase objects through ShareFilesModule from an AppointmentRepository. get()
 * obtains the repository, calls the module via the static helper and returns the result once it is
 * confirmed non-null. No instance is held between calls.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UploadFileUseCase by passing a AppointmentRepository from its provider to
 * ShareFilesModule.providesUploadFileUseCase.
 */
public final class ShareFilesModule_ProvidesUploadFileUseCaseFactory implements Factory<UploadFileUseCase> {
  /**
   * ShareFilesModule instance whose providesUploadFileUseCase does the construction.
   */
  private final ShareFilesModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public ShareFilesModule_ProvidesUploadFileUseCaseFactory(ShareFilesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    return providesUploadFileUseCase(module, appointmentRepositoryProvider.get());
  }

  public static ShareFilesModule_ProvidesUploadFileUseCaseFactory create(ShareFilesModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new ShareFilesModule_ProvidesUploadFileUseCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Can be used without a factory; a null from the module throws instead of being returned.
   */
  public static UploadFileUseCase providesUploadFileUseCase(ShareFilesModule instance,
      AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesUploadFileUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
