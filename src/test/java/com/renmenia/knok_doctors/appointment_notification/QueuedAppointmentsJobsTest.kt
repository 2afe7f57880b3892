/*
 * Tests the list screen for queued scheduled appointment ids. openList inserts ids into the same
 * DAO the push path writes to. It then starts MultipleNotificationsActivity with those ids, read
 * back from the DAO, under appointments_ids_key. Rows are reached through RecyclerView view
 * holders once they are bound. Confirming a row removes its id from both the adapter and the DAO,
 * and confirming the last row asks for DoctorMainActivity.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.db.KnokDatabase
import com.renmenia.knok_doctors_data.db.entities.AppointmentNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queued scheduled appointments job: the list of the ids push messages queued, each confirmed
 * in turn, then back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class QueuedAppointmentsJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The tests use one DAO both to queue ids and to inspect what is left.
     */
    private val dao = KnokDatabase(context).appointmentNotificationDAO()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        signIn(doctor)
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun queue() = dao.getAll().map { it.appointmentId }

    /** Queues [ids] as push messages do and opens the list as the main screen's routing does. */
    private fun openList(vararg ids: Int): MultipleNotificationsActivity {
        // Ids are inserted in argument order. The extra is built from queue(), so the list
        // receives exactly what was stored.
        ids.forEach { id -> dao.insert(AppointmentNotification().apply { appointmentId = id }) }
        return AppHost.start(Intent(context, MultipleNotificationsActivity::class.java)
            .putIntegerArrayListExtra(context.getString(R.string.appointments_ids_key), ArrayList(queue()))
        ) as MultipleNotificationsActivity
    }

    @Test
    fun eachQueuedAppointmentIsListedAndConfirmingThemAllGoesBackToTheMainScreen() {
        val first = backend.addAppointment(doctor, requestType = "scheduled")
        val second = backend.addAppointment(doctor, requestType = "scheduled")
        val activity = openList(first.id, second.id)
        val list = activity.findViewById<RecyclerView>(R.id.notifications_list)!!

        // With two ids loaded, the adapter holds two rows and the title states the count.
        assertTrue(AppHost.waitUntil { list.adapter?.itemCount == 2 })
        assertEquals("You have 2 appointments to confirm", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        // A row's view holder can be missing until layout has run, so the test waits for position
        // 0 before reading it.
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Maria Silva", row.findViewById<TextView>(R.id.notification_patient_name).text.toString())

        // Confirming one of two rows leaves one row in the adapter and one id in the DAO.
        row.findViewById<TextView>(R.id.notification_confirm_button).performClick()
        assertTrue(AppHost.waitUntil { list.adapter?.itemCount == 1 })
        assertEquals(1, queue().size)

        AppHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Confirming the last remaining row empties the queue and asks for the main screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.notification_confirm_button).performClick()
        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertTrue(queue().isEmpty())
    }

    @Test
    fun twoConfirmationsInQuickSuccessionRemoveBoth() {
        // Two scheduled appointments are added and their ids are spread into openList.
        val activity = openList(*IntArray(2) { backend.addAppointment(doctor, requestType = "scheduled").id })
        val list = activity.findViewById<RecyclerView>(R.id.notifications_list)!!
        assertTrue(AppHost.waitUntil { list.findViewHolderForAdapterPosition(1) != null })

        (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .forEach { it.findViewById<TextView>(R.id.notification_confirm_button).performClick() }
        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertTrue(queue().isEmpty())
    }

    @Test
    fun anIdTheBackendNoLongerKnowsIsDroppedFromTheQueueAndTheRestListed() {
        val known = backend.addAppointment(doctor, requestType = "scheduled")
        // This appointment belongs to another doctor. Its id is dropped from the DAO and only the
        // known one stays listed.
        val other = backend.addAppointment(backend.addDoctor("other@example.com", "password2", "Dr. Other"))
        val list = openList(known.id, other.id).findViewById<RecyclerView>(R.id.notifications_list)!!

        assertTrue(AppHost.waitUntil { queue() == listOf(known.id) })
        assertTrue(AppHost.waitUntil { list.adapter?.itemCount == 1 })
    }
}
