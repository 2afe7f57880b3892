/*
 * create wraps four providers, get() resolves them and passes the results to newInstance, and
 * newInstance calls the SetAvailabilityViewModel constructor. Three providers supply slot use
 * cases and the fourth supplies an ErrorParser, and the view model receives them in that order.
 */
package com.renmenia.knok_doctors.availability;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SetAvailabilityViewModel from four providers on every get(); nothing is cached here,
 * so any sharing comes from the scope of the providers.
 */
public final class SetAvailabilityViewModel_Factory implements Factory<SetAvailabilityViewModel> {
  private final Provider<CreateSlotUseCase> createSlotUseCaseProvider;

  private final Provider<DeleteSlotUseCase> deleteUseCaseProvider;

  private final Provider<GetAllSlotsUseCase> getSlotsUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Stores the providers without calling them; resolution waits for get().
   */
  public SetAvailabilityViewModel_Factory(Provider<CreateSlotUseCase> createSlotUseCaseProvider,
      Provider<DeleteSlotUseCase> deleteUseCaseProvider,
      Provider<GetAllSlotsUseCase> getSlotsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.createSlotUseCaseProvider = createSlotUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.getSlotsUseCaseProvider = getSlotsUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SetAvailabilityViewModel get() {
    // Providers are called left to right, so when one throws, the later ones are not called. The
    // argument order matches the constructor, and since all four types differ, a swap would not
    // compile.
    return newInstance(createSlotUseCaseProvider.get(), deleteUseCaseProvider.get(), getSlotsUseCaseProvider.get(), errorParserProvider.get());
  }

  public static SetAvailabilityViewModel_Factory create(
      Provider<CreateSlotUseCase> createSlotUseCaseProvider,
      Provider<DeleteSlotUseCase> deleteUseCaseProvider,
      Provider<GetAllSlotsUseCase> getSlotsUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    // Same as the constructor, giving a new factory per call.
    return new SetAvailabilityViewModel_Factory(createSlotUseCaseProvider, deleteUseCaseProvider, getSlotsUseCaseProvider, errorParserProvider);
  }

  public static SetAvailabilityViewModel newInstance(CreateSlotUseCase createSlotUseCase,
      DeleteSlotUseCase deleteUseCase, GetAllSlotsUseCase getSlotsUseCase,
      ErrorParser errorParser) {
    // Takes ready values and no providers; get() builds through this same path.
    return new SetAvailabilityViewModel(createSlotUseCase, deleteUseCase, getSlotsUseCase, errorParser);
  }
}
