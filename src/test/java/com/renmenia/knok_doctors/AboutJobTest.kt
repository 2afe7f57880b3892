/*
 * Runs against a fresh FakeBackend for each test and shuts it down afterwards. It checks the exact
 * Uris that the about screen's rows send out, including the store row's fallback to the web.
 */
package com.renmenia.knok_doctors

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.profile.openFromMainMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about job: each row of the about screen opens its link. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {
    private lateinit var backend: FakeBackend

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun eachRowOpensItsLink() {
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        val about = openFromMainMenu(doctor, R.id.about)

        val opened = listOf(
            R.id.play_store_container, R.id.facebook_container, R.id.legal_information_container,
            R.id.website_container, R.id.faq_container
        ).map { row ->
            about.findViewById<View>(row).performClick()
            // Takes the next started activity after each click, so the collected Uris follow the
            // row order. The !! fails the test if a click started nothing.
            AppHost.nextStartedActivity()!!.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data.toString()
        }

        assertEquals(listOf(
            "market://details?id=com.renmenia.knok_doctors", "https://example.com/facebook",
            "https://example.com/terms-of-service", "https://example.com/", "https://example.com/faq"
        ), opened)

        // On a device without the store app the store's web page opens instead.
        shadowOf(about.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.renmenia.knok_doctors"))
        shadowOf(about.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "com.example.browser.Browser" }
        })
        about.findViewById<View>(R.id.play_store_container).performClick()
        // The fallback must open the web store page for the same package id.
        assertEquals(web.data, AppHost.nextStartedActivity()?.data)
    }
}
