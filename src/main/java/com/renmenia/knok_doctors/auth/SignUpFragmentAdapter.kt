/*
 * Supplies the three sign-up pages in fixed order: credentials, settings, resume. Only the visible
 * page is resumed, and that is where each page attaches its listeners.
 */
package com.renmenia.knok_doctors.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SignUpFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(i: Int): Fragment =
        when (i) {
            0 -> SignUpCredentialsFragment()
            1 -> SignUpSettingsFragment()
            else -> SignUpResumeFragment()
        }

    override fun getCount() = 3
}
