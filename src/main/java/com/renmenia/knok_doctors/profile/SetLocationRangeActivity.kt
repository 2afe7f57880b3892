/*
 * Lets the user pick a home-visit range in whole kilometres and returns it to the caller, showing
 * the chosen range as a circle on a Google map. Once the map is ready, the camera is centred on
 * coordinates passed in the intent, or on the device's last known location. The circle is drawn
 * around the camera target and redrawn there whenever the camera stops moving. Moving the seek bar
 * sets the circle's radius and animates the camera to fit the circle. Done returns the label text
 * under "Range", and both Done and Cancel close with a slide transition.
 */
package com.renmenia.knok_doctors.profile

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView

/**
 * Scroll and zoom gestures are turned off in onMapReady, so the camera moves only from code: the
 * initial centring, a device location fix, or a seek bar change.
 */
class SetLocationRangeActivity : BaseActivity(), OnMapReadyCallback {

    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    private val mKmSeekbar: SeekBar by bindView(R.id.km_seekbar)
    private val mKmTextView: TextView by bindView(R.id.km_tv)
    private val mCancelTextView: TextView by bindView(R.id.cancel_tv)
    private val mDoneTextView: TextView by bindView(R.id.done_tv)
    private val mToolbar: Toolbar by bindView(com.myhousedoctor.doctors.R.id.toolbar)
    private val mToolbarTitle: TextView by bindView(com.myhousedoctor.doctors.R.id.toolbar_title)
    private lateinit var mMap: GoogleMap
    private val DEFAULT_ZOOM = 12F
    private val MINIMIMUM_ZOOM_PREFERENCE = 6F
    private val MAXIMUM_ZOOM_PREFERENCE = 13F
    private var mDefaultLocation = LatLng(-33.8523341, 151.2106085)
    private lateinit var mCircle: Circle
    /**
     * Radius in metres, shared by the drawn circle and the camera bounds; it stays at 1 metre
     * until setSeekbar first runs.
     */
    private var mRadius = 1.0
    private lateinit var mMyLatLng: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_location_range)

        toolbar()

        val mapFragment =
            this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        mKmTextView.text = getString(R.string.km, mKmSeekbar.progress)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so that both Cancel and Done close with the same slide
        // animation.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    private fun toolbar() {
        mToolbar.title = null
        mToolbarTitle.text = getString(R.string.range_to_home_visit)

        mCancelTextView.setOnClickListener { finish() }
        mDoneTextView.setOnClickListener {
            // putExtra returns the launching intent itself, so the result also carries any
            // latitude, longitude or incoming "Range" extras; the range is sent as the label's
            // text, not as a number.
            val resultIntent = this.intent.putExtra("Range", mKmTextView.text)
            this.setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // If permission is still missing, this only starts the request, and isMyLocationEnabled
        // stays false until onRequestPermissionsResult, which makes getDeviceLocation fall back to
        // the default location.
        getLocationPermission()

        if (this.intent.hasExtra("latitude") && this.intent.hasExtra("longitude")) {
            mMyLatLng = LatLng(
                intent.getDoubleExtra("latitude", 0.0),
                intent.getDoubleExtra("longitude", 0.0)
            )
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMyLatLng, DEFAULT_ZOOM))
        } else {
            getDeviceLocation() //Move map camera to my current location
        }
        // This runs before the seek bar listener is attached, so it moves no camera; the radius
        // follows the new progress when setSeekbar runs below.
        if (this.intent.hasExtra("Range")) mKmSeekbar.progress =
            intent.getDoubleExtra("Range", 4.0).toInt()

        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = false

        // moveCamera acts at once, so with coordinates passed in, the target equals them; a device
        // fix arrives later, and the idle listener then re-centres the circle.
        mMyLatLng = mMap.cameraPosition.target //Center of map

        mCircle = mMap.addCircle(
            CircleOptions()
                .center(mMyLatLng)
                .radius(mRadius)
                .strokeColor(Color.argb(255, 93, 130, 228))
                .strokeWidth(5f)
                .fillColor(Color.argb(38, 93, 130, 228))
        )

        //Get my latLng and move circle to middle of map
        mMap.setOnCameraIdleListener {

            mMyLatLng = mMap.cameraPosition.target
            // The old circle is removed before a new one is added at the target, so only one
            // circle is ever on the map.
            mCircle.remove()
            mCircle = mMap.addCircle(
                CircleOptions()
                    .center(mMyLatLng)
                    .radius(mRadius)
                    .strokeColor(Color.argb(255, 93, 130, 228))
                    .strokeWidth(5f)
                    .fillColor(Color.argb(38, 93, 130, 228))
            )
        }

        mMap.setMinZoomPreference(MINIMIMUM_ZOOM_PREFERENCE)
        mMap.setMaxZoomPreference(MAXIMUM_ZOOM_PREFERENCE)

        // Must run after mCircle is assigned, because setSeekbar writes to the circle's radius.
        setSeekbar()
        mKmSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setSeekbar()

                val mCircleCentre = LatLng(mMyLatLng.latitude, mMyLatLng.longitude)

                // The points due north, east, south and west of the centre, each mRadius metres
                // away, bound the circle. At 5 on the seek bar, each point lies 5000 m out, and
                // the camera fits that box with 20 px of padding, within the 6 to 13 zoom limits.
                val mCircleBounds = LatLngBounds.Builder()
                    .include(SphericalUtil.computeOffset(mCircleCentre, mRadius, 0.0))
                    .include(SphericalUtil.computeOffset(mCircleCentre, mRadius, 90.0))
                    .include(SphericalUtil.computeOffset(mCircleCentre, mRadius, 180.0))
                    .include(SphericalUtil.computeOffset(mCircleCentre, mRadius, 270.0))
                    .build()
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mCircleBounds, 20))

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun getLocationPermission() {
        //Asking user for permission
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) mMap.isMyLocationEnabled = true
        else ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only the first grant result is checked, matching the single permission requested. Once
        // granted without coordinates passed in, the camera moves from the default location to the
        // device's.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION && grantResults.isNotEmpty()) if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                mMap.isMyLocationEnabled = true
                if (!(intent.hasExtra("latitude") && intent.hasExtra("longitude"))) getDeviceLocation()
            }
    }

    private fun getDeviceLocation() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        try {
            if (mMap.isMyLocationEnabled) {
                val lastLocation =
                    fusedLocationProviderClient.lastLocation
                // The last known location can be null, for example when no fix has been cached
                // yet, and then the camera stays where it is.
                lastLocation.addOnSuccessListener(this,
                    { location ->

                        if (location != null) {
                            mMyLatLng = LatLng(location.latitude, location.longitude)
                            mMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    mMyLatLng,
                                    DEFAULT_ZOOM
                                )
                            )
                        }
                    })
            } else { //Moves camera to default position and user location is disabled
                // Reached when my-location is off, such as before permission is granted; the
                // my-location button is also hidden because there is no location to return to.
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        mDefaultLocation,
                        DEFAULT_ZOOM
                    )
                )
                mMap.uiSettings.isMyLocationButtonEnabled =
                    false
            }
        } catch (e: SecurityException) {
            // Logged and dropped, so a revoked permission leaves the camera unchanged instead of
            // crashing.
            Log.e("Exception: %s", e.message.toString())
        }
    }

    private fun setSeekbar() {
        // Keeps a floor of 4 km: lower values snap back to 4. Setting progress inside the change
        // listener fires onProgressChanged again with the clamped value.
        if (mKmSeekbar.progress < 4) mKmSeekbar.progress = 4
        mKmTextView.text = this.getString(R.string.km, mKmSeekbar.progress)

        // Places the label at the thumb's right edge so the text follows the thumb.
        mKmTextView.x = mKmSeekbar.thumb.bounds.right.toFloat()
        // Progress is read as kilometres and stored as metres, so a progress of 7 gives a radius
        // of 7000.0.
        mRadius = mKmSeekbar.progress.toDouble() * 1000
        mCircle.radius = mRadius
    }
}
