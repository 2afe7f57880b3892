/*
 * Sets up Dagger Android injection for each activity screen. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger generate a subcomponent and an injector factory for the
 * returned type. Those factories go into the map that the dispatching injector from
 * AndroidInjectionModule reads. The modules named on a method are installed only in that
 * activity's subcomponent, which also inherits every app-component binding. Every subcomponent
 * here is @PerActivity, so a @PerActivity binding is created once per injected activity.
 */
package com.renmenia.knok_doctors.di

import com.renmenia.knok_doctors.AboutActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.auth.RecoverPasswordActivity
import com.renmenia.knok_doctors.auth.ResetPasswordActivity
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule
import com.renmenia.knok_doctors.di.modules.EditNoteModule
import com.renmenia.knok_doctors.di.modules.ErrorParserModule
import com.renmenia.knok_doctors.di.modules.FinishAppointmentActivityModule
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule
import com.renmenia.knok_doctors.di.modules.LoginUseCasesModule
import com.renmenia.knok_doctors.di.modules.MyInfoModule
import com.renmenia.knok_doctors.di.modules.RecoverPasswordModule
import com.renmenia.knok_doctors.di.modules.ResetPasswordModule
import com.renmenia.knok_doctors.di.modules.ShareFilesModule
import com.renmenia.knok_doctors.di.modules.VideoAppointmentsNotificationUseCasesModule
import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity
import com.renmenia.knok_doctors.history.PastAppointmentSummaryActivity
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.launcher.LauncherModule
import com.renmenia.knok_doctors.notes.EditNotesActivity
import com.renmenia.knok_doctors.profile.LanguagesSettingsActivity
import com.renmenia.knok_doctors.profile.ProfileActivity
import com.renmenia.knok_doctors.profile.SetLocationRangeActivity
import com.renmenia.knok_doctors.schedule.ScheduledAppointmentSummaryActivity
import com.renmenia.knok_doctors.video.VideoActivity
import com.renmenia.knok_doctors_data.di.RepositoryModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including these two modules puts the repository bindings and the singleton ErrorParser in the
 * app component, where every activity subcomponent can reach them. ServiceBuilder includes the
 * same pair, and Dagger counts a repeated module only once.
 */
@Module(
    includes = [
        RepositoryModule::class, ErrorParserModule::class
    ]
)
abstract class ActivityBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = [LoginUseCasesModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [RecoverPasswordModule::class])
    abstract fun bindRecoverPasswordActivity(): RecoverPasswordActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [DoctorMainActivityUseCasesModule::class])
    abstract fun bindDoctorMainActivity(): DoctorMainActivity

    /**
     * HomeNotificationModule is installed here, in the next screen and in LocationUpdatesService.
     * Each one gets a separate subcomponent, so their use case instances are never shared.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [HomeNotificationModule::class])
    abstract fun bindHomeNotificationActivity(): HomeAppointmentNotificationActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [HomeNotificationModule::class])
    abstract fun bindHomeMultipleNotificationsActivity(): MultipleNotificationsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [VideoAppointmentsNotificationUseCasesModule::class])
    abstract fun bindVideoNotificationActivity(): VideoAppointmentNotificationActivity

    /**
     * Both finish screens install FinishAppointmentActivityModule. Its GetDoctorUseCase binding
     * would clash with DoctorMainActivityUseCasesModule only if both were installed in the same
     * subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [FinishAppointmentActivityModule::class])
    abstract fun bindFinishHomeAppointmentActivity(): FinishHomeAppointmentActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FinishAppointmentActivityModule::class])
    abstract fun bindFinishVideoAppointmentActivity(): FinishVideoAppointmentActivity

    /**
     * ShareFilesModule is installed for this screen and both summary screens, and each gets its
     * own copies of that module's bindings.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ShareFilesModule::class])
    abstract fun bindVideoActivity(): VideoActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ShareFilesModule::class])
    abstract fun bindPastAppointmentSummaryActivity(): PastAppointmentSummaryActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ShareFilesModule::class])
    abstract fun bindScheduledAppointmentSummaryActivity(): ScheduledAppointmentSummaryActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [EditNoteModule::class])
    abstract fun bindEditNotesActivity(): EditNotesActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [LauncherModule::class])
    abstract fun bindLauncherActivity(): LauncherActivity

    /**
     * An activity contributed without modules can still be injected with anything bound in the app
     * component, such as ErrorParser or SchedulerProvider.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindAboutActivity(): AboutActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindSetLocationRangeActivity(): SetLocationRangeActivity

    /**
     * Dagger keys each injector by the method's return type, not its name.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [MyInfoModule::class])
    abstract fun bindMyInfoActivity(): ProfileActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindLanguageSettingsActivity(): LanguagesSettingsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ResetPasswordModule::class])
    abstract fun bindResetPasswordActivity(): ResetPasswordActivity
}
