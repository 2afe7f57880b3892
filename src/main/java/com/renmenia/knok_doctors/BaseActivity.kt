package com.renmenia.knok_doctors

import android.widget.Toast
import com.renmenia.knok_doctors_domain.Analytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of every screen: injected through DaggerAppCompatActivity, it holds the analytics used for
 * page views and shows short messages.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Shows a short toast over this screen; call it on the main thread.
     */
    fun displayToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
