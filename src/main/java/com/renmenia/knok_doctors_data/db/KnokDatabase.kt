/*
 * Creates and owns the SQLite file that holds one table of integer appointment ids, and hands out
 * the single DAO built over it.
 */
package com.renmenia.knok_doctors_data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database: the queue of scheduled appointment ids received by push.
 */
class KnokDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "knok_database"
        /**
         * Raising this makes onUpgrade run, which discards every stored id.
         */
        const val DATABASE_VERSION = 1
        const val APPOINTMENT_NOTIFICATION_TABLE = "appointment_notification"
        const val APPOINTMENT_ID = "appointment_id"
    }

    /**
     * Built while this helper is still constructing; the DAO only keeps the reference, and the
     * database opens on first query.
     */
    private val appointmentNotificationDAO = AppointmentNotificationDAO(this)

    override fun onCreate(db: SQLiteDatabase) {
        // INTEGER PRIMARY KEY makes the id the row key, so each id appears at most once.
        db.execSQL("CREATE TABLE $APPOINTMENT_NOTIFICATION_TABLE ($APPOINTMENT_ID INTEGER PRIMARY KEY NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $APPOINTMENT_NOTIFICATION_TABLE")
        onCreate(db)
    }

    fun appointmentNotificationDAO(): AppointmentNotificationDAO = appointmentNotificationDAO
}
