/*
 * Produces a GetAllSlotsUseCase for Dagger. get() takes a SlotRepository from its provider, passes
 * it to AvailabilityFragModule.providesGetAllSlotsUseCase, and requires a non-null result. The
 * repository is requested again on every get(), so whether use cases share one repository depends
 * on how the SlotRepository binding is scoped.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAllSlotsUseCase; the name comes from the module method it delegates to.
 */
public final class AvailabilityFragModule_ProvidesGetAllSlotsUseCaseFactory implements Factory<GetAllSlotsUseCase> {
  private final AvailabilityFragModule module;

  /**
   * Held as a Provider rather than a SlotRepository, so the repository is resolved only when a use
   * case is actually requested.
   */
  private final Provider<SlotRepository> slotRepositoryProvider;

  public AvailabilityFragModule_ProvidesGetAllSlotsUseCaseFactory(AvailabilityFragModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public GetAllSlotsUseCase get() {
    return providesGetAllSlotsUseCase(module, slotRepositoryProvider.get());
  }

  /**
   * Static creation point, equivalent to the constructor. It stores both arguments without
   * checking them, so a null module fails only later, inside get().
   */
  public static AvailabilityFragModule_ProvidesGetAllSlotsUseCaseFactory create(
      AvailabilityFragModule module, Provider<SlotRepository> slotRepositoryProvider) {
    return new AvailabilityFragModule_ProvidesGetAllSlotsUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * Callable directly without a factory; throws NullPointerException if the module's
   * providesGetAllSlotsUseCase returns null.
   */
  public static GetAllSlotsUseCase providesGetAllSlotsUseCase(AvailabilityFragModule instance,
      SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesGetAllSlotsUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
