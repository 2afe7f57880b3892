package com.renmenia.knok_doctors.auth;

import com.renmenia.knok_doctors_domain.use_cases.RecoverPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RecoverPasswordViewModel from its one provider on every get(); nothing is cached
 * here, so any sharing comes from that provider's scope.
 */
public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<RecoverPasswordUseCase> useCaseProvider;

  public RecoverPasswordViewModel_Factory(Provider<RecoverPasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<RecoverPasswordUseCase> useCaseProvider) {
    return new RecoverPasswordViewModel_Factory(useCaseProvider);
  }

  /**
   * Takes a ready use case and skips the provider; get() asks the provider afresh on every call.
   */
  public static RecoverPasswordViewModel newInstance(RecoverPasswordUseCase useCase) {
    return new RecoverPasswordViewModel(useCase);
  }
}
