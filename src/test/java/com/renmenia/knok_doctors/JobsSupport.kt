package com.renmenia.knok_doctors

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs the doctor in as a finished login leaves it: the doctor's token stored. */
fun signIn(doctor: FakeBackend.Doctor) {
    // commit, not apply, so the token is on disk before the next line starts an activity; the file
    // name must be the one the app reads.
    RuntimeEnvironment.getApplication().getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE).edit()
        .putString(SharedPreferencesManager.DOCTOR_TOKEN, doctor.token).commit()
}

/** Starts the main screen as the launcher does once signed in. */
fun startMainScreen(): Activity = AppHost.start(Intent(RuntimeEnvironment.getApplication(), DoctorMainActivity::class.java))

/** Waits for the app to start an activity of [activityClass], skipping others it started before. */
fun startedActivity(activityClass: Class<*>): Intent? {
    val application = RuntimeEnvironment.getApplication()
    var found: Intent? = null
    // nextStartedActivity consumes each intent, so intents of other classes are dropped for good
    // while searching.
    AppHost.waitUntil {
        // The sequence ends when nextStartedActivity returns null, that is, when nothing more has
        // started yet.
        generateSequence { shadowOf(application).nextStartedActivity }
            .firstOrNull { it.component?.className == activityClass.name }?.let { found = it }
        // found stays null, and null is returned, if no matching intent arrives before waitUntil
        // returns.
        found != null
    }
    return found
}

/** A picked document, as a file manager's content provider hands it to the app. */
class PickedFileProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!)) }
    /**
     * Every picked document reports itself as a PDF, whatever its name.
     */
    override fun getType(uri: Uri) = "application/pdf"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Makes a document named [name] with [content] and returns its content Uri. */
        fun pick(name: String, content: String): Uri {
            // The authority here must match the one in the Uri below, or the resolver finds no
            // provider.
            Robolectric.setupContentProvider(PickedFileProvider::class.java, "com.renmenia.knok_doctors.test.picked")
            val uri = Uri.parse("content://com.renmenia.knok_doctors.test.picked/$name")
            // The document's bytes, as the provider's stream would give them.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, content.byteInputStream())
            return uri
        }
    }
}
