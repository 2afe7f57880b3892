/*
 * Yields GetAllSlotsUseCase objects built by SetAvailabilityFragmentUseCasesModule from a
 * SlotRepository. get() fetches the repository from the provider and passes it, together with the
 * module, to the static helper. The helper returns the module's result only after confirming it is
 * not null.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAllSlotsUseCase by passing a SlotRepository from its provider to
 * SetAvailabilityFragmentUseCasesModule.providesGetAllSlotsUseCase.
 */
public final class SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory implements Factory<GetAllSlotsUseCase> {
  private final SetAvailabilityFragmentUseCasesModule module;

  private final Provider<SlotRepository> slotRepositoryProvider;

  public SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public GetAllSlotsUseCase get() {
    return providesGetAllSlotsUseCase(module, slotRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. Neither checks its arguments, so a null module or provider
   * surfaces as an exception in get().
   */
  public static SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory create(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    return new SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static GetAllSlotsUseCase providesGetAllSlotsUseCase(
      SetAvailabilityFragmentUseCasesModule instance, SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesGetAllSlotsUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
