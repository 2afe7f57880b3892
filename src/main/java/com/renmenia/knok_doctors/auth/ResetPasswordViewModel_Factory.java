package com.renmenia.knok_doctors.auth;

import com.renmenia.knok_doctors_domain.use_cases.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ResetPasswordViewModel from its one provider on every get(); nothing is cached here,
 * so any sharing comes from that provider's scope.
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> useCaseProvider;

  public ResetPasswordViewModel_Factory(Provider<ResetPasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> useCaseProvider) {
    return new ResetPasswordViewModel_Factory(useCaseProvider);
  }

  /**
   * Bypasses the provider for callers holding a use case already; get() asks the provider for a
   * new one on every call.
   */
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase useCase) {
    return new ResetPasswordViewModel(useCase);
  }
}
