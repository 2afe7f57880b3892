/*
 * A Dagger module that builds, in the per-activity scope, the two use cases LauncherViewModel
 * needs from the settings and doctor repositories. It also builds the Play AppUpdateManager that
 * LauncherActivity uses.
 */
package com.renmenia.knok_doctors.launcher

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAuthTokenUseCase
import dagger.Module
import dagger.Provides

@Module
class LauncherModule {

    @PerActivity
    @Provides
    fun providesGetAppSettingsUseCase(settingsRepository: SettingsRepository): GetAppSettingsUseCase {
        return GetAppSettingsUseCase(
            settingsRepository
        )
    }

    @PerActivity
    @Provides
    fun providesGetAuthTokenUseCase(doctorRepository: DoctorRepository): GetAuthTokenUseCase {
        return GetAuthTokenUseCase(
            doctorRepository
        )
    }

    @PerActivity
    @Provides
    fun providesAppUpdateManager(context: Context): AppUpdateManager {
        // Because of @PerActivity, every injection within one activity component gets this same
        // manager.
        return AppUpdateManagerFactory.create(context)
    }
}
