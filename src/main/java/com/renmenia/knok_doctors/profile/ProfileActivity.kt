/*
 * Shows a doctor's profile form and saves edits through the injected ProfileViewModel, filling the
 * fields when the view model's state stream delivers a doctor. A shared TextWatcher re-checks the
 * five text fields on every edit and enables the save button only when none is empty. The zip code
 * is geocoded into mLat/mLng both when the range screen is opened and again on save, where a
 * successful lookup is required before updateProfileData runs. The photo picker, language settings
 * and range screens are started for results and handled in onActivityResult by request codes 0, 1
 * and 2. Spoken languages are read from shared preferences and mirrored into spokenLanguagesIds
 * for saving.
 */
package com.renmenia.knok_doctors.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.auth.ZipCodeDialogFragment
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors.utils.PhotoPathHelpers
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.models.Language
import com.squareup.picasso.Picasso

import java.io.IOException
import java.io.Serializable
import java.util.Locale

import javax.inject.Inject

class ProfileActivity : BaseActivity(), AdapterView.OnItemSelectedListener, ProgressView, ZipCodeDialogFragment.ZipCodeDialogListener {

    /**
     * This injected instance is replaced in onCreate by the one from ViewModelProviders, so every
     * call below uses the provider-held view model.
     */
    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ProfileViewModel>

    private val mLanguagesLayout: LinearLayout by bindView(R.id.languages_layout)
    private val mDoctorImageView: ImageView by bindView(R.id.doctor_photo_iv)
    private val mRangeToHomeVisit: LinearLayout by bindView(R.id.range_to_home_visit_container)
    private val mZipCodeEditText: EditText by bindView(R.id.zip_code_ev)
    private val mName: EditText by bindView(R.id.name_ev)
    private val mResume: EditText by bindView(R.id.resume_ev)
    private val mAcademicBackground: EditText by bindView(R.id.academic_background_ev)
    private val mRangeTextView: TextView by bindView(R.id.range_tv)
    private val mProgressContainer: View by bindView(R.id.progress_container)
    private val mContentContainer: View by bindView(R.id.content_container)
    private val mSaveButton: Button by bindView(R.id.save_button)
    private val mLanguagesTextView: TextView by bindView(R.id.languages_textView)
    /**
     * Request code for the language settings screen; onActivityResult refreshes languages for it
     * without checking the result code.
     */
    private val CHANGE_LANGUAGE_SETTINGS_REQUEST_CODE = 1


    /**
     * Stays empty until a photo is picked (request 0), and is passed to updateProfileData as it
     * stands.
     */
    private var mImagePath = ""


    /**
     * Rebuilt only by addSpokenLanguages, so it always holds the ids of the languages currently
     * listed in mLanguagesTextView.
     */
    private val spokenLanguagesIds = ArrayList<String>()
    /**
     * Null until a geocoder lookup succeeds; written by the range container click and by
     * isZipValid, and sent on save.
     */
    private var mLat: Double? = null
    private var mLng: Double? = null


    companion object {
        /**
         * Request code for the storage permission request made when the photo is tapped.
         */
        private const val WRITE_EXTERNAL_STORAGE_CONSTANT = 999
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Built from the injected factory so the view model is retained by the provider rather
        // than tied to this instance.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(ProfileViewModel::class.java)
        viewModel.getProfileData()

        observeViewStates()

        findViewById<ImageView>(R.id.back_button_iv).setOnClickListener { finish() }

        mLanguagesLayout.setOnClickListener {
            val intent = Intent(this@ProfileActivity, LanguagesSettingsActivity::class.java)
            intent.putExtra("languages", viewModel.languageList)
            startActivityForResult(intent, CHANGE_LANGUAGE_SETTINGS_REQUEST_CODE)
        }

        mDoctorImageView.setOnClickListener {
            val photoPickerIntent = Intent()
            photoPickerIntent.type = "image/*"
            photoPickerIntent.action = Intent.ACTION_GET_CONTENT
            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // The permission request happens only when both storage permissions are missing; if
            // either one is granted the chooser opens at once. After a request the user has to tap
            // the photo again to open the picker.
            if (ContextCompat.checkSelfPermission(
                    this@ProfileActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE

                    ),
                    WRITE_EXTERNAL_STORAGE_CONSTANT
                )
            } else {
                val chooserIntent = Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, photoPickerIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Seleccione uma foto");
                // Request code 0 is matched in onActivityResult to read the chosen image.
                startActivityForResult(chooserIntent, 0);
            }

        }
        ArrayAdapter.createFromResource(
            this,
            R.array.phone_prefix,
            android.R.layout.simple_spinner_item
        ).apply {
            // Specify the layout to use when the list of choices appears
            setDropDownViewResource(R.layout.phone_prefix_dropdown)

        }


        // Pressing Next on the zip keyboard runs the range container's click, and returning false
        // keeps the default Next handling.
        mZipCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mRangeToHomeVisit.callOnClick()
            }
            false
        };

        mRangeToHomeVisit.setOnClickListener {
            // Find the city/lat/long using the zip code.
            val geocoder = Geocoder(this)
            // Dashes are stripped before lookup, so "01310-100" is queried as "01310100".
            val postalCode = mZipCodeEditText.text.toString().replace("-", "")
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The country comes from the network's ISO code and is turned into a display name in
            // the default locale, which is appended to the zip to narrow the search.
            val countryCode = telephonyManager.networkCountryIso
            val countryName = Locale("", countryCode).displayCountry

            try {
                // Any failure or empty result shows the zip dialog instead; its positive button
                // opens the range screen without coordinates.
                val addresses: List<Address>? = geocoder.getFromLocationName("$postalCode $countryName", 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    mLat = address.latitude
                    mLng = address.longitude
                    val intent = Intent(this, SetLocationRangeActivity::class.java)
                    // The current range is parsed from the range text and may be null; Double is
                    // Serializable, so the cast holds.
                    intent.putExtra("Range", getRangeValue() as Serializable?)
                    intent.putExtra("latitude", address.latitude)
                    intent.putExtra("longitude", address.longitude)
                    // Request code 2's result returns the chosen range as a String extra named
                    // "Range".
                    startActivityForResult(intent, 2)
                } else {
                    ZipCodeDialogFragment().show(supportFragmentManager, "zipcode")
                }

            } catch (ex: Exception) {
                ZipCodeDialogFragment().show(supportFragmentManager, "zipcode")

            }

        }

        // One watcher is shared by all five fields so each edit re-evaluates the save button; the
        // range TextView is included so a range set from onActivityResult also counts.
        val textWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                saveButtonState()
            }

        }
        mName.addTextChangedListener(textWatcher)
        mZipCodeEditText.addTextChangedListener(textWatcher)
        mRangeTextView.addTextChangedListener(textWatcher)
        mResume.addTextChangedListener(textWatcher)
        mAcademicBackground.addTextChangedListener(textWatcher)
        // Runs once before data arrives so the button starts disabled; later setText calls in
        // populateViews fire the watcher again.
        saveButtonState()
        mSaveButton.setOnClickListener {
            // Geocodes synchronously and overwrites mLat/mLng with this lookup's result, so the
            // saved coordinates come from this query, not from the range screen's query.
            if (isZipValid()) {
                val name = mName.text.toString()
                val range = getRangeValue()
                val faculty = mAcademicBackground.text.toString()
                val resume = mResume.text.toString()
                viewModel.updateProfileData(
                    name,
                    mLat,
                    mLng,
                    range,
                    resume,
                    faculty,
                    spokenLanguagesIds,
                    mImagePath
                )
            } else {
                // Reached when the zip lookup fails or throws; the profile is not sent.
                showMessage(getString(R.string.zip_code_incorrect))
            }
        }
    }

    private fun observeViewStates() {
        viewModel.states.observe(this, Observer {
            // Every non-loading state hides the spinner first, so success and data states both
            // restore the content.
            if (it !is ProfileViewModel.MyInfoViewState.LoadingState) {
                hideProgress()
            }
            when (it) {
                is ProfileViewModel.MyInfoViewState.LoadingState -> showProgress()
                is ProfileViewModel.MyInfoViewState.DoctorInfoState -> populateViews(it.doctor)
                is ProfileViewModel.MyInfoViewState.SuccessState -> {
                    showMessage(getString(R.string.profile_update_success))
                }
            }
        })
    }

    private fun populateViews(doctor: Doctor) {
        // Languages come from shared preferences filtered against viewModel.languageList, not from
        // the doctor object.
        addSpokenLanguages(getDoctorSpokenLanguagesList())
        mName.setText(doctor.name)
        // Distance is truncated to an Int before formatting, so 12.7 shows as 12; getRangeValue
        // later reads that number back from this text.
        mRangeTextView.text = getString(R.string.km, doctor.distance.toInt())
        mResume.setText(doctor.presentation)
        Picasso.get().load(doctor.photoUrl).into(mDoctorImageView)
        mAcademicBackground.setText(doctor.academicBackground)

        val geocoder = Geocoder(this)
        // The zip field is filled by reverse-geocoding the stored coordinates. If no postal code
        // is found, or the geocoder is unavailable, the field stays empty.
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(doctor.lat, doctor.lng, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val postalCode = addresses[0].postalCode
                postalCode?.let {
                    mZipCodeEditText.setText(it.toString())
                }
            }
        } catch (ex: IOException) {
        }
    }

    private fun saveButtonState() {
        if (dataIsValid())
            enableCreateButton()
        else
            disableCreateButton()
    }

    /**
     * Checks only that each field is non-empty; whether the zip geocodes is checked on save.
     */
    private fun dataIsValid(): Boolean {
        val name = mName.text.toString()
        val range = mRangeTextView.text.toString()
        val resume = mResume.text.toString()
        val zipcode = mZipCodeEditText.text.toString()
        val faculty = mAcademicBackground.text.toString()
        return !(TextUtils.isEmpty(name)
                || TextUtils.isEmpty(range)
                || TextUtils.isEmpty(faculty)
                || TextUtils.isEmpty(resume)
                || TextUtils.isEmpty(zipcode))
    }

    /**
     * valida o CEP informado
     */
    private fun isZipValid(): Boolean {
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        val postalCode = mZipCodeEditText.text.toString().replace("-", "")

        try {
            // Unlike the range click, the query is the bare postal code with no country name.
            val addresses = geocoder.getFromLocationName(postalCode, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                mLat = address.latitude
                mLng = address.longitude
                return true
            }
        } catch (ex: Exception) {
        }
        // False covers both no match and any exception thrown by the geocoder.
        return false
    }

    public override fun onResume() {
        super.onResume()
        analytics.triggerViewPageEvent(Constants.PageNames.MY_INFO.pageName)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The picked URI is converted to a file path for upload and shown centre-cropped
            // straight away.
            0 -> if (resultCode == RESULT_OK) {
                val tempUri = data!!.data
                mImagePath = PhotoPathHelpers.getPath(this, tempUri!!)!!
                mDoctorImageView.setImageURI(tempUri)
                mDoctorImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            }
            // Languages are re-read from shared preferences whatever the result code.
            CHANGE_LANGUAGE_SETTINGS_REQUEST_CODE -> {
                addSpokenLanguages(getDoctorSpokenLanguagesList())
            }
            2 -> if (resultCode == RESULT_OK) {
                // Setting the text fires the shared watcher, which re-checks the save button.
                val range = data?.extras?.getString("Range")
                mRangeTextView.text = range
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads a boolean per language id from the preferences file named after the package,
     * defaulting to false; the result keeps the order of viewModel.languageList.
     */
    private fun getDoctorSpokenLanguagesList(): List<Language> {
        val doctorLanguages = ArrayList<Language>()
        for (language in viewModel.languageList) {
            if (getSharedPreferences(applicationInfo.packageName, Context.MODE_PRIVATE).getBoolean(language.id, false)) {
                doctorLanguages.add(language)
            }
        }
        return doctorLanguages
    }

    /**
     * Takes only the first run of digits: "25 km" gives 25.0, "2.5 km" gives 2.0, and text with no
     * digits gives null.
     */
    private fun getRangeValue(): Double? {
        val patten = "\\d+".toRegex()
        val text = mRangeTextView.text
        val match = patten.find(text, 0)

        return match?.value?.toDouble()
    }

    private fun enableCreateButton() {
        mSaveButton.alpha = 1f
        mSaveButton.isEnabled = true
    }

    private fun disableCreateButton() {
        // The button is dimmed as well as disabled so its state is visible.
        mSaveButton.alpha = 0.2f
        mSaveButton.isEnabled = false
    }

    /**
     * Spinner callbacks required by the interface; both do nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Content and progress containers are toggled as a pair so only one is ever shown.
     */
    override fun showProgress() {
        mContentContainer.visibility = View.GONE
        mProgressContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    /**
     * Opens the range screen with only the current range, without latitude or longitude extras,
     * after the zip lookup failed.
     */
    override fun onDialogPositiveClick(dialogFragment: DialogFragment) {
        val intent = Intent(this, SetLocationRangeActivity::class.java)
        intent.putExtra("Range", getRangeValue() as Serializable?)
        startActivityForResult(intent, 2)
    }

    /**
     * Names are joined with ", ", and the id list is cleared before refilling so ids never pile up
     * across refreshes.
     */
    private fun addSpokenLanguages(languageList: List<Language>) {
        mLanguagesTextView.text = languageList.map { it.name }.joinToString(", ")
        spokenLanguagesIds.clear()
        for (language in languageList) {
            spokenLanguagesIds.add(language.id)
        }
    }
}
