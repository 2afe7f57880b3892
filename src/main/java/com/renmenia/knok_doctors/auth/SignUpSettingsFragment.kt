/*
 * Collects a doctor's sign-up settings (name, phone number with a prefix spinner, zip code,
 * home-visit range and a photo) and tells the host activity whether the form is complete. Every
 * edit to the four watched fields runs isFormValid and passes the result through
 * EnableSettingsButtonListener. Tapping the range container geocodes the zip code. On a match it
 * opens SetLocationRangeActivity with coordinates, and otherwise it shows ZipCodeDialogFragment,
 * whose positive button opens the same activity without them. onActivityResult receives the
 * gallery photo (request 1) and the chosen range (request 2). Writing the range into range_tv
 * fires the watcher again.
 */
package com.renmenia.knok_doctors.auth

import android.app.ActivityOptions
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.profile.SetLocationRangeActivity

import java.util.Locale

class SignUpSettingsFragment : Fragment(), AdapterView.OnItemSelectedListener, ZipCodeDialogFragment.ZipCodeDialogListener {


    /**
     * Coordinates of the first geocoder match. They stay 0.0 until a lookup succeeds and are sent
     * only on that path.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface throws ClassCastException when the fragment attaches.
     */
    private lateinit var mCallback: EnableSettingsButtonListener
    private lateinit var mRangeTextView: TextView
    private lateinit var mZipCodeEditText: EditText
    private lateinit var mRangeToHomeVisit: LinearLayout
    private lateinit var mDoctorPhotoImageView: ImageView
    private lateinit var mCameraImageView: ImageView
    private lateinit var mPhonePrefixSpinner: Spinner

    /**
     * One watcher is shared by four fields, so each edit re-checks the whole form rather than only
     * the field that changed.
     */
    private val textWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            mCallback.enableSettinsButton(isFormValid())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mCallback = activity as EnableSettingsButtonListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =  inflater.inflate(R.layout.fragment_sign_up_settings, container, false)

        mRangeTextView = view.findViewById(R.id.range_tv)
        mZipCodeEditText = view.findViewById(R.id.zip_code_ev)
        mRangeToHomeVisit = view.findViewById(R.id.range_to_home_visit_container)
        mDoctorPhotoImageView = view.findViewById(R.id.doctor_photo_iv)
        mCameraImageView = view.findViewById(R.id.camera_iv)
        if(mDoctorPhotoImageView.tag == "Custom") {
            Log.d("imagens", "imagens")
        }
        mDoctorPhotoImageView.setOnClickListener {
            // Request code 1 is the gallery pick handled in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
        }
        mPhonePrefixSpinner = view.findViewById(R.id.prefix_spinner)
        mPhonePrefixSpinner.onItemSelectedListener = this

        mRangeToHomeVisit.setOnClickListener {

            // getFromLocationName is a blocking call, and here it runs on the click's thread.
            val geoCoder = Geocoder(context)
            val address = Address(Locale.getDefault())

            // The raw zip code text is used as a free-text location query, and only one result is
            // requested.
            val zipCode = mZipCodeEditText.text.toString()

            address.postalCode = zipCode
            try {
                val lstAddress = geoCoder.getFromLocationName(
                    zipCode,
                    1
                )

                // A null or empty result and any thrown exception, such as the geocoder service
                // being unavailable, both lead to the same manual-location dialog.
                if (lstAddress.isNullOrEmpty()) {
                    val dialog = ZipCodeDialogFragment()
                    dialog.show(childFragmentManager, "zipcode")
                } else {
                    val location = lstAddress[0]
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                    val intent = Intent(context, SetLocationRangeActivity::class.java)
                    // An empty "Range" is sent on every launch of the range activity from this
                    // screen.
                    intent.putExtra("Range", "")
                    intent.putExtra("latitude", mLatitude)
                    intent.putExtra("longitude", mLongitude)
                    // Request code 2 returns the chosen range as a string, which onActivityResult
                    // writes into range_tv.
                    startActivityForResult(intent, 2,
                        ActivityOptions.makeCustomAnimation(
                            activity,
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_bottom
                        ).toBundle()
                    )
                }
            } catch (e: Exception) {
                val dialog = ZipCodeDialogFragment()
                dialog.show(childFragmentManager, "zipcode")
            }
        }

        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.phone_prefix,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.phone_prefix_dropdown)
        mPhonePrefixSpinner.adapter = adapter
        return view
    }

    override fun onResume() {
        super.onResume()
        // Registers the shared watcher on four views. range_tv is a plain TextView, so it changes
        // only when onActivityResult sets its text, and that change also triggers validation.
        repeat(4) {
            when(it) {
                0 -> {requireView().findViewById<EditText>(R.id.name_ev).addTextChangedListener(textWatcher)}
                1 -> {requireView().findViewById<EditText>(R.id.phone_number_ev).addTextChangedListener(textWatcher)}
                2 -> {requireView().findViewById<EditText>(R.id.zip_code_ev).addTextChangedListener(textWatcher)}
                3 -> {requireView().findViewById<TextView>(R.id.range_tv).addTextChangedListener(textWatcher)}
            }
        }
    }

    /**
     * Reached from the dialog after geocoding failed. No latitude or longitude extras are sent
     * here.
     */
    override fun onDialogPositiveClick(dialogFragment: DialogFragment) {
        val intent = Intent(context, SetLocationRangeActivity::class.java)
        intent.putExtra("Range", "")
        startActivityForResult(intent, 2,
            ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            ).toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data!!.data
                    mDoctorPhotoImageView.setImageURI(imageUri)
                }
            }

            // On RESULT_OK the picked image's Uri arrives in data.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data!!.data
                    mDoctorPhotoImageView.setImageURI(imageUri)
                    // Marks the photo as custom and crops it to fill the view. Removing
                    // ALIGN_PARENT_BOTTOM moves the camera icon away from the bottom edge.
                    mDoctorPhotoImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    mDoctorPhotoImageView.tag = "Custom"
                    val params = mCameraImageView.layoutParams as RelativeLayout.LayoutParams
                    params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    mCameraImageView.layoutParams = params
                }
            }

            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extra = data!!.extras
                    // A missing extra gives null, which clears range_tv and so makes the form
                    // invalid.
                    val range = extra?.getString("Range")
                    mRangeTextView.text = range
                }
            }
        }

    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Returns true only when name, phone number, range and zip code all have text. For example, a
     * filled name and phone with an empty range returns false. Whitespace counts as text.
     */
    private fun isFormValid(): Boolean {
        val name = requireView().findViewById<EditText>(R.id.name_ev).text
        if (name.isNotEmpty()) {
            val phoneNumber = requireView().findViewById<EditText>(R.id.phone_number_ev).text
            if (phoneNumber.isNotEmpty()) {
                val range = requireView().findViewById<TextView>(R.id.range_tv).text
                if (range.isNotEmpty()) {
                    val zipCode = requireView().findViewById<EditText>(R.id.zip_code_ev).text
                    if (zipCode.isNotEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Implemented by the host activity, which receives the current form validity after every
     * watched edit.
     */
    interface EnableSettingsButtonListener {
        fun enableSettinsButton(validData: Boolean)
    }
}
