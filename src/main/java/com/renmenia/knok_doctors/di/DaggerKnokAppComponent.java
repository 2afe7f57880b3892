/*
 * Builds and holds the application's object graph. The private constructor keeps the application
 * and two modules, then initialize wires long-lived providers in dependency order: Context, shared
 * preferences, analytics, networking, the repositories and the error parser. Injecting the
 * application hands it a DispatchingAndroidInjector over a map of 24 activity, fragment and
 * service classes, each mapped to a factory for a per-target subcomponent. Each subcomponent is
 * created anew for every injected instance. It wraps its use cases in memoizing providers over the
 * parent's repository providers and fills the target's analytics, view model, view-model factory
 * or service fields. Analytics, Mixpanel, SharedPreferences, the database, ApiManager and the
 * error parser are created once per component, while the repository, Context and scheduler
 * providers run their module method again on every get.
 */
package com.renmenia.knok_doctors.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renmenia.knok_doctors.AboutActivity;
import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.BaseFragment_MembersInjector;
import com.renmenia.knok_doctors.DoctorMainActivity;
import com.renmenia.knok_doctors.DoctorMainActivity_MembersInjector;
import com.renmenia.knok_doctors.DoctorMainViewModel;
import com.renmenia.knok_doctors.DoctorMainViewModel_Factory;
import com.renmenia.knok_doctors.KnokDoctorsApplication;
import com.renmenia.knok_doctors.KnokFirebaseMessagingService;
import com.renmenia.knok_doctors.KnokFirebaseMessagingService_MembersInjector;
import com.renmenia.knok_doctors.SchedulerProvider;
import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity;
import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity_MembersInjector;
import com.renmenia.knok_doctors.appointment_notification.HomeNotificationViewModel;
import com.renmenia.knok_doctors.appointment_notification.HomeNotificationViewModel_Factory;
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity;
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity_MembersInjector;
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsViewModel;
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsViewModel_Factory;
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity;
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity_MembersInjector;
import com.renmenia.knok_doctors.appointment_notification.VideoNotificationViewModel;
import com.renmenia.knok_doctors.appointment_notification.VideoNotificationViewModel_Factory;
import com.renmenia.knok_doctors.auth.LoginActivity;
import com.renmenia.knok_doctors.auth.LoginActivity_MembersInjector;
import com.renmenia.knok_doctors.auth.LoginViewModel;
import com.renmenia.knok_doctors.auth.LoginViewModel_Factory;
import com.renmenia.knok_doctors.auth.RecoverPasswordActivity;
import com.renmenia.knok_doctors.auth.RecoverPasswordActivity_MembersInjector;
import com.renmenia.knok_doctors.auth.RecoverPasswordViewModel;
import com.renmenia.knok_doctors.auth.RecoverPasswordViewModel_Factory;
import com.renmenia.knok_doctors.auth.ResetPasswordActivity;
import com.renmenia.knok_doctors.auth.ResetPasswordActivity_MembersInjector;
import com.renmenia.knok_doctors.auth.ResetPasswordViewModel;
import com.renmenia.knok_doctors.auth.ResetPasswordViewModel_Factory;
import com.renmenia.knok_doctors.availability.AvailabilityFragment;
import com.renmenia.knok_doctors.availability.SetAvailabilityFragment;
import com.renmenia.knok_doctors.availability.SetAvailabilityFragment_MembersInjector;
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel;
import com.renmenia.knok_doctors.availability.SetAvailabilityViewModel_Factory;
import com.renmenia.knok_doctors.custom.LocationUpdatesService;
import com.renmenia.knok_doctors.custom.LocationUpdatesService_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors.custom.ViewModelFactory_Factory;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindAboutActivity.AboutActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindDoctorMainActivity.DoctorMainActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindEditNotesActivity.EditNotesActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindFinishHomeAppointmentActivity.FinishHomeAppointmentActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindFinishVideoAppointmentActivity.FinishVideoAppointmentActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindHomeMultipleNotificationsActivity.MultipleNotificationsActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindHomeNotificationActivity.HomeAppointmentNotificationActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindLanguageSettingsActivity.LanguagesSettingsActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindLauncherActivity.LauncherActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindMyInfoActivity.ProfileActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindPastAppointmentSummaryActivity.PastAppointmentSummaryActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindScheduledAppointmentSummaryActivity.ScheduledAppointmentSummaryActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindSetLocationRangeActivity.SetLocationRangeActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindVideoActivity.VideoActivitySubcomponent;
import com.renmenia.knok_doctors.di.ActivityBuilder_BindVideoNotificationActivity.VideoAppointmentNotificationActivitySubcomponent;
import com.renmenia.knok_doctors.di.FragmentBuilder_BindAvailabilityFrag.AvailabilityFragmentSubcomponent;
import com.renmenia.knok_doctors.di.FragmentBuilder_BindHistoryFragment.HistoryFragmentSubcomponent;
import com.renmenia.knok_doctors.di.FragmentBuilder_BindScheduleFrag.ScheduleFragmentSubcomponent;
import com.renmenia.knok_doctors.di.FragmentBuilder_BindSetAvailabilityFragment.SetAvailabilityFragmentSubcomponent;
import com.renmenia.knok_doctors.di.ServiceBuilder_BindKnokFirebaseMessagingService.KnokFirebaseMessagingServiceSubcomponent;
import com.renmenia.knok_doctors.di.ServiceBuilder_BindLocationUpdatesService.LocationUpdatesServiceSubcomponent;
import com.renmenia.knok_doctors.di.modules.AppModule;
import com.renmenia.knok_doctors.di.modules.AppModule_ProvidesContextFactory;
import com.renmenia.knok_doctors.di.modules.AppModule_ProvidesSchedulerFactory;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.EditNoteModule;
import com.renmenia.knok_doctors.di.modules.EditNoteModule_ProvidesUpdateNoteUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ErrorParserModule;
import com.renmenia.knok_doctors.di.modules.ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory;
import com.renmenia.knok_doctors.di.modules.FinishAppointmentActivityModule;
import com.renmenia.knok_doctors.di.modules.FinishAppointmentActivityModule_ProvidesGetDoctorUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.HistoryModule;
import com.renmenia.knok_doctors.di.modules.HistoryModule_ProvidesGetAppointmentsUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesAcceptCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesDeclineCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesFinishCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesPanicCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesStartCaseFactory;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule_ProvidesUpdateDoctorLocationFactory;
import com.renmenia.knok_doctors.di.modules.KnokFirebaseMessagingServiceModule;
import com.renmenia.knok_doctors.di.modules.KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory;
import com.renmenia.knok_doctors.di.modules.KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.LoginUseCasesModule;
import com.renmenia.knok_doctors.di.modules.LoginUseCasesModule_ProvidesLoginUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.MyInfoModule;
import com.renmenia.knok_doctors.di.modules.MyInfoModule_ProvidesGetDoctorUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.MyInfoModule_ProvidesGetLanguagesUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.MyInfoModule_ProvidesUpdateDoctorUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.RecoverPasswordModule;
import com.renmenia.knok_doctors.di.modules.RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ResetPasswordModule;
import com.renmenia.knok_doctors.di.modules.ResetPasswordModule_ProvidesResetPasswordUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ScheduleModule;
import com.renmenia.knok_doctors.di.modules.ScheduleModule_ProvidesGetAppointmentsUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule;
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ShareFilesModule;
import com.renmenia.knok_doctors.di.modules.ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.ShareFilesModule_ProvidesUploadFileUseCaseFactory;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule_ProvidesFinishCaseFactory;
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory;
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity;
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity_MembersInjector;
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentViewModel;
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentViewModel_Factory;
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity;
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity_MembersInjector;
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentViewModel;
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentViewModel_Factory;
import com.renmenia.knok_doctors.history.HistoryFragment;
import com.renmenia.knok_doctors.history.HistoryFragment_MembersInjector;
import com.renmenia.knok_doctors.history.HistoryViewModel;
import com.renmenia.knok_doctors.history.HistoryViewModel_Factory;
import com.renmenia.knok_doctors.history.PastAppointmentSummaryActivity;
import com.renmenia.knok_doctors.history.PastAppointmentSummaryActivity_MembersInjector;
import com.renmenia.knok_doctors.history.PastAppointmentSummaryViewModel;
import com.renmenia.knok_doctors.history.PastAppointmentSummaryViewModel_Factory;
import com.renmenia.knok_doctors.launcher.LauncherActivity;
import com.renmenia.knok_doctors.launcher.LauncherActivity_MembersInjector;
import com.renmenia.knok_doctors.launcher.LauncherModule;
import com.renmenia.knok_doctors.launcher.LauncherModule_ProvidesAppUpdateManagerFactory;
import com.renmenia.knok_doctors.launcher.LauncherModule_ProvidesGetAuthTokenUseCaseFactory;
import com.renmenia.knok_doctors.launcher.LauncherModule_ProvidesGetAppSettingsUseCaseFactory;
import com.renmenia.knok_doctors.launcher.LauncherViewModel;
import com.renmenia.knok_doctors.launcher.LauncherViewModel_Factory;
import com.renmenia.knok_doctors.notes.EditNoteViewModel;
import com.renmenia.knok_doctors.notes.EditNoteViewModel_Factory;
import com.renmenia.knok_doctors.notes.EditNotesActivity;
import com.renmenia.knok_doctors.notes.EditNotesActivity_MembersInjector;
import com.renmenia.knok_doctors.profile.LanguagesSettingsActivity;
import com.renmenia.knok_doctors.profile.ProfileActivity;
import com.renmenia.knok_doctors.profile.ProfileActivity_MembersInjector;
import com.renmenia.knok_doctors.profile.ProfileViewModel;
import com.renmenia.knok_doctors.profile.ProfileViewModel_Factory;
import com.renmenia.knok_doctors.profile.SetLocationRangeActivity;
import com.renmenia.knok_doctors.schedule.ScheduleFragment;
import com.renmenia.knok_doctors.schedule.ScheduleFragment_MembersInjector;
import com.renmenia.knok_doctors.schedule.ScheduleViewModel;
import com.renmenia.knok_doctors.schedule.ScheduleViewModel_Factory;
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryActivity;
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryActivity_MembersInjector;
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryViewModel;
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryViewModel_Factory;
import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors.video.VideoActivity;
import com.renmenia.knok_doctors.video.VideoActivity_MembersInjector;
import com.renmenia.knok_doctors.video.VideoViewModel;
import com.renmenia.knok_doctors.video.VideoViewModel_Factory;
import com.renmenia.knok_doctors_data.ApiManager;
import com.renmenia.knok_doctors_data.SharedPreferencesManager;
import com.renmenia.knok_doctors_data.db.KnokDatabase;
import com.renmenia.knok_doctors_data.di.AnalyticsModule;
import com.renmenia.knok_doctors_data.di.AnalyticsModule_ProvidesAnalyticsFactory;
import com.renmenia.knok_doctors_data.di.AnalyticsModule_ProvidesMixpanelInstanceFactory;
import com.renmenia.knok_doctors_data.di.ApiManagerModule;
import com.renmenia.knok_doctors_data.di.ApiManagerModule_ProvidesApiManagerFactory;
import com.renmenia.knok_doctors_data.di.RepositoryModule;
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesAppointmentRepositoryFactory;
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesDoctorRepositoryFactory;
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesSettingsRepositoryFactory;
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesSlotRepositoryFactory;
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule;
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule_ProvideKnokDatabaseFactory;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule_ProvidesAdapterFactory;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule_ProvidesInterceptorFactory;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule;
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.renmenia.knok_doctors_domain.Analytics;
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository;
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository;
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository;
import com.renmenia.knok_doctors_domain.repositories.SlotRepository;
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase;
import com.renmenia.knok_doctors_domain.use_cases.CreateDeviceUseCase;
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase;
import com.renmenia.knok_doctors_domain.use_cases.CreateVideoSessionUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeleteAppointmentByIdUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeleteAuthenticationTokenUseCase;
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase;
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentByIdUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentNotificationsIdsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetAuthTokenUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetCurrentActiveAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase;
import com.renmenia.knok_doctors_domain.use_cases.GetLanguagesUseCase;
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase;
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase;
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase;
import com.renmenia.knok_doctors_domain.use_cases.RecoverPasswordUseCase;
import com.renmenia.knok_doctors_domain.use_cases.ResetPasswordUseCase;
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase;
import com.renmenia.knok_doctors_domain.use_cases.StartAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.StartVideoAppointmentUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UpdateNoteUseCase;
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in the injector map. A
 * Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>> under
 * Java generics, so each map value is cast through the raw type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKnokAppComponent implements KnokAppComponent {
  // Kept as a field because getSharedPreferencesManager calls this module's method directly long
  // after construction. The other modules, apart from AppModule, are only needed while initialize
  // captures them inside provider factories.
  private final SharedPreferencesManagerModule sharedPreferencesManagerModule;

  // Kept as a field for getContext. The History, Schedule and ScheduledAppointmentSummary
  // subcomponents also call providesScheduler on it directly when they build their view models by
  // hand. It is the same object that initialize passes to providesSchedulerProvider.
  private final AppModule appModule;

  // The same application object that applicationProvider wraps. getContext passes it straight to
  // AppModule without going through a provider.
  private final KnokDoctorsApplication application;

  // First of 24 subcomponent factory providers, one per entry in the injector map. Each is an
  // anonymous Provider whose get builds a new, stateless factory object. They are read only
  // through getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf, keyed by the class being
  // injected.
  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<DoctorMainActivitySubcomponent.Factory> doctorMainActivitySubcomponentFactoryProvider;

  private Provider<LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<VideoAppointmentNotificationActivitySubcomponent.Factory> videoAppointmentNotificationActivitySubcomponentFactoryProvider;

  private Provider<HomeAppointmentNotificationActivitySubcomponent.Factory> homeAppointmentNotificationActivitySubcomponentFactoryProvider;

  private Provider<MultipleNotificationsActivitySubcomponent.Factory> multipleNotificationsActivitySubcomponentFactoryProvider;

  private Provider<EditNotesActivitySubcomponent.Factory> editNotesActivitySubcomponentFactoryProvider;

  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<RecoverPasswordActivitySubcomponent.Factory> recoverPasswordActivitySubcomponentFactoryProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<FinishVideoAppointmentActivitySubcomponent.Factory> finishVideoAppointmentActivitySubcomponentFactoryProvider;

  private Provider<FinishHomeAppointmentActivitySubcomponent.Factory> finishHomeAppointmentActivitySubcomponentFactoryProvider;

  private Provider<AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<PastAppointmentSummaryActivitySubcomponent.Factory> pastAppointmentSummaryActivitySubcomponentFactoryProvider;

  private Provider<ScheduledAppointmentSummaryActivitySubcomponent.Factory> scheduledAppointmentSummaryActivitySubcomponentFactoryProvider;

  private Provider<VideoActivitySubcomponent.Factory> videoActivitySubcomponentFactoryProvider;

  private Provider<SetLocationRangeActivitySubcomponent.Factory> setLocationRangeActivitySubcomponentFactoryProvider;

  private Provider<LanguagesSettingsActivitySubcomponent.Factory> languagesSettingsActivitySubcomponentFactoryProvider;

  private Provider<AvailabilityFragmentSubcomponent.Factory> availabilityFragmentSubcomponentFactoryProvider;

  private Provider<HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

  private Provider<SetAvailabilityFragmentSubcomponent.Factory> setAvailabilityFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

  private Provider<LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

  private Provider<KnokFirebaseMessagingServiceSubcomponent.Factory> knokFirebaseMessagingServiceSubcomponentFactoryProvider;

  // Created by InstanceFactory in initialize, so every get returns the one application passed to
  // Factory.create.
  private Provider<KnokDoctorsApplication> applicationProvider;

  // Memoized with DoubleCheck. Within this component only providesAnalyticsProvider reads it, so
  // the Mixpanel instance is first built when Analytics is first needed.
  private Provider<MixpanelAPI> providesMixpanelInstanceProvider;

  // Unscoped: every get calls AppModule's providesContext again with the application. Mixpanel,
  // SharedPreferences, the database, three repositories, the error parser and the launcher's
  // update manager all depend on it.
  private Provider<Context> providesContextProvider;

  // Memoized, so every SharedPreferencesManager built from it, through the provider or through
  // getSharedPreferencesManager, wraps the same SharedPreferences object.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Unscoped: each get runs the module method again over the memoized SharedPreferences.
  // Analytics, the network interceptor, and the doctor and slot repositories read it.
  private Provider<SharedPreferencesManager> provideSharedPrefsManagerProvider;

  // Memoized Analytics. Every activity is injected with it through BaseActivity_MembersInjector
  // and every fragment through BaseFragment_MembersInjector, so all screens share one object. So
  // do the notification use cases that take it.
  private Provider<Analytics> providesAnalyticsProvider;

  // Unscoped doctor repository, built from ApiManager and the preferences manager. It is read by
  // use-case providers in the login, main, launcher, profile, password, finish-appointment and
  // location-service subcomponents.
  private Provider<DoctorRepository> providesDoctorRepositoryProvider;

  // Unscoped Retrofit adapter. Within this component only the memoized ApiManager provider reads
  // it, so an adapter is built only when ApiManager is first created.
  private Provider<Retrofit> providesAdapterProvider;

  // Interceptor built from the preferences-manager provider. Only the adapter provider reads it.
  private Provider<Interceptor> providesInterceptorProvider;

  // Memoized ApiManager over the adapter. All four repository providers take it, so every
  // repository instance talks through the same ApiManager.
  private Provider<ApiManager> providesApiManagerProvider;

  // Memoized database. Only the appointment repository provider reads it, so all appointment
  // repositories share one KnokDatabase.
  private Provider<KnokDatabase> provideKnokDatabaseProvider;

  // Unscoped appointment repository over ApiManager, the database and Context. It is the most
  // widely used repository: the main screen, both notification screens, multiple notifications,
  // notes, both summaries, video, history, schedule and the messaging service all read it.
  private Provider<AppointmentRepository> providesAppointmentRepositoryProvider;

  // Unscoped settings repository over ApiManager and Context. It is read by the launcher's
  // settings use case and by each GetDoctorUseCase provider.
  private Provider<SettingsRepository> providesSettingsRepositoryProvider;

  // Memoized ErrorParser over Context and Analytics. It is handed to most view models, so error
  // parsing state, if any, is shared across screens.
  private Provider<ErrorParser> providesErrorParser$app_myhousedoctorProductionReleaseProvider;

  // Unscoped scheduler from AppModule. It is passed to the ScheduledAppointmentSummary, History
  // and Schedule view-model factories.
  private Provider<SchedulerProvider> providesSchedulerProvider;

  // Unscoped slot repository over ApiManager and the preferences manager. It is read by the three
  // set-availability use cases and by the schedule's availability check.
  private Provider<SlotRepository> providesSlotRepositoryProvider;

  // Private, so callers reach it only through factory().create, which supplies fresh modules and a
  // non-null application. It keeps the three values later methods need and lets initialize capture
  // the rest.
  private DaggerKnokAppComponent(AppModule appModuleParam,
      AnalyticsModule analyticsModuleParam, RepositoryModule repositoryModuleParam,
      DatabaseModule databaseModuleParam, NetworkModule networkModuleParam,
      SharedPreferencesManagerModule sharedPreferencesManagerModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam, ApiManagerModule apiManagerModuleParam,
      ErrorParserModule errorParserModuleParam, KnokDoctorsApplication applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    this.sharedPreferencesManagerModule = sharedPreferencesManagerModuleParam;
    // Must run inside the constructor: inject and every subcomponent read the provider fields it
    // assigns. Because the constructor is private and always calls it, no caller can see the
    // component with null providers.
    initialize(appModuleParam, analyticsModuleParam, repositoryModuleParam, databaseModuleParam, networkModuleParam, sharedPreferencesManagerModuleParam, sharedPreferencesModuleParam, apiManagerModuleParam, errorParserModuleParam, applicationParam);

  }

  // Static entry point. Each create on the returned Factory builds an independent component with
  // its own DoubleCheck providers. Calling it twice would therefore yield two databases, two
  // ApiManagers and two Analytics objects.
  public static KnokAppComponent.Builder factory() {
    return new Factory();
  }

  // Builds a fresh map on every call. The map has 24 entries: 18 activities, 4 fragments and 2
  // services. Adding an injectable class means adding a field, a provider in initialize, a factory
  // and impl class, and a put here. Without the put, the dispatcher has no entry for that class.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Each value is the provider field itself, not a factory object, so a subcomponent factory is
    // only allocated when the dispatcher looks up that exact class. The capacity of 24 matches the
    // number of put calls.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(DoctorMainActivity.class, (Provider) doctorMainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(VideoAppointmentNotificationActivity.class, (Provider) videoAppointmentNotificationActivitySubcomponentFactoryProvider).put(HomeAppointmentNotificationActivity.class, (Provider) homeAppointmentNotificationActivitySubcomponentFactoryProvider).put(MultipleNotificationsActivity.class, (Provider) multipleNotificationsActivitySubcomponentFactoryProvider).put(EditNotesActivity.class, (Provider) editNotesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(RecoverPasswordActivity.class, (Provider) recoverPasswordActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(FinishVideoAppointmentActivity.class, (Provider) finishVideoAppointmentActivitySubcomponentFactoryProvider).put(FinishHomeAppointmentActivity.class, (Provider) finishHomeAppointmentActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(PastAppointmentSummaryActivity.class, (Provider) pastAppointmentSummaryActivitySubcomponentFactoryProvider).put(ScheduledAppointmentSummaryActivity.class, (Provider) scheduledAppointmentSummaryActivitySubcomponentFactoryProvider).put(VideoActivity.class, (Provider) videoActivitySubcomponentFactoryProvider).put(SetLocationRangeActivity.class, (Provider) setLocationRangeActivitySubcomponentFactoryProvider).put(LanguagesSettingsActivity.class, (Provider) languagesSettingsActivitySubcomponentFactoryProvider).put(AvailabilityFragment.class, (Provider) availabilityFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(SetAvailabilityFragment.class, (Provider) setAvailabilityFragmentSubcomponentFactoryProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider).put(LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider).put(KnokFirebaseMessagingService.class, (Provider) knokFirebaseMessagingServiceSubcomponentFactoryProvider).build();
  }

  // Returns a new dispatcher each call. The application and every injected activity and fragment
  // get their own DispatchingAndroidInjector, but all of them read the same shared provider
  // fields.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so lookups rely only on the class-keyed map. A class with no
    // entry cannot be injected through this dispatcher; dagger.android reports that with an
    // IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Not cached: each call runs providesContext again, in the same way as the unscoped
  // providesContextProvider.
  private Context getContext() {
    return AppModule_ProvidesContextFactory.providesContext(appModule, application);
  }

  // Builds a manager directly rather than through provideSharedPrefsManagerProvider, but over the
  // same memoized SharedPreferences. Only the launcher injection uses it, so each launcher
  // instance receives a newly built manager.
  private SharedPreferencesManager getSharedPreferencesManager() {
    return SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory.provideSharedPrefsManager(sharedPreferencesManagerModule, provideSharedPreferencesProvider.get(), getContext());
  }

  // The order of assignments matters. Each factory's create reads the provider fields passed to it
  // at that moment, so a provider must be assigned before any line that passes it. For example,
  // moving the Analytics line above the Mixpanel line would hand AnalyticsModule a null Mixpanel
  // provider. Nothing here calls get, so no module method runs during construction; all objects
  // are created on first injection.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final AnalyticsModule analyticsModuleParam, final RepositoryModule repositoryModuleParam,
      final DatabaseModule databaseModuleParam, final NetworkModule networkModuleParam,
      final SharedPreferencesManagerModule sharedPreferencesManagerModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final ApiManagerModule apiManagerModuleParam, final ErrorParserModule errorParserModuleParam,
      final KnokDoctorsApplication applicationParam) {
    // The 24 subcomponent factory providers come first because they reference no other field, so
    // their position relative to the rest has no effect. Each get returns a new factory. The
    // factory's create is what builds the subcomponent.
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.doctorMainActivitySubcomponentFactoryProvider = new Provider<DoctorMainActivitySubcomponent.Factory>() {
      @Override
      public DoctorMainActivitySubcomponent.Factory get() {
        return new DoctorMainActivitySubcomponentFactory();
      }
    };
    this.launcherActivitySubcomponentFactoryProvider = new Provider<LauncherActivitySubcomponent.Factory>() {
      @Override
      public LauncherActivitySubcomponent.Factory get() {
        return new LauncherActivitySubcomponentFactory();
      }
    };
    this.videoAppointmentNotificationActivitySubcomponentFactoryProvider = new Provider<VideoAppointmentNotificationActivitySubcomponent.Factory>() {
      @Override
      public VideoAppointmentNotificationActivitySubcomponent.Factory get() {
        return new VideoAppointmentNotificationActivitySubcomponentFactory();
      }
    };
    this.homeAppointmentNotificationActivitySubcomponentFactoryProvider = new Provider<HomeAppointmentNotificationActivitySubcomponent.Factory>() {
      @Override
      public HomeAppointmentNotificationActivitySubcomponent.Factory get() {
        return new HomeAppointmentNotificationActivitySubcomponentFactory();
      }
    };
    this.multipleNotificationsActivitySubcomponentFactoryProvider = new Provider<MultipleNotificationsActivitySubcomponent.Factory>() {
      @Override
      public MultipleNotificationsActivitySubcomponent.Factory get() {
        return new MultipleNotificationsActivitySubcomponentFactory();
      }
    };
    this.editNotesActivitySubcomponentFactoryProvider = new Provider<EditNotesActivitySubcomponent.Factory>() {
      @Override
      public EditNotesActivitySubcomponent.Factory get() {
        return new EditNotesActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.recoverPasswordActivitySubcomponentFactoryProvider = new Provider<RecoverPasswordActivitySubcomponent.Factory>() {
      @Override
      public RecoverPasswordActivitySubcomponent.Factory get() {
        return new RecoverPasswordActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.finishVideoAppointmentActivitySubcomponentFactoryProvider = new Provider<FinishVideoAppointmentActivitySubcomponent.Factory>() {
      @Override
      public FinishVideoAppointmentActivitySubcomponent.Factory get() {
        return new FinishVideoAppointmentActivitySubcomponentFactory();
      }
    };
    this.finishHomeAppointmentActivitySubcomponentFactoryProvider = new Provider<FinishHomeAppointmentActivitySubcomponent.Factory>() {
      @Override
      public FinishHomeAppointmentActivitySubcomponent.Factory get() {
        return new FinishHomeAppointmentActivitySubcomponentFactory();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<AboutActivitySubcomponent.Factory>() {
      @Override
      public AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    this.pastAppointmentSummaryActivitySubcomponentFactoryProvider = new Provider<PastAppointmentSummaryActivitySubcomponent.Factory>() {
      @Override
      public PastAppointmentSummaryActivitySubcomponent.Factory get() {
        return new PastAppointmentSummaryActivitySubcomponentFactory();
      }
    };
    this.scheduledAppointmentSummaryActivitySubcomponentFactoryProvider = new Provider<ScheduledAppointmentSummaryActivitySubcomponent.Factory>() {
      @Override
      public ScheduledAppointmentSummaryActivitySubcomponent.Factory get() {
        return new ScheduledAppointmentSummaryActivitySubcomponentFactory();
      }
    };
    this.videoActivitySubcomponentFactoryProvider = new Provider<VideoActivitySubcomponent.Factory>() {
      @Override
      public VideoActivitySubcomponent.Factory get() {
        return new VideoActivitySubcomponentFactory();
      }
    };
    this.setLocationRangeActivitySubcomponentFactoryProvider = new Provider<SetLocationRangeActivitySubcomponent.Factory>() {
      @Override
      public SetLocationRangeActivitySubcomponent.Factory get() {
        return new SetLocationRangeActivitySubcomponentFactory();
      }
    };
    this.languagesSettingsActivitySubcomponentFactoryProvider = new Provider<LanguagesSettingsActivitySubcomponent.Factory>() {
      @Override
      public LanguagesSettingsActivitySubcomponent.Factory get() {
        return new LanguagesSettingsActivitySubcomponentFactory();
      }
    };
    this.availabilityFragmentSubcomponentFactoryProvider = new Provider<AvailabilityFragmentSubcomponent.Factory>() {
      @Override
      public AvailabilityFragmentSubcomponent.Factory get() {
        return new AvailabilityFragmentSubcomponentFactory();
      }
    };
    this.historyFragmentSubcomponentFactoryProvider = new Provider<HistoryFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFragmentSubcomponent.Factory get() {
        return new HistoryFragmentSubcomponentFactory();
      }
    };
    this.setAvailabilityFragmentSubcomponentFactoryProvider = new Provider<SetAvailabilityFragmentSubcomponent.Factory>() {
      @Override
      public SetAvailabilityFragmentSubcomponent.Factory get() {
        return new SetAvailabilityFragmentSubcomponentFactory();
      }
    };
    this.scheduleFragmentSubcomponentFactoryProvider = new Provider<ScheduleFragmentSubcomponent.Factory>() {
      @Override
      public ScheduleFragmentSubcomponent.Factory get() {
        return new ScheduleFragmentSubcomponentFactory();
      }
    };
    this.locationUpdatesServiceSubcomponentFactoryProvider = new Provider<LocationUpdatesServiceSubcomponent.Factory>() {
      @Override
      public LocationUpdatesServiceSubcomponent.Factory get() {
        return new LocationUpdatesServiceSubcomponentFactory();
      }
    };
    this.knokFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<KnokFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public KnokFirebaseMessagingServiceSubcomponent.Factory get() {
        return new KnokFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    // Wraps the application so provider-based factories can depend on it. Every get returns that
    // same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Unscoped Context, assigned before everything that needs Context. Each get calls
    // providesContext on the module given to the constructor.
    this.providesContextProvider = AppModule_ProvidesContextFactory.create(appModuleParam, applicationProvider);
    // DoubleCheck memoizes: the first get builds the Mixpanel instance from Context, and later
    // gets return it. Its lock makes concurrent first reads produce one instance.
    this.providesMixpanelInstanceProvider = DoubleCheck.provider(AnalyticsModule_ProvidesMixpanelInstanceFactory.create(analyticsModuleParam, providesContextProvider));
    // Memoized SharedPreferences. This must precede the preferences-manager line, which captures
    // this provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, providesContextProvider));
    // Unscoped manager: each get builds another one over the single SharedPreferences. It must
    // precede the Analytics, interceptor, doctor and slot lines, which all capture it.
    this.provideSharedPrefsManagerProvider = SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory.create(sharedPreferencesManagerModuleParam, provideSharedPreferencesProvider, providesContextProvider);
    // Memoized Analytics over Mixpanel and a preferences manager. The manager it receives on its
    // first get is the one it keeps for the component's lifetime.
    this.providesAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, providesMixpanelInstanceProvider, provideSharedPrefsManagerProvider));
    // Interceptor provider over the preferences-manager provider, so it must follow the
    // preferences-manager line.
    this.providesInterceptorProvider = NetworkModule_ProvidesInterceptorFactory.create(networkModuleParam, provideSharedPrefsManagerProvider);
    // Adapter provider over the interceptor provider. It is built before ApiManager, which
    // captures it.
    this.providesAdapterProvider = NetworkModule_ProvidesAdapterFactory.create(networkModuleParam, providesInterceptorProvider);
    // Memoized ApiManager. Since only this provider reads the adapter, and only the adapter reads
    // the interceptor, a single first ApiManager get creates one interceptor, one adapter and one
    // ApiManager per component.
    this.providesApiManagerProvider = DoubleCheck.provider(ApiManagerModule_ProvidesApiManagerFactory.create(apiManagerModuleParam, providesAdapterProvider));
    // Unscoped doctor repository. Each get runs the module method with the shared ApiManager and a
    // newly built preferences manager.
    this.providesDoctorRepositoryProvider = RepositoryModule_ProvidesDoctorRepositoryFactory.create(repositoryModuleParam, providesApiManagerProvider, provideSharedPrefsManagerProvider);
    // Memoized database over Context. It is assigned before the appointment repository line, which
    // captures it.
    this.provideKnokDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideKnokDatabaseFactory.create(databaseModuleParam, providesContextProvider));
    // Unscoped appointment repository over the shared ApiManager, the shared database and Context.
    this.providesAppointmentRepositoryProvider = RepositoryModule_ProvidesAppointmentRepositoryFactory.create(repositoryModuleParam, providesApiManagerProvider, provideKnokDatabaseProvider, providesContextProvider);
    // Unscoped settings repository over the shared ApiManager and Context.
    this.providesSettingsRepositoryProvider = RepositoryModule_ProvidesSettingsRepositoryFactory.create(repositoryModuleParam, providesApiManagerProvider, providesContextProvider);
    // Memoized ErrorParser over Context and Analytics. It has to follow the Analytics line, or it
    // would capture a null Analytics provider.
    this.providesErrorParser$app_myhousedoctorProductionReleaseProvider = DoubleCheck.provider(ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory.create(errorParserModuleParam, providesContextProvider, providesAnalyticsProvider));
    // Scheduler provider over AppModule only. It is unscoped, so every get runs providesScheduler
    // again.
    this.providesSchedulerProvider = AppModule_ProvidesSchedulerFactory.create(appModuleParam);
    // Unscoped slot repository over the shared ApiManager and the preferences-manager provider.
    this.providesSlotRepositoryProvider = RepositoryModule_ProvidesSlotRepositoryFactory.create(repositoryModuleParam, providesApiManagerProvider, provideSharedPrefsManagerProvider);
  }

  @Override
  public void inject(KnokDoctorsApplication application) {
    injectKnokDoctorsApplication(application);
  }

  private KnokDoctorsApplication injectKnokDoctorsApplication(KnokDoctorsApplication instance) {
    // The application gets a new dispatcher over the full class map. Nothing else in the
    // application is set here.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Implements KnokAppComponent.Builder with a single create step. All modules are built inside
  // it, so callers cannot supply their own module instances.
  private static final class Factory extends KnokAppComponent.Builder {
    @Override
    public KnokAppComponent create(KnokDoctorsApplication application) {
      // A null application fails here with a NullPointerException, before any module or provider
      // exists.
      Preconditions.checkNotNull(application);
      // Argument order follows the private constructor: AppModule, AnalyticsModule,
      // RepositoryModule, DatabaseModule, NetworkModule, SharedPreferencesManagerModule,
      // SharedPreferencesModule, ApiManagerModule, ErrorParserModule, then the application.
      return new DaggerKnokAppComponent(new AppModule(), new AnalyticsModule(), new RepositoryModule(), new DatabaseModule(), new NetworkModule(), new SharedPreferencesManagerModule(), new SharedPreferencesModule(), new ApiManagerModule(), new ErrorParserModule(), application);
    }
  }

  // The dispatcher calls create with the LoginActivity being injected. A null activity fails in
  // checkNotNull. Each call makes a new LoginUseCasesModule and so a new set of memoized use-case
  // providers.
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginUseCasesModule(), activity);
    }
  }

  // Graph for one LoginActivity injection. It is an inner, non-static class so it can read the
  // parent's shared providers through DaggerKnokAppComponent.this.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Memoized per subcomponent, so the directly built view model and any view model from the
     * factory path share one LoginUseCase.
     */
    private Provider<LoginUseCase> providesLoginUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The activity is not kept; only the module shapes this graph.
     */
    private LoginActivitySubcomponentImpl(LoginUseCasesModule loginUseCasesModuleParam,
        LoginActivity activity) {

      initialize(loginUseCasesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginUseCasesModule loginUseCasesModuleParam,
        final LoginActivity activity) {
      // On first get this builds the LoginUseCase over one doctor repository taken from the
      // parent's unscoped provider. Later gets return the same use case, so it keeps that
      // repository.
      this.providesLoginUseCaseProvider = DoubleCheck.provider(LoginUseCasesModule_ProvidesLoginUseCaseFactory.create(loginUseCasesModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      // LoginViewModel_Factory builds a new LoginViewModel on every get, each over the memoized
      // use case.
      this.loginViewModelProvider = LoginViewModel_Factory.create(providesLoginUseCaseProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      // Delegates so the returning variant can be reused. The caller ignores the returned
      // instance.
      injectLoginActivity(activity);
    }

    /**
     * Injection runs in a fixed sequence: dispatcher, Analytics, view model, factory. The steps
     * set independent fields; the order only decides when shared objects are first created. For
     * the first screen injected, the Analytics get here also triggers Mixpanel, SharedPreferences
     * and a preferences manager.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Gives the activity its own dispatcher, so fragments it hosts can be injected through the
      // activity's injector using the same class map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // Analytics comes from the parent's memoized provider, so this is the same object every
      // other screen receives.
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      // The viewModel field gets an instance built directly by getLoginViewModel. The instance the
      // factory's Lazy would produce is a separate object built through loginViewModelProvider.
      // Both wrap the same memoized LoginUseCase.
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      // A new ViewModelFactory is built for this injection. Its Lazy is not shared with any other
      // injection.
      LoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfLoginViewModel());
      return instance;
    }

    /**
     * DoubleCheck.lazy calls loginViewModelProvider at most once, so this factory's Lazy always
     * yields the same LoginViewModel after its first get.
     */
    private ViewModelFactory<LoginViewModel> getViewModelFactoryOfLoginViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(loginViewModelProvider));
    }

    /**
     * Mirrors LoginViewModel_Factory by hand, reading the same memoized use case.
     */
    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(providesLoginUseCaseProvider.get());
    }
  }

  // Each DoctorMainActivity injection gets a new DoctorMainActivityUseCasesModule and
  // subcomponent. A null activity fails in checkNotNull.
  private final class DoctorMainActivitySubcomponentFactory implements DoctorMainActivitySubcomponent.Factory {
    @Override
    public DoctorMainActivitySubcomponent create(DoctorMainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DoctorMainActivitySubcomponentImpl(new DoctorMainActivityUseCasesModule(), activity);
    }
  }

  // Holds five memoized use cases and the view-model provider for one DoctorMainActivity. The
  // ErrorParser comes from the parent and is shared across screens.
  private final class DoctorMainActivitySubcomponentImpl implements DoctorMainActivitySubcomponent {
    private Provider<CreateDeviceUseCase> providesCreateDeviceUseCaseProvider;

    private Provider<GetAppointmentNotificationsIdsUseCase> providesGetAppointmentNotificationsIdsUseCaseProvider;

    private Provider<GetDoctorUseCase> providesGetDoctorUseCaseProvider;

    private Provider<GetCurrentActiveAppointmentUseCase> providesGetCurrentActiveAppointmentUseCaseProvider;

    private Provider<DeleteAuthenticationTokenUseCase> providesDeleteAuthenticationTokenUseCaseProvider;

    private Provider<DoctorMainViewModel> doctorMainViewModelProvider;

    private DoctorMainActivitySubcomponentImpl(
        DoctorMainActivityUseCasesModule doctorMainActivityUseCasesModuleParam,
        DoctorMainActivity activity) {

      initialize(doctorMainActivityUseCasesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final DoctorMainActivityUseCasesModule doctorMainActivityUseCasesModuleParam,
        final DoctorMainActivity activity) {
      // These five lines read only parent providers, so their order among themselves is free.
      // Notification ids and the current active appointment use the appointment repository;
      // creating a device and deleting the token use the doctor repository.
      this.providesGetAppointmentNotificationsIdsUseCaseProvider = DoubleCheck.provider(DoctorMainActivityUseCasesModule_ProvidesGetAppointmentNotificationsIdsUseCaseFactory.create(doctorMainActivityUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesCreateDeviceUseCaseProvider = DoubleCheck.provider(DoctorMainActivityUseCasesModule_ProvidesCreateDeviceUseCaseFactory.create(doctorMainActivityUseCasesModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      // GetDoctorUseCase takes both the doctor and the settings repository. The profile and
      // finish-appointment graphs build their own copies through other modules.
      this.providesGetDoctorUseCaseProvider = DoubleCheck.provider(DoctorMainActivityUseCasesModule_ProvidesGetDoctorUseCaseFactory.create(doctorMainActivityUseCasesModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider, DaggerKnokAppComponent.this.providesSettingsRepositoryProvider));
      this.providesGetCurrentActiveAppointmentUseCaseProvider = DoubleCheck.provider(DoctorMainActivityUseCasesModule_ProvidesGetCurrentActiveAppointmentUseCaseFactory.create(doctorMainActivityUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesDeleteAuthenticationTokenUseCaseProvider = DoubleCheck.provider(DoctorMainActivityUseCasesModule_ProvidesDeleteAuthenticationTokenUseCaseFactory.create(doctorMainActivityUseCasesModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      // Argument order follows the DoctorMainViewModel constructor: notification ids, create
      // device, get doctor, current active appointment, delete token, then the error parser. This
      // differs from the order of the field declarations.
      this.doctorMainViewModelProvider = DoctorMainViewModel_Factory.create(providesGetAppointmentNotificationsIdsUseCaseProvider, providesCreateDeviceUseCaseProvider, providesGetDoctorUseCaseProvider, providesGetCurrentActiveAppointmentUseCaseProvider, providesDeleteAuthenticationTokenUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(DoctorMainActivity activity) {
      injectDoctorMainActivity(activity);
    }

    /**
     * Same four-step sequence as the other activities. The view model and factory here share the
     * five memoized use cases.
     */
    private DoctorMainActivity injectDoctorMainActivity(DoctorMainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      DoctorMainActivity_MembersInjector.injectViewModel(instance, getDoctorMainViewModel());
      DoctorMainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfDoctorMainViewModel());
      return instance;
    }

    private ViewModelFactory<DoctorMainViewModel> getViewModelFactoryOfDoctorMainViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(doctorMainViewModelProvider));
    }

    /**
     * Reads each memoized use case. The error parser is the parent's single instance, identical to
     * the one other screens receive.
     */
    private DoctorMainViewModel getDoctorMainViewModel() {
      return new DoctorMainViewModel(providesGetAppointmentNotificationsIdsUseCaseProvider.get(), providesCreateDeviceUseCaseProvider.get(), providesGetDoctorUseCaseProvider.get(), providesGetCurrentActiveAppointmentUseCaseProvider.get(), providesDeleteAuthenticationTokenUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // Builds a LauncherModule and subcomponent per LauncherActivity injection. A null activity fails
  // in checkNotNull.
  private final class LauncherActivitySubcomponentFactory implements LauncherActivitySubcomponent.Factory {
    @Override
    public LauncherActivitySubcomponent create(LauncherActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(new LauncherModule(), activity);
    }
  }

  // Graph for one LauncherActivity. Besides its view model, it is the only activity graph that
  // also supplies a preferences manager and an update manager.
  private final class LauncherActivitySubcomponentImpl implements LauncherActivitySubcomponent {
    private Provider<GetAuthTokenUseCase> providesGetAuthTokenUseCaseProvider;

    private Provider<GetAppSettingsUseCase> providesGetAppSettingsUseCaseProvider;

    private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private LauncherActivitySubcomponentImpl(LauncherModule launcherModuleParam,
        LauncherActivity activity) {

      initialize(launcherModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LauncherModule launcherModuleParam,
        final LauncherActivity activity) {
      // Memoized AppUpdateManager built from the parent's Context on first get. It is scoped to
      // this subcomponent, so each launcher injection builds its own.
      this.providesAppUpdateManagerProvider = DoubleCheck.provider(LauncherModule_ProvidesAppUpdateManagerFactory.create(launcherModuleParam, DaggerKnokAppComponent.this.providesContextProvider));
      // Auth-token use case over the doctor repository; the settings use case below uses the
      // settings repository.
      this.providesGetAuthTokenUseCaseProvider = DoubleCheck.provider(LauncherModule_ProvidesGetAuthTokenUseCaseFactory.create(launcherModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      this.providesGetAppSettingsUseCaseProvider = DoubleCheck.provider(LauncherModule_ProvidesGetAppSettingsUseCaseFactory.create(launcherModuleParam, DaggerKnokAppComponent.this.providesSettingsRepositoryProvider));
      // LauncherViewModel_Factory takes the auth-token use case first, then the settings use case,
      // matching the constructor call in getLauncherViewModel.
      this.launcherViewModelProvider = LauncherViewModel_Factory.create(providesGetAuthTokenUseCaseProvider, providesGetAppSettingsUseCaseProvider);
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Six fields are set in sequence; only the launcher receives prefs and the update manager in
     * addition to the common four.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      // Goes through getSharedPreferencesManager, so the activity receives a newly built manager
      // that wraps the component's single SharedPreferences.
      LauncherActivity_MembersInjector.injectPrefs(instance, getSharedPreferencesManager());
      // Reads the memoized update manager, so every later get in this subcomponent would return
      // this same object.
      LauncherActivity_MembersInjector.injectAppUpdateManager(instance, providesAppUpdateManagerProvider.get());
      LauncherActivity_MembersInjector.injectViewModel(instance, getLauncherViewModel());
      LauncherActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfLauncherViewModel());
      return instance;
    }

    private ViewModelFactory<LauncherViewModel> getViewModelFactoryOfLauncherViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(launcherViewModelProvider));
    }

    /**
     * Builds the view model directly over the two memoized use cases, separately from the instance
     * the factory's Lazy would produce.
     */
    private LauncherViewModel getLauncherViewModel() {
      return new LauncherViewModel(providesGetAuthTokenUseCaseProvider.get(), providesGetAppSettingsUseCaseProvider.get());
    }
  }

  // Each VideoAppointmentNotificationActivity injection gets a new
  // VideoAppointmentsNotificationUseCasesModule. A null activity fails in checkNotNull.
  private final class VideoAppointmentNotificationActivitySubcomponentFactory implements VideoAppointmentNotificationActivitySubcomponent.Factory {
    @Override
    public VideoAppointmentNotificationActivitySubcomponent create(
        VideoAppointmentNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoAppointmentNotificationActivitySubcomponentImpl(new VideoAppointmentsNotificationUseCasesModule(), activity);
    }
  }

  // Five memoized use cases over the appointment repository for one video-notification activity.
  private final class VideoAppointmentNotificationActivitySubcomponentImpl implements VideoAppointmentNotificationActivitySubcomponent {
    private Provider<AcceptAppointmentUseCase> providesAcceptCaseProvider;

    private Provider<DeclineAppointmentUseCase> providesDeclineCaseProvider;

    private Provider<FinishAppointmentUseCase> providesFinishCaseProvider;

    private Provider<CreateVideoSessionUseCase> providesCreateVideoSessionCaseProvider;

    private Provider<StartVideoAppointmentUseCase> providesStartVideoAppointmentUseCaseProvider;

    private Provider<VideoNotificationViewModel> videoNotificationViewModelProvider;

    private VideoAppointmentNotificationActivitySubcomponentImpl(
        VideoAppointmentsNotificationUseCasesModule videoAppointmentsNotificationUseCasesModuleParam,
        VideoAppointmentNotificationActivity activity) {

      initialize(videoAppointmentsNotificationUseCasesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final VideoAppointmentsNotificationUseCasesModule videoAppointmentsNotificationUseCasesModuleParam,
        final VideoAppointmentNotificationActivity activity) {
      // Accept, decline, finish and start-video each take the appointment repository and the
      // shared Analytics. The create-session use case at the fourth line takes the repository
      // alone.
      this.providesAcceptCaseProvider = DoubleCheck.provider(VideoAppointmentsNotificationUseCasesModule_ProvidesAcceptCaseFactory.create(videoAppointmentsNotificationUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      this.providesDeclineCaseProvider = DoubleCheck.provider(VideoAppointmentsNotificationUseCasesModule_ProvidesDeclineCaseFactory.create(videoAppointmentsNotificationUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      this.providesFinishCaseProvider = DoubleCheck.provider(VideoAppointmentsNotificationUseCasesModule_ProvidesFinishCaseFactory.create(videoAppointmentsNotificationUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      // Only the create-session use case is built without Analytics.
      this.providesCreateVideoSessionCaseProvider = DoubleCheck.provider(VideoAppointmentsNotificationUseCasesModule_ProvidesCreateVideoSessionCaseFactory.create(videoAppointmentsNotificationUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesStartVideoAppointmentUseCaseProvider = DoubleCheck.provider(VideoAppointmentsNotificationUseCasesModule_ProvidesStartVideoAppointmentUseCaseFactory.create(videoAppointmentsNotificationUseCasesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      // Argument order: accept, decline, finish, create session, start video. The direct
      // constructor call in getVideoNotificationViewModel uses the same order.
      this.videoNotificationViewModelProvider = VideoNotificationViewModel_Factory.create(providesAcceptCaseProvider, providesDeclineCaseProvider, providesFinishCaseProvider, providesCreateVideoSessionCaseProvider, providesStartVideoAppointmentUseCaseProvider);
    }

    @Override
    public void inject(VideoAppointmentNotificationActivity activity) {
      injectVideoAppointmentNotificationActivity(activity);
    }

    private VideoAppointmentNotificationActivity injectVideoAppointmentNotificationActivity(
        VideoAppointmentNotificationActivity instance) {
      // The common injector step, so fragments inside this activity could also be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      VideoAppointmentNotificationActivity_MembersInjector.injectViewModel(instance, getVideoNotificationViewModel());
      VideoAppointmentNotificationActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVideoNotificationViewModel());
      return instance;
    }

    private ViewModelFactory<VideoNotificationViewModel> getViewModelFactoryOfVideoNotificationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(videoNotificationViewModelProvider));
    }

    /**
     * Direct construction, reusing the five memoized use cases so both view-model paths share
     * them.
     */
    private VideoNotificationViewModel getVideoNotificationViewModel() {
      return new VideoNotificationViewModel(providesAcceptCaseProvider.get(), providesDeclineCaseProvider.get(), providesFinishCaseProvider.get(), providesCreateVideoSessionCaseProvider.get(), providesStartVideoAppointmentUseCaseProvider.get());
    }
  }

  // Each HomeAppointmentNotificationActivity injection gets a new HomeNotificationModule. The same
  // module type also serves the multiple-notifications and location-service graphs, each using
  // different provides methods.
  private final class HomeAppointmentNotificationActivitySubcomponentFactory implements HomeAppointmentNotificationActivitySubcomponent.Factory {
    @Override
    public HomeAppointmentNotificationActivitySubcomponent create(
        HomeAppointmentNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeAppointmentNotificationActivitySubcomponentImpl(new HomeNotificationModule(), activity);
    }
  }

  // Five memoized use cases over the appointment repository for one home-notification activity.
  private final class HomeAppointmentNotificationActivitySubcomponentImpl implements HomeAppointmentNotificationActivitySubcomponent {
    private Provider<AcceptAppointmentUseCase> providesAcceptCaseProvider;

    private Provider<DeclineAppointmentUseCase> providesDeclineCaseProvider;

    private Provider<FinishAppointmentUseCase> providesFinishCaseProvider;

    private Provider<StartAppointmentUseCase> providesStartCaseProvider;

    private Provider<PanicUseCase> providesPanicCaseProvider;

    private Provider<HomeNotificationViewModel> homeNotificationViewModelProvider;

    private HomeAppointmentNotificationActivitySubcomponentImpl(
        HomeNotificationModule homeNotificationModuleParam,
        HomeAppointmentNotificationActivity activity) {

      initialize(homeNotificationModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeNotificationModule homeNotificationModuleParam,
        final HomeAppointmentNotificationActivity activity) {
      // Accept, decline, finish and start take the repository and the shared Analytics.
      this.providesAcceptCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesAcceptCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      this.providesDeclineCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesDeclineCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      this.providesFinishCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesFinishCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      this.providesStartCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesStartCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider, DaggerKnokAppComponent.this.providesAnalyticsProvider));
      // The panic use case takes only the appointment repository.
      this.providesPanicCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesPanicCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: accept, decline, finish, start, panic, matching the direct constructor in
      // getHomeNotificationViewModel.
      this.homeNotificationViewModelProvider = HomeNotificationViewModel_Factory.create(providesAcceptCaseProvider, providesDeclineCaseProvider, providesFinishCaseProvider, providesStartCaseProvider, providesPanicCaseProvider);
    }

    @Override
    public void inject(HomeAppointmentNotificationActivity activity) {
      injectHomeAppointmentNotificationActivity(activity);
    }

    private HomeAppointmentNotificationActivity injectHomeAppointmentNotificationActivity(
        HomeAppointmentNotificationActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      HomeAppointmentNotificationActivity_MembersInjector.injectViewModel(instance, getHomeNotificationViewModel());
      HomeAppointmentNotificationActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfHomeNotificationViewModel());
      return instance;
    }

    private ViewModelFactory<HomeNotificationViewModel> getViewModelFactoryOfHomeNotificationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(homeNotificationViewModelProvider));
    }

    /**
     * Builds the view model by hand over the same memoized use cases.
     */
    private HomeNotificationViewModel getHomeNotificationViewModel() {
      return new HomeNotificationViewModel(providesAcceptCaseProvider.get(), providesDeclineCaseProvider.get(), providesFinishCaseProvider.get(), providesStartCaseProvider.get(), providesPanicCaseProvider.get());
    }
  }

  // Builds a HomeNotificationModule for the multiple-notifications graph. Only the two by-id
  // provides methods of that module are used here.
  private final class MultipleNotificationsActivitySubcomponentFactory implements MultipleNotificationsActivitySubcomponent.Factory {
    @Override
    public MultipleNotificationsActivitySubcomponent create(
        MultipleNotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new module and subcomponent for each MultipleNotificationsActivity injection.
      return new MultipleNotificationsActivitySubcomponentImpl(new HomeNotificationModule(), activity);
    }
  }

  // Two memoized use cases over the appointment repository for one multiple-notifications
  // activity.
  private final class MultipleNotificationsActivitySubcomponentImpl implements MultipleNotificationsActivitySubcomponent {
    private Provider<GetAppointmentByIdUseCase> providesGetAppointmentByIdUseCaseProvider;

    private Provider<DeleteAppointmentByIdUseCase> providesDeleteAppointmentByIdUseCaseProvider;

    private Provider<MultipleNotificationsViewModel> multipleNotificationsViewModelProvider;

    private MultipleNotificationsActivitySubcomponentImpl(
        HomeNotificationModule homeNotificationModuleParam,
        MultipleNotificationsActivity activity) {

      initialize(homeNotificationModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeNotificationModule homeNotificationModuleParam,
        final MultipleNotificationsActivity activity) {
      // The delete use case is assigned before the get use case, though the two lines are
      // independent.
      this.providesDeleteAppointmentByIdUseCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesDeleteAppointmentByIdUseCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesGetAppointmentByIdUseCaseProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesGetAppointmentByIdUseCaseFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // The factory takes the delete-by-id use case first and the get-by-id use case second, the
      // reverse of the field declaration order. The constructor in
      // getMultipleNotificationsViewModel uses the same delete-then-get order.
      this.multipleNotificationsViewModelProvider = MultipleNotificationsViewModel_Factory.create(providesDeleteAppointmentByIdUseCaseProvider, providesGetAppointmentByIdUseCaseProvider);
    }

    @Override
    public void inject(MultipleNotificationsActivity activity) {
      injectMultipleNotificationsActivity(activity);
    }

    private MultipleNotificationsActivity injectMultipleNotificationsActivity(
        MultipleNotificationsActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      MultipleNotificationsActivity_MembersInjector.injectViewModel(instance, getMultipleNotificationsViewModel());
      MultipleNotificationsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMultipleNotificationsViewModel());
      return instance;
    }

    private ViewModelFactory<MultipleNotificationsViewModel> getViewModelFactoryOfMultipleNotificationsViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(multipleNotificationsViewModelProvider));
    }

    /**
     * Builds the view model by hand, delete use case first.
     */
    private MultipleNotificationsViewModel getMultipleNotificationsViewModel() {
      return new MultipleNotificationsViewModel(providesDeleteAppointmentByIdUseCaseProvider.get(), providesGetAppointmentByIdUseCaseProvider.get());
    }
  }

  // A new EditNoteModule and subcomponent for each EditNotesActivity injection. A null activity
  // fails in checkNotNull.
  private final class EditNotesActivitySubcomponentFactory implements EditNotesActivitySubcomponent.Factory {
    @Override
    public EditNotesActivitySubcomponent create(EditNotesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditNotesActivitySubcomponentImpl(new EditNoteModule(), activity);
    }
  }

  // One memoized UpdateNoteUseCase plus the shared ErrorParser make up this graph.
  private final class EditNotesActivitySubcomponentImpl implements EditNotesActivitySubcomponent {
    private Provider<UpdateNoteUseCase> providesUpdateNoteUseCaseProvider;

    private Provider<EditNoteViewModel> editNoteViewModelProvider;

    private EditNotesActivitySubcomponentImpl(EditNoteModule editNoteModuleParam,
        EditNotesActivity activity) {

      initialize(editNoteModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditNoteModule editNoteModuleParam,
        final EditNotesActivity activity) {
      // The update-note use case is built over the appointment repository on first get.
      this.providesUpdateNoteUseCaseProvider = DoubleCheck.provider(EditNoteModule_ProvidesUpdateNoteUseCaseFactory.create(editNoteModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // The factory takes the update-note use case, then the parent's memoized ErrorParser.
      this.editNoteViewModelProvider = EditNoteViewModel_Factory.create(providesUpdateNoteUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(EditNotesActivity activity) {
      injectEditNotesActivity(activity);
    }

    private EditNotesActivity injectEditNotesActivity(EditNotesActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      EditNotesActivity_MembersInjector.injectViewModel(instance, getEditNoteViewModel());
      EditNotesActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfEditNoteViewModel());
      return instance;
    }

    private ViewModelFactory<EditNoteViewModel> getViewModelFactoryOfEditNoteViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(editNoteViewModelProvider));
    }

    /**
     * Builds the view model by hand with the same two dependencies as the factory path.
     */
    private EditNoteViewModel getEditNoteViewModel() {
      return new EditNoteViewModel(providesUpdateNoteUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // A new MyInfoModule and subcomponent for each ProfileActivity injection. A null activity fails
  // in checkNotNull.
  private final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(new MyInfoModule(), activity);
    }
  }

  // Three memoized doctor-related use cases plus the shared ErrorParser for one profile activity.
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private Provider<UpdateDoctorUseCase> providesUpdateDoctorUseCaseProvider;

    private Provider<GetLanguagesUseCase> providesGetLanguagesUseCaseProvider;

    private Provider<GetDoctorUseCase> providesGetDoctorUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileActivitySubcomponentImpl(MyInfoModule myInfoModuleParam, ProfileActivity activity) {

      initialize(myInfoModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyInfoModule myInfoModuleParam, final ProfileActivity activity) {
      // Update-doctor and languages use cases both read the doctor repository provider, each
      // getting its own repository from the unscoped provider.
      this.providesUpdateDoctorUseCaseProvider = DoubleCheck.provider(MyInfoModule_ProvidesUpdateDoctorUseCaseFactory.create(myInfoModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      this.providesGetLanguagesUseCaseProvider = DoubleCheck.provider(MyInfoModule_ProvidesGetLanguagesUseCaseFactory.create(myInfoModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      // This GetDoctorUseCase comes from MyInfoModule over the doctor and settings repositories.
      // The main and finish-appointment graphs hold separate memoized copies from their own
      // modules.
      this.providesGetDoctorUseCaseProvider = DoubleCheck.provider(MyInfoModule_ProvidesGetDoctorUseCaseFactory.create(myInfoModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider, DaggerKnokAppComponent.this.providesSettingsRepositoryProvider));
      // Argument order: update doctor, languages, get doctor, error parser, matching the direct
      // constructor in getProfileViewModel.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(providesUpdateDoctorUseCaseProvider, providesGetLanguagesUseCaseProvider, providesGetDoctorUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      ProfileActivity_MembersInjector.injectViewModel(instance, getProfileViewModel());
      ProfileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfProfileViewModel());
      return instance;
    }

    private ViewModelFactory<ProfileViewModel> getViewModelFactoryOfProfileViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(profileViewModelProvider));
    }

    /**
     * Builds the view model by hand over the three memoized use cases.
     */
    private ProfileViewModel getProfileViewModel() {
      return new ProfileViewModel(providesUpdateDoctorUseCaseProvider.get(), providesGetLanguagesUseCaseProvider.get(), providesGetDoctorUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // A new RecoverPasswordModule and subcomponent for each RecoverPasswordActivity injection.
  private final class RecoverPasswordActivitySubcomponentFactory implements RecoverPasswordActivitySubcomponent.Factory {
    @Override
    public RecoverPasswordActivitySubcomponent create(RecoverPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecoverPasswordActivitySubcomponentImpl(new RecoverPasswordModule(), activity);
    }
  }

  // A single memoized use case over the doctor repository drives this graph.
  private final class RecoverPasswordActivitySubcomponentImpl implements RecoverPasswordActivitySubcomponent {
    private Provider<RecoverPasswordUseCase> providesRecoverPasswordUseCaseProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private RecoverPasswordActivitySubcomponentImpl(
        RecoverPasswordModule recoverPasswordModuleParam, RecoverPasswordActivity activity) {

      initialize(recoverPasswordModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecoverPasswordModule recoverPasswordModuleParam,
        final RecoverPasswordActivity activity) {
      // The recover-password use case is created on first get and then reused by both view-model
      // paths.
      this.providesRecoverPasswordUseCaseProvider = DoubleCheck.provider(RecoverPasswordModule_ProvidesRecoverPasswordUseCaseFactory.create(recoverPasswordModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      this.recoverPasswordViewModelProvider = RecoverPasswordViewModel_Factory.create(providesRecoverPasswordUseCaseProvider);
    }

    @Override
    public void inject(RecoverPasswordActivity activity) {
      injectRecoverPasswordActivity(activity);
    }

    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      RecoverPasswordActivity_MembersInjector.injectViewModel(instance, getRecoverPasswordViewModel());
      RecoverPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfRecoverPasswordViewModel());
      return instance;
    }

    private ViewModelFactory<RecoverPasswordViewModel> getViewModelFactoryOfRecoverPasswordViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(recoverPasswordViewModelProvider));
    }

    /**
     * Direct construction; the factory path builds a separate view model through
     * recoverPasswordViewModelProvider.
     */
    private RecoverPasswordViewModel getRecoverPasswordViewModel() {
      return new RecoverPasswordViewModel(providesRecoverPasswordUseCaseProvider.get());
    }
  }

  // A new ResetPasswordModule and subcomponent for each ResetPasswordActivity injection.
  private final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(new ResetPasswordModule(), activity);
    }
  }

  // Same one-use-case shape as recover password, but with ResetPasswordUseCase.
  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private Provider<ResetPasswordUseCase> providesResetPasswordUseCaseProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordModule resetPasswordModuleParam,
        ResetPasswordActivity activity) {

      initialize(resetPasswordModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordModule resetPasswordModuleParam,
        final ResetPasswordActivity activity) {
      // The reset-password use case is built over the doctor repository and memoized for this
      // subcomponent.
      this.providesResetPasswordUseCaseProvider = DoubleCheck.provider(ResetPasswordModule_ProvidesResetPasswordUseCaseFactory.create(resetPasswordModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(providesResetPasswordUseCaseProvider);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      ResetPasswordActivity_MembersInjector.injectViewModel(instance, getResetPasswordViewModel());
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfResetPasswordViewModel());
      return instance;
    }

    private ViewModelFactory<ResetPasswordViewModel> getViewModelFactoryOfResetPasswordViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(resetPasswordViewModelProvider));
    }

    private ResetPasswordViewModel getResetPasswordViewModel() {
      // Direct construction over the memoized reset use case.
      return new ResetPasswordViewModel(providesResetPasswordUseCaseProvider.get());
    }
  }

  // A new FinishAppointmentActivityModule for each FinishVideoAppointmentActivity injection. The
  // home variant builds the same module type.
  private final class FinishVideoAppointmentActivitySubcomponentFactory implements FinishVideoAppointmentActivitySubcomponent.Factory {
    @Override
    public FinishVideoAppointmentActivitySubcomponent create(
        FinishVideoAppointmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinishVideoAppointmentActivitySubcomponentImpl(new FinishAppointmentActivityModule(), activity);
    }
  }

  // Wiring identical to the finish-home graph: one GetDoctorUseCase plus the shared ErrorParser,
  // differing only in target and view-model type.
  private final class FinishVideoAppointmentActivitySubcomponentImpl implements FinishVideoAppointmentActivitySubcomponent {
    private Provider<GetDoctorUseCase> providesGetDoctorUseCaseProvider;

    private Provider<FinishVideoAppointmentViewModel> finishVideoAppointmentViewModelProvider;

    private FinishVideoAppointmentActivitySubcomponentImpl(
        FinishAppointmentActivityModule finishAppointmentActivityModuleParam,
        FinishVideoAppointmentActivity activity) {

      initialize(finishAppointmentActivityModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FinishAppointmentActivityModule finishAppointmentActivityModuleParam,
        final FinishVideoAppointmentActivity activity) {
      // GetDoctorUseCase over the doctor and settings repositories, memoized for this subcomponent
      // only.
      this.providesGetDoctorUseCaseProvider = DoubleCheck.provider(FinishAppointmentActivityModule_ProvidesGetDoctorUseCaseFactory.create(finishAppointmentActivityModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider, DaggerKnokAppComponent.this.providesSettingsRepositoryProvider));
      // The factory takes the use case, then the error parser.
      this.finishVideoAppointmentViewModelProvider = FinishVideoAppointmentViewModel_Factory.create(providesGetDoctorUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(FinishVideoAppointmentActivity activity) {
      injectFinishVideoAppointmentActivity(activity);
    }

    private FinishVideoAppointmentActivity injectFinishVideoAppointmentActivity(
        FinishVideoAppointmentActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      FinishVideoAppointmentActivity_MembersInjector.injectViewModel(instance, getFinishVideoAppointmentViewModel());
      FinishVideoAppointmentActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfFinishVideoAppointmentViewModel());
      return instance;
    }

    private ViewModelFactory<FinishVideoAppointmentViewModel> getViewModelFactoryOfFinishVideoAppointmentViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(finishVideoAppointmentViewModelProvider));
    }

    private FinishVideoAppointmentViewModel getFinishVideoAppointmentViewModel() {
      // Direct construction over the same two dependencies.
      return new FinishVideoAppointmentViewModel(providesGetDoctorUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // A new FinishAppointmentActivityModule for each FinishHomeAppointmentActivity injection.
  private final class FinishHomeAppointmentActivitySubcomponentFactory implements FinishHomeAppointmentActivitySubcomponent.Factory {
    @Override
    public FinishHomeAppointmentActivitySubcomponent create(FinishHomeAppointmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinishHomeAppointmentActivitySubcomponentImpl(new FinishAppointmentActivityModule(), activity);
    }
  }

  // Mirrors the finish-video graph; a change to one may need the same change in the other.
  private final class FinishHomeAppointmentActivitySubcomponentImpl implements FinishHomeAppointmentActivitySubcomponent {
    private Provider<GetDoctorUseCase> providesGetDoctorUseCaseProvider;

    private Provider<FinishHomeAppointmentViewModel> finishHomeAppointmentViewModelProvider;

    private FinishHomeAppointmentActivitySubcomponentImpl(
        FinishAppointmentActivityModule finishAppointmentActivityModuleParam,
        FinishHomeAppointmentActivity activity) {

      initialize(finishAppointmentActivityModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FinishAppointmentActivityModule finishAppointmentActivityModuleParam,
        final FinishHomeAppointmentActivity activity) {
      // GetDoctorUseCase over the doctor and settings repositories, memoized per home-finish
      // subcomponent.
      this.providesGetDoctorUseCaseProvider = DoubleCheck.provider(FinishAppointmentActivityModule_ProvidesGetDoctorUseCaseFactory.create(finishAppointmentActivityModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider, DaggerKnokAppComponent.this.providesSettingsRepositoryProvider));
      // The factory takes the use case, then the error parser.
      this.finishHomeAppointmentViewModelProvider = FinishHomeAppointmentViewModel_Factory.create(providesGetDoctorUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(FinishHomeAppointmentActivity activity) {
      injectFinishHomeAppointmentActivity(activity);
    }

    private FinishHomeAppointmentActivity injectFinishHomeAppointmentActivity(
        FinishHomeAppointmentActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      FinishHomeAppointmentActivity_MembersInjector.injectViewModel(instance, getFinishHomeAppointmentViewModel());
      FinishHomeAppointmentActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfFinishHomeAppointmentViewModel());
      return instance;
    }

    private ViewModelFactory<FinishHomeAppointmentViewModel> getViewModelFactoryOfFinishHomeAppointmentViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(finishHomeAppointmentViewModelProvider));
    }

    private FinishHomeAppointmentViewModel getFinishHomeAppointmentViewModel() {
      // Direct construction over the same two dependencies.
      return new FinishHomeAppointmentViewModel(providesGetDoctorUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // AboutActivity needs no module, so the factory passes only the checked activity.
  private final class AboutActivitySubcomponentFactory implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  // Graph with no providers of its own; injection uses only the parent's dispatcher and Analytics.
  private final class AboutActivitySubcomponentImpl implements AboutActivitySubcomponent {
    /**
     * Keeps nothing: there is no module and no state to initialize.
     */
    private AboutActivitySubcomponentImpl(AboutActivity activity) {

    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Only two fields are set here: the dispatcher and Analytics. There is no view model.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  // A new ShareFilesModule for each PastAppointmentSummaryActivity injection. The scheduled
  // summary and video graphs use the same module type.
  private final class PastAppointmentSummaryActivitySubcomponentFactory implements PastAppointmentSummaryActivitySubcomponent.Factory {
    @Override
    public PastAppointmentSummaryActivitySubcomponent create(
        PastAppointmentSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PastAppointmentSummaryActivitySubcomponentImpl(new ShareFilesModule(), activity);
    }
  }

  // Two memoized file use cases over the appointment repository, plus the shared ErrorParser.
  private final class PastAppointmentSummaryActivitySubcomponentImpl implements PastAppointmentSummaryActivitySubcomponent {
    private Provider<GetAppointmentFilesUseCase> providesGetAppointmentFilesUseCaseProvider;

    private Provider<UploadFileUseCase> providesUploadFileUseCaseProvider;

    private Provider<PastAppointmentSummaryViewModel> pastAppointmentSummaryViewModelProvider;

    private PastAppointmentSummaryActivitySubcomponentImpl(
        ShareFilesModule shareFilesModuleParam, PastAppointmentSummaryActivity activity) {

      initialize(shareFilesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareFilesModule shareFilesModuleParam,
        final PastAppointmentSummaryActivity activity) {
      // The upload use case is assigned first here; the two lines are independent.
      this.providesUploadFileUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesUploadFileUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesGetAppointmentFilesUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: upload, then appointment files, then error parser. This differs from the
      // scheduled summary, which takes files before upload.
      this.pastAppointmentSummaryViewModelProvider = PastAppointmentSummaryViewModel_Factory.create(providesUploadFileUseCaseProvider, providesGetAppointmentFilesUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(PastAppointmentSummaryActivity activity) {
      injectPastAppointmentSummaryActivity(activity);
    }

    private PastAppointmentSummaryActivity injectPastAppointmentSummaryActivity(
        PastAppointmentSummaryActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      PastAppointmentSummaryActivity_MembersInjector.injectViewModel(instance, getPastAppointmentSummaryViewModel());
      PastAppointmentSummaryActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPastAppointmentSummaryViewModel());
      return instance;
    }

    private ViewModelFactory<PastAppointmentSummaryViewModel> getViewModelFactoryOfPastAppointmentSummaryViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(pastAppointmentSummaryViewModelProvider));
    }

    /**
     * Direct construction using the same upload-first order as the factory.
     */
    private PastAppointmentSummaryViewModel getPastAppointmentSummaryViewModel() {
      return new PastAppointmentSummaryViewModel(providesUploadFileUseCaseProvider.get(), providesGetAppointmentFilesUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // A new ShareFilesModule for each ScheduledAppointmentSummaryActivity injection.
  private final class ScheduledAppointmentSummaryActivitySubcomponentFactory implements ScheduledAppointmentSummaryActivitySubcomponent.Factory {
    @Override
    public ScheduledAppointmentSummaryActivitySubcomponent create(
        ScheduledAppointmentSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScheduledAppointmentSummaryActivitySubcomponentImpl(new ShareFilesModule(), activity);
    }
  }

  // Same two file use cases as the past summary, plus the ErrorParser and a scheduler.
  private final class ScheduledAppointmentSummaryActivitySubcomponentImpl implements ScheduledAppointmentSummaryActivitySubcomponent {
    private Provider<GetAppointmentFilesUseCase> providesGetAppointmentFilesUseCaseProvider;

    private Provider<UploadFileUseCase> providesUploadFileUseCaseProvider;

    private Provider<ScheduledAppointmentSummaryViewModel> scheduledAppointmentSummaryViewModelProvider;

    private ScheduledAppointmentSummaryActivitySubcomponentImpl(
        ShareFilesModule shareFilesModuleParam,
        ScheduledAppointmentSummaryActivity activity) {

      initialize(shareFilesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareFilesModule shareFilesModuleParam,
        final ScheduledAppointmentSummaryActivity activity) {
      // The files use case is assigned before the upload use case, matching this graph's
      // constructor order.
      this.providesGetAppointmentFilesUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesUploadFileUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesUploadFileUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: appointment files, upload, error parser, then the parent's unscoped
      // scheduler provider.
      this.scheduledAppointmentSummaryViewModelProvider = ScheduledAppointmentSummaryViewModel_Factory.create(providesGetAppointmentFilesUseCaseProvider, providesUploadFileUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider, DaggerKnokAppComponent.this.providesSchedulerProvider);
    }

    @Override
    public void inject(ScheduledAppointmentSummaryActivity activity) {
      injectScheduledAppointmentSummaryActivity(activity);
    }

    private ScheduledAppointmentSummaryActivity injectScheduledAppointmentSummaryActivity(
        ScheduledAppointmentSummaryActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      ScheduledAppointmentSummaryActivity_MembersInjector.injectViewModel(instance, getScheduledAppointmentSummaryViewModel());
      ScheduledAppointmentSummaryActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfScheduledAppointmentSummaryViewModel());
      return instance;
    }

    private ViewModelFactory<ScheduledAppointmentSummaryViewModel> getViewModelFactoryOfScheduledAppointmentSummaryViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(scheduledAppointmentSummaryViewModelProvider));
    }

    private ScheduledAppointmentSummaryViewModel getScheduledAppointmentSummaryViewModel() {
      // The scheduler comes from providesScheduler on the stored appModule rather than from the
      // provider field. Both paths use the one AppModule given to the constructor, so they call
      // the same module method.
      return new ScheduledAppointmentSummaryViewModel(providesGetAppointmentFilesUseCaseProvider.get(), providesUploadFileUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get(), AppModule_ProvidesSchedulerFactory.providesScheduler(appModule));
    }
  }

  // A new ShareFilesModule for each VideoActivity injection.
  private final class VideoActivitySubcomponentFactory implements VideoActivitySubcomponent.Factory {
    @Override
    public VideoActivitySubcomponent create(VideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoActivitySubcomponentImpl(new ShareFilesModule(), activity);
    }
  }

  // Three memoized use cases over the appointment repository, plus the shared ErrorParser, for one
  // video activity.
  private final class VideoActivitySubcomponentImpl implements VideoActivitySubcomponent {
    private Provider<UploadFileUseCase> providesUploadFileUseCaseProvider;

    private Provider<GetAppointmentFilesUseCase> providesGetAppointmentFilesUseCaseProvider;

    private Provider<PostAppointmentEventUseCase> providesPostAppointmentEventUseCaseProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private VideoActivitySubcomponentImpl(ShareFilesModule shareFilesModuleParam,
        VideoActivity activity) {

      initialize(shareFilesModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareFilesModule shareFilesModuleParam,
        final VideoActivity activity) {
      // Upload and appointment-files use cases come from the same module methods the summary
      // graphs use, but are separate memoized copies.
      this.providesUploadFileUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesUploadFileUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesGetAppointmentFilesUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesGetAppointmentFilesUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Only the video graph uses the post-event provides method of ShareFilesModule.
      this.providesPostAppointmentEventUseCaseProvider = DoubleCheck.provider(ShareFilesModule_ProvidesPostAppointmentEventUseCaseFactory.create(shareFilesModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: upload, files, post event, error parser, matching the direct constructor
      // in getVideoViewModel.
      this.videoViewModelProvider = VideoViewModel_Factory.create(providesUploadFileUseCaseProvider, providesGetAppointmentFilesUseCaseProvider, providesPostAppointmentEventUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      // The common injector step for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      VideoActivity_MembersInjector.injectViewModel(instance, getVideoViewModel());
      VideoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVideoViewModel());
      return instance;
    }

    private ViewModelFactory<VideoViewModel> getViewModelFactoryOfVideoViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(videoViewModelProvider));
    }

    private VideoViewModel getVideoViewModel() {
      // Direct construction over the three memoized use cases.
      return new VideoViewModel(providesUploadFileUseCaseProvider.get(), providesGetAppointmentFilesUseCaseProvider.get(), providesPostAppointmentEventUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // SetLocationRangeActivity needs no module; only the null check runs before building the graph.
  private final class SetLocationRangeActivitySubcomponentFactory implements SetLocationRangeActivitySubcomponent.Factory {
    @Override
    public SetLocationRangeActivitySubcomponent create(SetLocationRangeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SetLocationRangeActivitySubcomponentImpl(activity);
    }
  }

  // No providers of its own; injection sets only the dispatcher and Analytics.
  private final class SetLocationRangeActivitySubcomponentImpl implements SetLocationRangeActivitySubcomponent {
    private SetLocationRangeActivitySubcomponentImpl(SetLocationRangeActivity activity) {

    }

    @Override
    public void inject(SetLocationRangeActivity activity) {
      injectSetLocationRangeActivity(activity);
    }

    private SetLocationRangeActivity injectSetLocationRangeActivity(
        SetLocationRangeActivity instance) {
      // Only the dispatcher and Analytics fields are set for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  // LanguagesSettingsActivity needs no module either.
  private final class LanguagesSettingsActivitySubcomponentFactory implements LanguagesSettingsActivitySubcomponent.Factory {
    @Override
    public LanguagesSettingsActivitySubcomponent create(LanguagesSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguagesSettingsActivitySubcomponentImpl(activity);
    }
  }

  // Same empty shape as the about and location-range graphs.
  private final class LanguagesSettingsActivitySubcomponentImpl implements LanguagesSettingsActivitySubcomponent {
    private LanguagesSettingsActivitySubcomponentImpl(LanguagesSettingsActivity activity) {

    }

    @Override
    public void inject(LanguagesSettingsActivity activity) {
      injectLanguagesSettingsActivity(activity);
    }

    private LanguagesSettingsActivity injectLanguagesSettingsActivity(
        LanguagesSettingsActivity instance) {
      // Only the dispatcher and Analytics fields are set for this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  // AvailabilityFragment gets a subcomponent with no module. A null fragment fails in
  // checkNotNull.
  private final class AvailabilityFragmentSubcomponentFactory implements AvailabilityFragmentSubcomponent.Factory {
    @Override
    public AvailabilityFragmentSubcomponent create(AvailabilityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AvailabilityFragmentSubcomponentImpl(fragment);
    }
  }

  // Fragment graph with no providers of its own.
  private final class AvailabilityFragmentSubcomponentImpl implements AvailabilityFragmentSubcomponent {
    private AvailabilityFragmentSubcomponentImpl(AvailabilityFragment fragment) {

    }

    @Override
    public void inject(AvailabilityFragment fragment) {
      injectAvailabilityFragment(fragment);
    }

    /**
     * Fragments use DaggerFragment and BaseFragment injectors instead of the activity ones, but
     * receive the same kind of dispatcher and the same Analytics.
     */
    private AvailabilityFragment injectAvailabilityFragment(AvailabilityFragment instance) {
      // A dispatcher for the fragment itself, so child fragments can be injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      return instance;
    }
  }

  // A new HistoryModule and subcomponent for each HistoryFragment injection.
  private final class HistoryFragmentSubcomponentFactory implements HistoryFragmentSubcomponent.Factory {
    @Override
    public HistoryFragmentSubcomponent create(HistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFragmentSubcomponentImpl(new HistoryModule(), fragment);
    }
  }

  // One memoized appointments use case, plus the shared ErrorParser and a scheduler.
  private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
    private Provider<GetAppointmentsUseCase> providesGetAppointmentsUseCaseProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private HistoryFragmentSubcomponentImpl(HistoryModule historyModuleParam,
        HistoryFragment fragment) {

      initialize(historyModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryModule historyModuleParam, final HistoryFragment fragment) {
      // The appointments use case is built over the appointment repository on first get.
      this.providesGetAppointmentsUseCaseProvider = DoubleCheck.provider(HistoryModule_ProvidesGetAppointmentsUseCaseFactory.create(historyModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: appointments use case, error parser, scheduler provider. The scheduler
      // provider is unscoped, so the factory path gets a newly provided scheduler for each view
      // model it builds.
      this.historyViewModelProvider = HistoryViewModel_Factory.create(providesGetAppointmentsUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider, DaggerKnokAppComponent.this.providesSchedulerProvider);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // The common fragment injector step.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      HistoryFragment_MembersInjector.injectViewModel(instance, getHistoryViewModel());
      HistoryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfHistoryViewModel());
      return instance;
    }

    private ViewModelFactory<HistoryViewModel> getViewModelFactoryOfHistoryViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(historyViewModelProvider));
    }

    private HistoryViewModel getHistoryViewModel() {
      // The scheduler comes from the stored appModule directly, the same module method the
      // provider wraps.
      return new HistoryViewModel(providesGetAppointmentsUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get(), AppModule_ProvidesSchedulerFactory.providesScheduler(appModule));
    }
  }

  // A new SetAvailabilityFragmentUseCasesModule for each SetAvailabilityFragment injection.
  private final class SetAvailabilityFragmentSubcomponentFactory implements SetAvailabilityFragmentSubcomponent.Factory {
    @Override
    public SetAvailabilityFragmentSubcomponent create(SetAvailabilityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SetAvailabilityFragmentSubcomponentImpl(new SetAvailabilityFragmentUseCasesModule(), fragment);
    }
  }

  // Three memoized slot use cases plus the shared ErrorParser.
  private final class SetAvailabilityFragmentSubcomponentImpl implements SetAvailabilityFragmentSubcomponent {
    private Provider<CreateSlotUseCase> providesCreateSlotUseCaseProvider;

    private Provider<DeleteSlotUseCase> providesDeleteSlotUseCaseProvider;

    private Provider<GetAllSlotsUseCase> providesGetAllSlotsUseCaseProvider;

    private Provider<SetAvailabilityViewModel> setAvailabilityViewModelProvider;

    private SetAvailabilityFragmentSubcomponentImpl(
        SetAvailabilityFragmentUseCasesModule setAvailabilityFragmentUseCasesModuleParam,
        SetAvailabilityFragment fragment) {

      initialize(setAvailabilityFragmentUseCasesModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SetAvailabilityFragmentUseCasesModule setAvailabilityFragmentUseCasesModuleParam,
        final SetAvailabilityFragment fragment) {
      // Create, delete and get-all each read the unscoped slot repository provider separately on
      // their first get.
      this.providesCreateSlotUseCaseProvider = DoubleCheck.provider(SetAvailabilityFragmentUseCasesModule_ProvidesCreateSlotUseCaseFactory.create(setAvailabilityFragmentUseCasesModuleParam, DaggerKnokAppComponent.this.providesSlotRepositoryProvider));
      this.providesDeleteSlotUseCaseProvider = DoubleCheck.provider(SetAvailabilityFragmentUseCasesModule_ProvidesDeleteSlotUseCaseFactory.create(setAvailabilityFragmentUseCasesModuleParam, DaggerKnokAppComponent.this.providesSlotRepositoryProvider));
      this.providesGetAllSlotsUseCaseProvider = DoubleCheck.provider(SetAvailabilityFragmentUseCasesModule_ProvidesGetAllSlotsUseCaseFactory.create(setAvailabilityFragmentUseCasesModuleParam, DaggerKnokAppComponent.this.providesSlotRepositoryProvider));
      // Argument order: create, delete, get all, error parser, matching the constructor call in
      // getSetAvailabilityViewModel.
      this.setAvailabilityViewModelProvider = SetAvailabilityViewModel_Factory.create(providesCreateSlotUseCaseProvider, providesDeleteSlotUseCaseProvider, providesGetAllSlotsUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider);
    }

    @Override
    public void inject(SetAvailabilityFragment fragment) {
      injectSetAvailabilityFragment(fragment);
    }

    private SetAvailabilityFragment injectSetAvailabilityFragment(SetAvailabilityFragment instance) {
      // The common fragment injector step.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      SetAvailabilityFragment_MembersInjector.injectViewModel(instance, getSetAvailabilityViewModel());
      SetAvailabilityFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSetAvailabilityViewModel());
      return instance;
    }

    private ViewModelFactory<SetAvailabilityViewModel> getViewModelFactoryOfSetAvailabilityViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(setAvailabilityViewModelProvider));
    }

    /**
     * Direct construction over the three memoized slot use cases.
     */
    private SetAvailabilityViewModel getSetAvailabilityViewModel() {
      return new SetAvailabilityViewModel(providesCreateSlotUseCaseProvider.get(), providesDeleteSlotUseCaseProvider.get(), providesGetAllSlotsUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get());
    }
  }

  // A new ScheduleModule and subcomponent for each ScheduleFragment injection.
  private final class ScheduleFragmentSubcomponentFactory implements ScheduleFragmentSubcomponent.Factory {
    @Override
    public ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScheduleFragmentSubcomponentImpl(new ScheduleModule(), fragment);
    }
  }

  // Schedule graph.
  private final class ScheduleFragmentSubcomponentImpl implements ScheduleFragmentSubcomponent {
    /**
     * Memoized for this subcomponent and shared by both view-model paths.
     */
    private Provider<CheckIfDoctorIsAvailableUseCase> providesCheckIfDoctorIsAvailableUseCaseProvider;

    private Provider<GetAppointmentsUseCase> providesGetAppointmentsUseCaseProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private ScheduleFragmentSubcomponentImpl(ScheduleModule scheduleModuleParam,
        ScheduleFragment fragment) {

      initialize(scheduleModuleParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleModule scheduleModuleParam,
        final ScheduleFragment fragment) {
      // The availability check reads the slot repository, while the appointments use case on the
      // next line reads the appointment repository.
      this.providesCheckIfDoctorIsAvailableUseCaseProvider = DoubleCheck.provider(ScheduleModule_ProvidesCheckIfDoctorIsAvailableUseCaseFactory.create(scheduleModuleParam, DaggerKnokAppComponent.this.providesSlotRepositoryProvider));
      // A separate memoized GetAppointmentsUseCase from the history graph's copy, even though both
      // read the same repository provider.
      this.providesGetAppointmentsUseCaseProvider = DoubleCheck.provider(ScheduleModule_ProvidesGetAppointmentsUseCaseFactory.create(scheduleModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      // Argument order: the availability check, appointments, error parser, then scheduler.
      this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(providesCheckIfDoctorIsAvailableUseCaseProvider, providesGetAppointmentsUseCaseProvider, DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider, DaggerKnokAppComponent.this.providesSchedulerProvider);
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // The common fragment injector step.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerKnokAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerKnokAppComponent.this.providesAnalyticsProvider.get());
      ScheduleFragment_MembersInjector.injectViewModel(instance, getScheduleViewModel());
      ScheduleFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfScheduleViewModel());
      return instance;
    }

    private ViewModelFactory<ScheduleViewModel> getViewModelFactoryOfScheduleViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(scheduleViewModelProvider));
    }

    private ScheduleViewModel getScheduleViewModel() {
      // The scheduler comes from the stored appModule directly, in the same order the factory
      // uses.
      return new ScheduleViewModel(providesCheckIfDoctorIsAvailableUseCaseProvider.get(), providesGetAppointmentsUseCaseProvider.get(), DaggerKnokAppComponent.this.providesErrorParser$app_myhousedoctorProductionReleaseProvider.get(), AppModule_ProvidesSchedulerFactory.providesScheduler(appModule));
    }
  }

  // Builds a HomeNotificationModule for the location service. Of that module, only the
  // update-location provides method is used here.
  private final class LocationUpdatesServiceSubcomponentFactory implements LocationUpdatesServiceSubcomponent.Factory {
    @Override
    public LocationUpdatesServiceSubcomponent create(LocationUpdatesService service) {
      Preconditions.checkNotNull(service);
      // A new module and subcomponent for each LocationUpdatesService injection.
      return new LocationUpdatesServiceSubcomponentImpl(new HomeNotificationModule(), service);
    }
  }

  // The service graph holds a single memoized use case.
  private final class LocationUpdatesServiceSubcomponentImpl implements LocationUpdatesServiceSubcomponent {
    private Provider<UpdateDoctorLocationUseCase> providesUpdateDoctorLocationProvider;

    private LocationUpdatesServiceSubcomponentImpl(
        HomeNotificationModule homeNotificationModuleParam, LocationUpdatesService service) {

      initialize(homeNotificationModuleParam, service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeNotificationModule homeNotificationModuleParam,
        final LocationUpdatesService service) {
      // The update-location use case is built over the doctor repository on first get.
      this.providesUpdateDoctorLocationProvider = DoubleCheck.provider(HomeNotificationModule_ProvidesUpdateDoctorLocationFactory.create(homeNotificationModuleParam, DaggerKnokAppComponent.this.providesDoctorRepositoryProvider));
    }

    @Override
    public void inject(LocationUpdatesService service) {
      injectLocationUpdatesService(service);
    }

    /**
     * Services get neither a dispatcher nor Analytics: only their use-case field is set.
     */
    private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
      // The memoized provider hands over the use case; the field name is used as it stands.
      LocationUpdatesService_MembersInjector.injectMUpdateDoctorLocationUseCase(instance, providesUpdateDoctorLocationProvider.get());
      return instance;
    }
  }

  // A new KnokFirebaseMessagingServiceModule for each injection of the messaging service.
  private final class KnokFirebaseMessagingServiceSubcomponentFactory implements KnokFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public KnokFirebaseMessagingServiceSubcomponent create(KnokFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new KnokFirebaseMessagingServiceSubcomponentImpl(new KnokFirebaseMessagingServiceModule(), service);
    }
  }

  // Two memoized appointment use cases for the messaging service; there is no view model.
  private final class KnokFirebaseMessagingServiceSubcomponentImpl implements KnokFirebaseMessagingServiceSubcomponent {
    private Provider<SaveAppointmentNotificationUseCase> providesSaveAppointmentNotificationUseCaseProvider;

    private Provider<GetAppointmentUseCase> providesGetAppointmentProvider;

    private KnokFirebaseMessagingServiceSubcomponentImpl(
        KnokFirebaseMessagingServiceModule knokFirebaseMessagingServiceModuleParam,
        KnokFirebaseMessagingService service) {

      initialize(knokFirebaseMessagingServiceModuleParam, service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final KnokFirebaseMessagingServiceModule knokFirebaseMessagingServiceModuleParam,
        final KnokFirebaseMessagingService service) {
      // Both use cases read the appointment repository, each taking its own repository instance
      // from the unscoped provider.
      this.providesSaveAppointmentNotificationUseCaseProvider = DoubleCheck.provider(KnokFirebaseMessagingServiceModule_ProvidesSaveAppointmentNotificationUseCaseFactory.create(knokFirebaseMessagingServiceModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
      this.providesGetAppointmentProvider = DoubleCheck.provider(KnokFirebaseMessagingServiceModule_ProvidesGetAppointmentFactory.create(knokFirebaseMessagingServiceModuleParam, DaggerKnokAppComponent.this.providesAppointmentRepositoryProvider));
    }

    @Override
    public void inject(KnokFirebaseMessagingService service) {
      injectKnokFirebaseMessagingService(service);
    }

    /**
     * Like the location service, only use-case fields are set: no dispatcher, no Analytics.
     */
    private KnokFirebaseMessagingService injectKnokFirebaseMessagingService(
        KnokFirebaseMessagingService instance) {
      // The save-notification use case is set first, then the get-appointment use case; the two
      // steps are independent.
      KnokFirebaseMessagingService_MembersInjector.injectSaveAppointmentNotificationUseCase(instance, providesSaveAppointmentNotificationUseCaseProvider.get());
      KnokFirebaseMessagingService_MembersInjector.injectGetAppointmentUseCase(instance, providesGetAppointmentProvider.get());
      return instance;
    }
  }
}
