/*
 * Builds a GetDoctorUseCase on demand from a MyInfoModule and two repository providers. Each get()
 * call pulls one DoctorRepository and then one SettingsRepository, in that order, and hands both
 * to the module. The result is checked for null before it is returned. The factory keeps no use
 * case of its own, so the module method runs again on every call.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetDoctorUseCase by passing DoctorRepository and SettingsRepository from their providers
 * to MyInfoModule.providesGetDoctorUseCase.
 */
public final class MyInfoModule_ProvidesGetDoctorUseCaseFactory implements Factory<GetDoctorUseCase> {
  /**
   * Receives every providesGetDoctorUseCase call; the factory adds no logic of its own around it.
   */
  private final MyInfoModule module;

  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MyInfoModule_ProvidesGetDoctorUseCaseFactory(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDoctorUseCase get() {
    return providesGetDoctorUseCase(module, doctorRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static MyInfoModule_ProvidesGetDoctorUseCaseFactory create(MyInfoModule module,
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MyInfoModule_ProvidesGetDoctorUseCaseFactory(module, doctorRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the use case without a
   * factory. A null from the module throws NullPointerException with the message below instead of
   * being returned.
   */
  public static GetDoctorUseCase providesGetDoctorUseCase(MyInfoModule instance,
      DoctorRepository doctorRepository, SettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.providesGetDoctorUseCase(doctorRepository, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
