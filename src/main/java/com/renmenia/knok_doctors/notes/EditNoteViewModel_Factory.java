/*
 * Creates an EditNoteViewModel from an UpdateNoteUseCase and an ErrorParser. get() resolves both
 * providers on every call and passes them to newInstance, which calls the constructor, so each
 * call yields a separate view model.
 */
package com.renmenia.knok_doctors.notes;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.UpdateNoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNoteViewModel_Factory implements Factory<EditNoteViewModel> {
  private final Provider<UpdateNoteUseCase> useCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public EditNoteViewModel_Factory(Provider<UpdateNoteUseCase> useCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public EditNoteViewModel get() {
    // The use case is resolved before the error parser, matching the constructor's argument order.
    return newInstance(useCaseProvider.get(), errorParserProvider.get());
  }

  public static EditNoteViewModel_Factory create(Provider<UpdateNoteUseCase> useCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new EditNoteViewModel_Factory(useCaseProvider, errorParserProvider);
  }

  /**
   * Callers holding both values can build the view model here without any providers, and nulls are
   * not checked.
   */
  public static EditNoteViewModel newInstance(UpdateNoteUseCase useCase, ErrorParser errorParser) {
    return new EditNoteViewModel(useCase, errorParser);
  }
}
