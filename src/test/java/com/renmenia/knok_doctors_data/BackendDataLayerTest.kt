/*
 * Builds the data layer by hand from the same Dagger modules the app uses, points it at a
 * FakeBackend through DynamicUrls.testBaseUrl, and checks repositories and use cases directly
 * without any screen. setUp wires one SharedPreferences into several managers, a network stack
 * whose interceptor reads one of those managers, and the doctor, settings, appointment and slot
 * repositories. Tests sign in with LoginUseCase first, since the stored token is what later calls
 * carry. Results are read with blockingGet, blockingAwait or test().await, and httpError unpacks
 * HTTP errors into a code and a message.
 */
package com.renmenia.knok_doctors_data

import DynamicUrls
import android.content.Context
import android.os.Looper
import androidx.paging.PagedList
import com.google.gson.Gson
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.di.ApiManagerModule
import com.renmenia.knok_doctors_data.di.RepositoryModule
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule
import com.renmenia.knok_doctors_data.models.ErrorResponse
import com.renmenia.knok_doctors_data.throwables.NotAllowedThrowable
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase
import java.time.OffsetDateTime
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The data layer joined as DaggerKnokAppComponent joins it, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BackendDataLayerTest {

    private lateinit var backend: FakeBackend
    private lateinit var preferences: SharedPreferencesManager
    private lateinit var doctors: DoctorRepository
    private lateinit var getDoctor: GetDoctorUseCase
    private lateinit var appointments: AppointmentRepository
    private lateinit var slots: SlotRepository

    @Before
    fun setUp() {
        // A standalone backend; its URL is set before the network stack below is built.
        backend = FakeBackend()
        DynamicUrls.testBaseUrl = backend.baseUrl
        val context: Context = RuntimeEnvironment.getApplication()
        val sharedPreferences = SharedPreferencesModule().provideSharedPreferences(context)
        // Unscoped in the graph: each user gets its own manager over the one SharedPreferences.
        val manager = { SharedPreferencesManagerModule().provideSharedPrefsManager(sharedPreferences, context) }
        val network = NetworkModule()
        // The interceptor gets its own manager over the same preferences, so requests see the
        // token that login stores.
        val apiManager = ApiManagerModule().providesApiManager(network.providesAdapter(network.providesInterceptor(manager())))
        val repositories = RepositoryModule()
        // The test's own view of that same store, used to read the token and the cached location.
        preferences = manager()
        doctors = repositories.providesDoctorRepository(apiManager, manager())
        // Besides the doctor repository, the doctor fetch needs the settings repository; the first
        // test checks the flags it writes to "remote.featureflags".
        getDoctor = GetDoctorUseCase(doctors, repositories.providesSettingsRepository(apiManager, context))
        appointments = repositories.providesAppointmentRepository(
            apiManager, DatabaseModule().provideKnokDatabase(context), context)
        slots = repositories.providesSlotRepository(apiManager, manager())
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Blocks until login succeeds and returns its result, which carries the token.
     */
    private fun signIn(doctor: FakeBackend.Doctor) =
        LoginUseCase(doctors).execute(LoginUseCase.Params(doctor.email, doctor.password)).blockingGet()

    /**
     * Fails if the error is not an HttpException; otherwise it parses the error body as
     * ErrorResponse and pairs the status code with its message.
     */
    private fun httpError(error: Throwable): Pair<Int, String> = (error as HttpException).let {
        it.code() to Gson().fromJson(it.response()!!.errorBody()!!.string(), ErrorResponse::class.java).error.message
    }

    @Test
    fun signInKeepsTheTokenAndTheDoctorFetchCachesLocationAndFlags() {
        val ana = backend.addDoctor("ana@knok.pt", "password1", "Dr. Ana", videoCallFeature = false)
        ana.preferredLat = 41.15
        ana.preferredLng = -8.61

        // test().await waits for the failed login to end, so errors() holds its single error.
        val refused = LoginUseCase(doctors).execute(LoginUseCase.Params(ana.email, "wrong-password")).test().await()
        assertEquals(401 to "Invalid email or password", httpError(refused.errors().single()))
        // A failed login leaves the stored token empty.
        assertEquals("", preferences.getAuthToken())

        assertEquals(ana.token, signIn(ana).token)
        val doctor = getDoctor.execute().blockingGet()

        assertEquals("Dr. Ana", doctor.name)
        // The doctor fetch, the last call made, carried the token that login stored.
        assertEquals(ana.token, backend.calls.last().token)
        // Location is cached exactly, with a delta of 0, from the doctor's preferred coordinates.
        assertEquals(41.15, preferences.getDoctorLatitude()!!, 0.0)
        assertEquals(-8.61, preferences.getDoctorLongitude()!!, 0.0)
        val flags = RuntimeEnvironment.getApplication().getSharedPreferences("remote.featureflags", Context.MODE_PRIVATE)
        // Each default is the opposite of the expected value, so both flags must actually have
        // been stored.
        assertFalse(flags.getBoolean("video_call_feature", true))
        assertTrue(flags.getBoolean("create_slot_feature", false))
    }

    @Test
    fun theAppointmentListLoadsTheSecondPageAndStopsAtTheLast() {
        val ana = backend.addDoctor("ana@knok.pt", "password1", "Dr. Ana")
        val day = OffsetDateTime.parse("2026-12-12T08:00:00Z")
        // Twelve scheduled appointments half an hour apart, from 08:00 to 13:30 on the same day.
        repeat(12) { backend.addAppointment(ana, requestType = "scheduled", startTime = day.plusMinutes(30L * it)) }
        // This finished appointment on the same day must not appear in the scheduled list.
        backend.addAppointment(ana, status = "finished", startTime = day)
        signIn(ana)

        var list: PagedList<Appointment>? = null
        // The page size is 10 and the type filter is "scheduled", so the first page holds 10 items
        // and the second holds the remaining 2.
        appointments.getAppointmentList(GetAppointmentsUseCase.Params("2026-12-12", "2026-12-12", 10, "scheduled"))
            .subscribe { list = it }
        AppHost.waitUntil { list?.size == 10 }
        // Touching index 9, the last loaded item, triggers the second page, which brings the size
        // to 12.
        list!!.loadAround(9)
        AppHost.waitUntil { list!!.size == 12 }
        // Touching the end again and idling the looper would let any extra page request run; only
        // two list calls may appear.
        list!!.loadAround(11)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(12, list!!.size)
        // The scheduled appointments come back as "requested", and the finished one is left out.
        assertTrue(list!!.all { it.status == "requested" })
        assertEquals(2, backend.calls.count { it.path.endsWith("doctors/appointments") })
    }

    @Test
    fun slotsAreCreatedListedAndDeletedOnlyWithTheFeature() {
        val ana = backend.addDoctor("ana@knok.pt", "password1", "Dr. Ana")
        signIn(ana)
        // The doctor fetch caches the location and flags before slots are created; the slot's
        // latitude below comes from that cached location.
        getDoctor.execute().blockingGet()
        val day = LocalDate(2026, 12, 12)
        slots.create(CreateSlotUseCase.Params().apply {
            appointmentTypes = arrayListOf("remote", "on_site")
            // The start and end are Joda date-times built in the default zone, passed as strings.
            startTime = day.toDateTime(LocalTime(9, 30)).toString()
            endTime = day.toDateTime(LocalTime(11, 0)).toString()
        }).blockingAwait()

        val listed = slots.getAll(day.toString()).blockingGet().single()
        assertEquals(listOf("remote", "on_site"), listed.appointmentTypes)
        assertEquals(day.toDateTime(LocalTime(9, 30)), listed.startTime)
        // The slot carries the doctor's preferred latitude as a Float.
        assertEquals(ana.preferredLat.toFloat(), listed.lat)
        slots.delete(listed.id).blockingAwait()
        // After the delete, the same day lists no slots.
        assertTrue(slots.getAll(day.toString()).blockingGet().isEmpty())

        val bea = backend.addDoctor("bea@knok.pt", "password1", "Dr. Bea", createSlotsFeature = false)
        signIn(bea)
        getDoctor.execute().blockingGet()
        val refused = slots.create(CreateSlotUseCase.Params().apply {
            appointmentTypes = arrayListOf("remote")
            startTime = DateTime.now().toString()
            endTime = DateTime.now().plusHours(1).toString()
        }).test().await()
        // Without the feature, creation ends in NotAllowedThrowable, and no slot reaches the
        // backend.
        assertTrue(refused.errors().single() is NotAllowedThrowable)
        assertTrue(backend.slots(bea).isEmpty())
    }

    @Test
    fun anAppointmentMovesThroughAcceptStartAndFinishOnly() {
        val ana = backend.addDoctor("ana@knok.pt", "password1", "Dr. Ana")
        val visit = backend.addAppointment(ana)
        val other = backend.addAppointment(ana)
        signIn(ana)

        // Finishing an appointment that was never accepted or started is refused with 422.
        val refused = appointments.finish(other.id).test().await()
        assertEquals(422, httpError(refused.errors().single()).first)

        // The order is accept, then start, then finish; each step waits for the previous one to
        // complete.
        appointments.accept(visit.id).blockingAwait()
        appointments.start(visit.id).blockingAwait()
        appointments.finish(visit.id).blockingAwait()
        val finished = appointments.get(visit.id).blockingGet()
        assertEquals("finished", finished.status)
        // The status code returned for a finished appointment is 4.
        assertEquals(4, finished.statusCode)
        // The appointment that was refused stays "requested".
        assertEquals("requested", appointments.get(other.id).blockingGet().status)
    }
}
