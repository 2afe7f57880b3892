package com.renmenia.knok_doctors.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import org.robolectric.RuntimeEnvironment

/** Signs [doctor] in as the login does, opens the main screen's menu, clicks [item] and shows what it starts. */
fun openFromMainMenu(doctor: FakeBackend.Doctor, item: Int): Activity {
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE).edit()
        .putString(SharedPreferencesManager.DOCTOR_TOKEN, doctor.token).commit()
    val main = AppHost.start(Intent(context, DoctorMainActivity::class.java))
    main.findViewById<View>(R.id.menu_button).performClick()
    main.findViewById<View>(item).performClick()
    return AppHost.start(AppHost.nextStartedActivity()!!)
}
