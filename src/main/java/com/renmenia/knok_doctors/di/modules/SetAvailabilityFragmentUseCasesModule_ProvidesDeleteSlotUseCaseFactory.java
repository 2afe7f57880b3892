/*
 * Builds DeleteSlotUseCase values from a SlotRepository by way of
 * SetAvailabilityFragmentUseCasesModule. The two stored fields are fixed at construction. get()
 * combines them per call by resolving the repository and invoking the module, then throws if the
 * module yields null.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteSlotUseCase by passing a SlotRepository from its provider to
 * SetAvailabilityFragmentUseCasesModule.providesDeleteSlotUseCase.
 */
public final class SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory implements Factory<DeleteSlotUseCase> {
  private final SetAvailabilityFragmentUseCasesModule module;

  /**
   * Consulted once per get(); nothing is read from it during construction.
   */
  private final Provider<SlotRepository> slotRepositoryProvider;

  public SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public DeleteSlotUseCase get() {
    return providesDeleteSlotUseCase(module, slotRepositoryProvider.get());
  }

  public static SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory create(
      SetAvailabilityFragmentUseCasesModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    return new SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * Lets code with a SlotRepository in hand get the same checked result without creating a
   * factory.
   */
  public static DeleteSlotUseCase providesDeleteSlotUseCase(
      SetAvailabilityFragmentUseCasesModule instance, SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesDeleteSlotUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
