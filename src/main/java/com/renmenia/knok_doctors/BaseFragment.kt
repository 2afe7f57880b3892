package com.renmenia.knok_doctors

import android.widget.Toast
import com.renmenia.knok_doctors_domain.Analytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the main screen's fragments, with the same analytics and message helper as BaseActivity.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * requireContext() throws while the fragment is not attached, so call this only while it is
     * attached.
     */
    fun displayToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
