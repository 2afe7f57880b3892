/*
 * A client binds, receives the one LocalBinder and reads its service property. It must then call
 * requestLocationUpdates, because binding alone asks for no positions. Fixes reach
 * mLocationListener on the main looper, and each starts one use-case call on the io scheduler
 * whose result is ignored and whose failure is only logged. onDestroy stops the fixes and cancels
 * sends still in flight.
 */
package com.renmenia.knok_doctors.custom

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Bound by the home visit screen: while bound, each GPS position of the device is sent to the
 * backend as the doctor's location.
 */
class LocationUpdatesService : Service() {

    /**
     * Set by AndroidInjection in onCreate; reading it before then makes the lateinit throw.
     */
    @Inject
    lateinit var mUpdateDoctorLocationUseCase: UpdateDoctorLocationUseCase

    private val mBinder = LocalBinder()
    private val compositeDisposable = CompositeDisposable()
    private lateinit var mLocationManager: LocationManager

    /**
     * The provider callbacks are implemented too: before API 30 they have no default body.
     */
    private val mLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) = sendLocation(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Not called from API 29 on")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the use case is in place before the rest of the
        // lifecycle.
        AndroidInjection.inject(this)
        super.onCreate()
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onBind(intent: Intent): IBinder = mBinder

    /**
     * Asking again only replaces the earlier request. Without the location permission nothing is
     * requested.
     */
    fun requestLocationUpdates() {
        try {
            // A minimum distance of 0 means movement never filters fixes. Only the 10 000 ms
            // minimum time spaces them, and the main looper carries the callbacks.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL_IN_MILLISECONDS, 0f, mLocationListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // The service stays bound but sends nothing until this is called again with
            // permission.
            Log.w(TAG, "No location permission, updates not requested", e)
        }
    }

    private fun sendLocation(location: Location) {
        // Coordinates go as Double.toString text, so 52.52 and 13.405 become "52.52" and "13.405".
        // With no observeOn, the error log runs on an io thread.
        mUpdateDoctorLocationUseCase.execute(mUpdateDoctorLocationUseCase.Params(
                location.latitude.toString(), location.longitude.toString()))
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.w(TAG, "Location update failed", it) })
                .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Listener removal comes first so that no new fix starts a send after the pending ones are
        // cancelled.
        mLocationManager.removeUpdates(mLocationListener)
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "LocationUpdatesService"
        private const val UPDATE_INTERVAL_IN_MILLISECONDS = 10000L
    }
}
