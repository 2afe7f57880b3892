/*
 * Runs the About screen: onCreate sets the layout and only then wires the click handlers, so the
 * views read through bindView exist when the handlers are attached. Each row opens an external
 * page with an ACTION_VIEW intent, and onResume records a page-view analytics event.
 */
package com.renmenia.knok_doctors

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.renmenia.knok_doctors.utils.Constants

/**
 * Shows information about the app with links to the Play Store page, the Facebook page,
 * the legal information, the website and the FAQ.
 */
class AboutActivity : BaseActivity() {

    private val playStoreLinearLayout: LinearLayout by bindView(R.id.play_store_container)
    private val facebookLinearLayout: LinearLayout by bindView(R.id.facebook_container)
    private val legalInformationLinearLayout: LinearLayout by bindView(R.id.legal_information_container)
    private val websiteLinearLayout: LinearLayout by bindView(R.id.website_container)
    private val faqLinearLayout: LinearLayout by bindView(R.id.faq_container)
    private val backButtonImageView: ImageView by bindView(com.myhousedoctor.doctors.R.id.back_button_iv)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // This is in onResume rather than onCreate, so the view event is logged every time the
        // screen comes back to the foreground, not just once.
        analytics.triggerViewPageEvent(Constants.PageNames.ABOUT.pageName)
    }

    private fun setClickListeners() {
        playStoreLinearLayout.setOnClickListener {
            // The market scheme opens the store app on this app's own page, found through
            // packageName. FLAG_ACTIVITY_NO_HISTORY keeps that store screen out of the history
            // once the user leaves it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            }
            try {
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                // Reached when no installed app handles the market scheme; it opens the same store
                // page as a web URL for this package.
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        // These four rows each open a URL read from a string resource, so their targets change
        // through resources, not through this code.
        facebookLinearLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.facebook_url))
            startActivity(intent)
        }

        legalInformationLinearLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.terms_of_service_url))
            startActivity(intent)
        }

        websiteLinearLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.knok_url))
            startActivity(intent)
        }

        faqLinearLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.faq_link))
            startActivity(intent)
        }

        backButtonImageView.setOnClickListener {
            // The on-screen back arrow acts exactly like the system back action.
            onBackPressed()
        }
    }
}
