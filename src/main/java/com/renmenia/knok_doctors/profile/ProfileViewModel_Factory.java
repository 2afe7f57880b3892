/*
 * Builds ProfileViewModel instances from four providers: the update-doctor, languages and
 * get-doctor use cases and an error parser. get asks each provider for a value and passes the
 * values to newInstance, which calls the view model's constructor. create and the constructor only
 * store the providers. Because get builds a new view model on every call, any reuse of one
 * instance has to come from the code that holds this factory.
 */
package com.renmenia.knok_doctors.profile;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetLanguagesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UpdateDoctorUseCase> updateDoctorUseCaseProvider;

  private final Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider;

  private final Provider<GetDoctorUseCase> getDoctorUseCaseProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public ProfileViewModel_Factory(Provider<UpdateDoctorUseCase> updateDoctorUseCaseProvider,
      Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.updateDoctorUseCaseProvider = updateDoctorUseCaseProvider;
    this.getLanguagesUseCaseProvider = getLanguagesUseCaseProvider;
    this.getDoctorUseCaseProvider = getDoctorUseCaseProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call queries all four providers anew. If one throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(updateDoctorUseCaseProvider.get(), getLanguagesUseCaseProvider.get(), getDoctorUseCaseProvider.get(), errorParserProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UpdateDoctorUseCase> updateDoctorUseCaseProvider,
      Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
      Provider<GetDoctorUseCase> getDoctorUseCaseProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new ProfileViewModel_Factory(updateDoctorUseCaseProvider, getLanguagesUseCaseProvider, getDoctorUseCaseProvider, errorParserProvider);
  }

  /**
   * Builds the view model from ready values without any providers. The argument order must match
   * the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(UpdateDoctorUseCase updateDoctorUseCase,
      GetLanguagesUseCase getLanguagesUseCase, GetDoctorUseCase getDoctorUseCase,
      ErrorParser errorParser) {
    return new ProfileViewModel(updateDoctorUseCase, getLanguagesUseCase, getDoctorUseCase, errorParser);
  }
}
