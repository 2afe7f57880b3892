/*
 * Checks the data kept on the device by wiring the data layer by hand: each module factory's
 * static provide method is called with a new module instance and Robolectric's application
 * context. The shared preferences feed the preferences manager, which feeds the network
 * interceptor, then the adapter, then the API manager that both repositories take. One test sends
 * appointment ids through the appointment repository's database. The other saves a doctor's
 * feature flags through the settings repository and reads them straight from the preferences file.
 */
package com.renmenia.knok_doctors_data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.renmenia.knok_doctors_data.di.ApiManagerModule
import com.renmenia.knok_doctors_data.di.ApiManagerModule_ProvidesApiManagerFactory
import com.renmenia.knok_doctors_data.di.RepositoryModule
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesAppointmentRepositoryFactory
import com.renmenia.knok_doctors_data.di.RepositoryModule_ProvidesSettingsRepositoryFactory
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule_ProvideKnokDatabaseFactory
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule_ProvidesAdapterFactory
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule_ProvidesInterceptorFactory
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule_ProvideSharedPreferencesFactory
import com.renmenia.knok_doctors_domain.models.Doctor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data that stays on the device, through the data modules as the app's component joins them.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferencesManager = SharedPreferencesManagerModule_ProvideSharedPrefsManagerFactory.provideSharedPrefsManager(
        SharedPreferencesManagerModule(),
        SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(SharedPreferencesModule(), context),
        context
    )
    /**
     * Held as a field, so JUnit 4 builds it again for each test method; both repositories need it,
     * though neither test checks it.
     */
    private val apiManager = ApiManagerModule_ProvidesApiManagerFactory.providesApiManager(
        ApiManagerModule(),
        NetworkModule_ProvidesAdapterFactory.providesAdapter(
            NetworkModule(),
            NetworkModule_ProvidesInterceptorFactory.providesInterceptor(NetworkModule(), preferencesManager)
        )
    )

    @Test
    fun queuedScheduledAppointmentIdsAreKeptUntilDeleted() {
        // Built inside the test rather than as a field, so only the appointment test opens the
        // database.
        val database = DatabaseModule_ProvideKnokDatabaseFactory.provideKnokDatabase(DatabaseModule(), context)
        val repository = RepositoryModule_ProvidesAppointmentRepositoryFactory.providesAppointmentRepository(
            RepositoryModule(), apiManager, database, context
        )

        // Inserting 12, 7, then 12 again and reading back [7, 12] means a repeated id must be kept
        // once and the ids must come back in ascending order.
        repository.insertAppointmentNotificationToDatabase(12)
        repository.insertAppointmentNotificationToDatabase(7)
        repository.insertAppointmentNotificationToDatabase(12)
        assertEquals(listOf(7, 12), repository.getAppointmentsNotificationsFromDatabase())

        // Deleting 12 must remove only that id and leave [7].
        repository.deleteAppointmentByIdFromDatabase(12)
        assertEquals(listOf(7), repository.getAppointmentsNotificationsFromDatabase())
    }

    @Test
    fun doctorFlagsAreStoredWithTheRemoteFeatureFlags() {
        val repository = RepositoryModule_ProvidesSettingsRepositoryFactory.providesSettingsRepository(
            RepositoryModule(), apiManager, context
        )
        // The two flags get opposite values, so swapped keys or a single value written to both
        // fail one of the assertions.
        val doctor = Doctor().apply {
            videoCallFeature = true
            createSlotsFeature = false
        }

        repository.saveDoctorSettingsFlag(doctor)

        // Read by file name rather than through the repository, so the test fixes the file name
        // and the key names themselves.
        val flags = context.getSharedPreferences("remote.featureflags", Context.MODE_PRIVATE)
        // Each default is the opposite of the expected value, so a key that was never written
        // fails instead of passing on its default.
        assertTrue(flags.getBoolean("video_call_feature", false))
        assertFalse(flags.getBoolean("create_slot_feature", true))
    }
}
