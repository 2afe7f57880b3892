/*
 * Hosts a three-page sign-up ViewPager (credentials, settings, resume) and keeps the toolbar
 * title, the progress header images and the footer buttons in step with the page shown. Swipes,
 * buttons and the back key all change the page, and onPageSelected then routes to
 * credentialsFragment, settingsFragment or resumeFragment, which set the title, header and button
 * visibility for that page. The pages' fragments enable or disable the forward buttons through the
 * three listener callbacks. Cancel opens LoginActivity and finishes this activity.
 */
package com.renmenia.knok_doctors.auth

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.bindView
import com.myhousedoctor.doctors.R

class SignUpActivity : BaseActivity(), SignUpCredentialsFragment.EnableCredentialsButtonListener, SignUpResumeFragment.enableResumeButtonListener, SignUpSettingsFragment.EnableSettingsButtonListener {

    private lateinit var mViewPager: ViewPager
    private val credentialsNextButton: Button by bindView(R.id.sign_up_credentials_next_button)
    private val settingsNextButton: Button by bindView(R.id.sign_up_settings_next_button)
    private val settingsBackButton: Button by bindView(R.id.sign_up_settings_back_button)
    private val resumeFinishButton: Button by bindView(R.id.sign_up_resume_finish_button)
    private val resumeBackButton: Button by bindView(R.id.sign_up_resume_back_button)
    private val cancelTextView: TextView by bindView(R.id.cancel_tv)

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        this.window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        setSupportActionBar(findViewById(R.id.my_toolbar))

        cancelTextView.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.viewpager)
        val mSectionsPagerAdapter = SignUpFragmentAdapter(supportFragmentManager)
        mViewPager.adapter = mSectionsPagerAdapter

        // onPageSelected does not fire for the initial page, so page 0 is set up explicitly here.
        credentialsFragment()

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Positions 0, 1 and 2 map to the three steps; any other position changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> credentialsFragment()
                    1 -> settingsFragment()
                    2 -> resumeFragment()
                }
            }
        })
    }

    /**
     * Back on page 1 or 2 moves one page left and consumes the event, so on page 2 it goes to page
     * 1 and settingsFragment runs; on page 0 default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mViewPager.currentItem == 0) {
                return super.onKeyDown(keyCode, event)
            } else {
                mViewPager.setCurrentItem(mViewPager.currentItem -1, true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun credentialsFragment() {
        findViewById<Toolbar>(R.id.my_toolbar).title = null
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.sign_up)
        credentialsProgressHeader()
        setCredentialsButtons()
    }

    private fun settingsFragment() {
        findViewById<Toolbar>(R.id.my_toolbar).title = null
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.doctors_settings)
        setSettingsButtons()
        settingsProgressHeader()
    }

    private fun resumeFragment() {
        findViewById<Toolbar>(R.id.my_toolbar).title = null
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.doctors_resume)
        setResumeButtons()
        resumeProgressHeader()
    }

    // region Progress bars
    private fun credentialsProgressHeader() {
        // Going back to credentials turns the first segment off again.
        findViewById<ImageView>(R.id.first_sign_up_progress_bar).setImageDrawable(resources.getDrawable(R.drawable.sign_up_progress_off))
        findViewById<ImageView>(R.id.first_sign_up_progress_knok_symbol).setImageDrawable(resources.getDrawable(R.drawable.knok_symbol_off))
    }

    /**
     * Reaching settings lights the first segment and resets the second, so coming back from resume
     * turns the second segment off.
     */
    private fun settingsProgressHeader() {
        findViewById<ImageView>(R.id.first_sign_up_progress_bar).setImageDrawable(resources.getDrawable(R.drawable.sign_up_progress_on))
        findViewById<ImageView>(R.id.first_sign_up_progress_knok_symbol).setImageDrawable(resources.getDrawable(R.mipmap.knok_symbol_on))

        findViewById<ImageView>(R.id.second_sign_up_progress_bar).setImageDrawable(resources.getDrawable(R.drawable.sign_up_progress_off))
        findViewById<ImageView>(R.id.second_sign_up_progress_knok_symbol).setImageDrawable(resources.getDrawable(R.drawable.knok_symbol_off))
    }

    /**
     * Only the second segment is set; the first keeps the state settingsProgressHeader gave it.
     */
    private fun resumeProgressHeader() {
        findViewById<ImageView>(R.id.second_sign_up_progress_bar).setImageDrawable(resources.getDrawable(R.drawable.sign_up_progress_on))
        findViewById<ImageView>(R.id.second_sign_up_progress_knok_symbol).setImageDrawable(resources.getDrawable(R.mipmap.knok_symbol_on))
    }
    // endregion

    // region Buttons
    private fun setCredentialsButtons() {
        // All footer buttons share the screen, so each step shows its own and hides the others.
        credentialsNextButton.visibility = View.VISIBLE
        hideSettingsButtons()

        // setOnClickListener replaces any earlier listener, so reassigning it on every visit to
        // page 0 leaves only one.
        credentialsNextButton.setOnClickListener {
            mViewPager.setCurrentItem(1, true)
            credentialsNextButton.visibility = View.GONE
        }
    }

    private fun setSettingsButtons() {
        settingsBackButton.visibility = View.VISIBLE
        settingsNextButton.visibility = View.VISIBLE
        // The credentials button is hidden here as well as in its own click handler, since swipes
        // and the back key bypass that handler.
        credentialsNextButton.visibility = View.GONE
        hideResumeButtons()

        settingsBackButton.setOnClickListener {
            mViewPager.setCurrentItem(0, true)
            hideSettingsButtons()
        }

        settingsNextButton.setOnClickListener {
            mViewPager.setCurrentItem(2, true)
            hideSettingsButtons()
        }
    }

    private fun setResumeButtons() {
        resumeBackButton.visibility = View.VISIBLE
        resumeFinishButton.visibility = View.VISIBLE
        // Settings buttons are not hidden here; they are hidden by the settings Next handler
        // before this page is reached by that button.
        credentialsNextButton.visibility = View.GONE

        resumeBackButton.setOnClickListener {
            // Back returns to settings, whose setup then shows its buttons and hides these.
            mViewPager.setCurrentItem(1, true)
            hideResumeButtons()
        }
    }

    private fun hideResumeButtons() {
        resumeBackButton.visibility = View.GONE
        resumeFinishButton.visibility = View.GONE
    }

    private fun hideSettingsButtons() {
        settingsBackButton.visibility = View.GONE
        settingsNextButton.visibility = View.GONE
    }

    // endregion

    // region EnableButtons Interfaces
    override fun enableCredentialsButton(enabled: Boolean) {
        // Enabled state is separate from visibility, so a disabled button stays shown but can't be
        // tapped.
        credentialsNextButton.isEnabled = enabled
    }

    override fun enableResumeButton(enabled: Boolean) {
        resumeFinishButton.isEnabled = enabled
    }

    override fun enableSettinsButton(enabled: Boolean) {
        settingsNextButton.isEnabled = enabled
    }
    // endregion
}
