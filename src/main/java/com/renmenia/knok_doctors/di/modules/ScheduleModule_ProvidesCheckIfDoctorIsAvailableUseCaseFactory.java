/*
 * Supplies CheckIfDoctorIsAvailableUseCase instances built by ScheduleModule around a
 * SlotRepository. The factory stores the module and the slot repository provider. Each get()
 * resolves the repository afresh and routes it through the static method, which refuses a null use
 * case.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckIfDoctorIsAvailableUseCase by passing a SlotRepository from its provider to
 * ScheduleModule.providesCheckIfDoctorIsAvailableUseCase.
 */
public final class ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory implements Factory<CheckIfDoctorIsAvailableUseCase> {
  private final ScheduleModule module;

  /**
   * Kept as a provider rather than a repository so the lookup waits until get(); each get() asks
   * it once.
   */
  private final Provider<SlotRepository> slotRepositoryProvider;

  public ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory(ScheduleModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public CheckIfDoctorIsAvailableUseCase get() {
    return providesCheckIfDoctorIsAvailableUseCase(module, slotRepositoryProvider.get());
  }

  public static ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory create(ScheduleModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    return new ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; otherwise
   * returns the module's object unchanged.
   */
  public static CheckIfDoctorIsAvailableUseCase providesCheckIfDoctorIsAvailableUseCase(ScheduleModule instance,
      SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesCheckIfDoctorIsAvailableUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
