/*
 * Builds a LauncherViewModel from an auth-token use case and an app-settings use case, with no
 * module involved. get() resolves both providers and calls newInstance, so each call returns a new
 * view model whose dependencies are whatever the providers hand out. newInstance builds one from
 * values already in hand.
 */
package com.renmenia.knok_doctors.launcher;

import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAuthTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  public LauncherViewModel_Factory(Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
  }

  @Override
  public LauncherViewModel get() {
    // The auth-token use case is fetched before the app-settings one, and that order matches the
    // constructor's parameter order.
    return newInstance(getAuthTokenUseCaseProvider.get(), getAppSettingsUseCaseProvider.get());
  }

  public static LauncherViewModel_Factory create(
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider) {
    return new LauncherViewModel_Factory(getAuthTokenUseCaseProvider, getAppSettingsUseCaseProvider);
  }

  /**
   * This calls the constructor directly and does no null checking, so null arguments pass straight
   * through.
   */
  public static LauncherViewModel newInstance(GetAuthTokenUseCase getAuthTokenUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase) {
    return new LauncherViewModel(getAuthTokenUseCase, getAppSettingsUseCase);
  }
}
