/*
 * Makes CreateSlotUseCase objects through SetAvailabilityFragmentUseCasesModule from a
 * SlotRepository. Construction and create merely record the module and provider. get() later draws
 * a repository and calls the module, and the static method ensures the caller never receives null.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateSlotUseCase by passing a SlotRepository from its provider to
 * SetAvailabilityFragmentUseCasesModule.providesCreateSlotUseCase.
 */
public final class SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory implements Factory<CreateSlotUseCase> {
  private final SetAvailabilityFragmentUseCasesModule module;

  private final Provider<SlotRepository> slotRepositoryProvider;

  public SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public CreateSlotUseCase get() {
    // Each call draws a repository and runs the module method again; no result is kept between
    // calls.
    return providesCreateSlotUseCase(module, slotRepositoryProvider.get());
  }

  public static SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory create(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    return new SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * A null from providesCreateSlotUseCase raises NullPointerException carrying the message below.
   */
  public static CreateSlotUseCase providesCreateSlotUseCase(
      SetAvailabilityFragmentUseCasesModule instance, SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesCreateSlotUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
