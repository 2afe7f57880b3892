/*
 * Fills the use-case field of an existing LocationUpdatesService from a Provider. The Provider is
 * handed in through create or the constructor, and it is asked for a value on every injectMembers
 * call. The static setter then writes that value straight into the field, so the field must stay
 * visible to this class within the package.
 */
package com.renmenia.knok_doctors.custom;

import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  private final Provider<UpdateDoctorLocationUseCase> mUpdateDoctorLocationUseCaseProvider;

  public LocationUpdatesService_MembersInjector(
      Provider<UpdateDoctorLocationUseCase> mUpdateDoctorLocationUseCaseProvider) {
    this.mUpdateDoctorLocationUseCaseProvider = mUpdateDoctorLocationUseCaseProvider;
  }

  public static MembersInjector<LocationUpdatesService> create(
      Provider<UpdateDoctorLocationUseCase> mUpdateDoctorLocationUseCaseProvider) {
    return new LocationUpdatesService_MembersInjector(mUpdateDoctorLocationUseCaseProvider);
  }

  @Override
  public void injectMembers(LocationUpdatesService instance) {
    // Resolves the provider at injection time rather than at construction, so each injected
    // service gets whatever the binding yields at that moment.
    injectMUpdateDoctorLocationUseCase(instance, mUpdateDoctorLocationUseCaseProvider.get());
  }

  /**
   * Static so code that already holds a use case can set the field without a Provider; there is no
   * null check, so a null argument leaves the field null.
   */
  public static void injectMUpdateDoctorLocationUseCase(
      LocationUpdatesService instance, UpdateDoctorLocationUseCase mUpdateDoctorLocationUseCase) {
    instance.mUpdateDoctorLocationUseCase = mUpdateDoctorLocationUseCase;
  }
}
