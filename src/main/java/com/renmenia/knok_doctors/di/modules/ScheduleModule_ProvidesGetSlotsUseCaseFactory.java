package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckIfDoctorIsAvailableUseCase by passing a SlotRepository from its provider to
 * ScheduleModule.providesGetSlotsUseCase.
 */
public final class ScheduleModule_ProvidesGetSlotsUseCaseFactory implements Factory<CheckIfDoctorIsAvailableUseCase> {
  private final ScheduleModule module;

  private final Provider<SlotRepository> slotRepositoryProvider;

  public ScheduleModule_ProvidesGetSlotsUseCaseFactory(ScheduleModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public CheckIfDoctorIsAvailableUseCase get() {
    return providesGetSlotsUseCase(module, slotRepositoryProvider.get());
  }

  public static ScheduleModule_ProvidesGetSlotsUseCaseFactory create(ScheduleModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    return new ScheduleModule_ProvidesGetSlotsUseCaseFactory(module, slotRepositoryProvider);
  }

  public static CheckIfDoctorIsAvailableUseCase providesGetSlotsUseCase(ScheduleModule instance,
      SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesGetSlotsUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
