package com.renmenia.knok_doctors.profile

import android.app.Activity
import android.view.View
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.startMainScreen

/** Signs [doctor] in as the login does, opens the main screen's menu, clicks [item] and shows what it starts. */
fun openFromMainMenu(doctor: FakeBackend.Doctor, item: Int): Activity {
    // The doctor is signed in before the main screen starts.
    signIn(doctor)
    val main = startMainScreen()
    main.findViewById<View>(R.id.menu_button).performClick()
    main.findViewById<View>(item).performClick()
    // Fails with a null error if the menu item started nothing.
    return AppHost.start(AppHost.nextStartedActivity()!!)
}
