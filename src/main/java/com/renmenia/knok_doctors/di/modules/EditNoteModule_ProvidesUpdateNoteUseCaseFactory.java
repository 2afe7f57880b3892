/*
 * Builds an UpdateNoteUseCase each time get() is called. It draws an AppointmentRepository from
 * its provider and passes it with the held EditNoteModule to the static providesUpdateNoteUseCase.
 * Nothing is cached here, so repeated calls invoke the module method again.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.use_cases.UpdateNoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateNoteUseCase by passing a AppointmentRepository from its provider to
 * EditNoteModule.providesUpdateNoteUseCase.
 */
public final class EditNoteModule_ProvidesUpdateNoteUseCaseFactory implements Factory<UpdateNoteUseCase> {
  private final EditNoteModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Only stores references; the repository provider is not queried here.
   */
  public EditNoteModule_ProvidesUpdateNoteUseCaseFactory(EditNoteModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public UpdateNoteUseCase get() {
    // The repository is requested at call time, once per get().
    return providesUpdateNoteUseCase(module, appointmentRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static EditNoteModule_ProvidesUpdateNoteUseCaseFactory create(EditNoteModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new EditNoteModule_ProvidesUpdateNoteUseCaseFactory(module, appointmentRepositoryProvider);
  }

  /**
   * Code that already holds a repository can call this directly. A null from the module method
   * raises NullPointerException with the message below instead of being returned.
   */
  public static UpdateNoteUseCase providesUpdateNoteUseCase(EditNoteModule instance,
      AppointmentRepository appointmentRepository) {
    return Preconditions.checkNotNull(instance.providesUpdateNoteUseCase(appointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
