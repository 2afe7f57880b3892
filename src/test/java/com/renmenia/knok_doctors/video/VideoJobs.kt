package com.renmenia.knok_doctors.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.startMainScreen
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals

/** Setup shared by the video job tests: a signed-in doctor and the request screen reached by routing. */
object VideoJobs {

    /** A doctor with a photo (a plain grey square), signed in on this device. */
    fun signedInDoctor(backend: FakeBackend): FakeBackend.Doctor {
        // A fixed email, so two calls on one backend would try to add the same doctor twice.
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        val photo = ByteArrayOutputStream()
        // An 8 by 8 grey square; PNG is lossless, so the quality of 100 has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .compress(Bitmap.CompressFormat.PNG, 100, photo)
        doctor.photo = photo.toByteArray()
        signIn(doctor)
        return doctor
    }

    /** Opens the main screen, whose routing on resume opens the request screen of the active remote appointment. */
    fun openRequestByRouting(): Activity {
        // The routing runs on resume, so starting the main screen is enough to request the next
        // screen.
        startMainScreen()
        val request = AppHost.nextStartedActivity()!!
        // Fails unless the routing opened the video request screen.
        assertEquals(VideoAppointmentNotificationActivity::class.java.name, request.component?.className)
        return AppHost.start(request)
    }

    /** From the request screen of a started consultation, joins the call and opens the consultation screen. */
    fun openConsultation(request: Activity): Activity {
        request.findViewById<View>(R.id.join_video_call_button).performClick()
        // Joining must open the consultation screen and nothing else first.
        val video = AppHost.nextStartedActivity()!!
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        return AppHost.start(video)
    }
}
