package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetAllSlotsUseCase despite the method name providesLoginUseCase; the name comes from
 * the module method it delegates to.
 */
public final class AvailabilityFragModule_ProvidesLoginUseCaseFactory implements Factory<GetAllSlotsUseCase> {
  private final AvailabilityFragModule module;

  private final Provider<SlotRepository> slotRepositoryProvider;

  public AvailabilityFragModule_ProvidesLoginUseCaseFactory(AvailabilityFragModule module,
      Provider<SlotRepository> slotRepositoryProvider) {
    this.module = module;
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public GetAllSlotsUseCase get() {
    // The repository is pulled from its provider on every get(), so each use case receives
    // whatever instance that provider yields.
    return providesLoginUseCase(module, slotRepositoryProvider.get());
  }

  public static AvailabilityFragModule_ProvidesLoginUseCaseFactory create(
      AvailabilityFragModule module, Provider<SlotRepository> slotRepositoryProvider) {
    return new AvailabilityFragModule_ProvidesLoginUseCaseFactory(module, slotRepositoryProvider);
  }

  /**
   * Callable directly without a factory; throws NullPointerException if the module's
   * providesLoginUseCase returns null.
   */
  public static GetAllSlotsUseCase providesLoginUseCase(AvailabilityFragModule instance,
      SlotRepository slotRepository) {
    return Preconditions.checkNotNull(instance.providesLoginUseCase(slotRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
