package com.renmenia.knok_doctors.auth;

import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginViewModel from its one provider on every get(); nothing is cached here, so any
 * sharing comes from that provider's scope.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> useCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> useCaseProvider) {
    return new LoginViewModel_Factory(useCaseProvider);
  }

  /**
   * For callers that already hold a use case; get() fetches a new one from the provider on each
   * call.
   */
  public static LoginViewModel newInstance(LoginUseCase useCase) {
    return new LoginViewModel(useCase);
  }
}
