/*
 * Reads and writes the appointment id table of KnokDatabase with plain SQLiteDatabase calls.
 * getAll lists every stored id in ascending order, insert adds one without failing on a duplicate,
 * and delete removes one by id.
 */
package com.renmenia.knok_doctors_data.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.renmenia.knok_doctors_data.db.entities.AppointmentNotification

class AppointmentNotificationDAO(private val database: KnokDatabase) {

    fun getAll(): List<AppointmentNotification> {
        // Only the id column is read, sorted ascending by default.
        return database.readableDatabase.query(
            KnokDatabase.APPOINTMENT_NOTIFICATION_TABLE, arrayOf(KnokDatabase.APPOINTMENT_ID),
            null, null, null, null, KnokDatabase.APPOINTMENT_ID
        ).use { cursor ->
            val appointmentNotifications = mutableListOf<AppointmentNotification>()
            while (cursor.moveToNext()) {
                // Index 0 is the sole projected column.
                appointmentNotifications.add(AppointmentNotification().apply { appointmentId = cursor.getInt(0) })
            }
            // An empty table yields an empty list, and use closes the cursor either way.
            appointmentNotifications
        }
    }

    fun insert(appointmentNotification: AppointmentNotification) {
        val values = ContentValues()
        values.put(KnokDatabase.APPOINTMENT_ID, appointmentNotification.appointmentId)
        // Replace on conflict: inserting an id already stored leaves a single row instead of
        // raising an error.
        database.writableDatabase.insertWithOnConflict(
            KnokDatabase.APPOINTMENT_NOTIFICATION_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun delete(id: Int) {
        // An id that is not in the table deletes nothing and raises nothing.
        database.writableDatabase.delete(
            KnokDatabase.APPOINTMENT_NOTIFICATION_TABLE, "${KnokDatabase.APPOINTMENT_ID} = ?", arrayOf(id.toString())
        )
    }
}
