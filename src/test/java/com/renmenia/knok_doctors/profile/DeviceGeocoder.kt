// Stands in for the device's geocoding service behind android.location.Geocoder: Robolectric's own
// shadow keeps its answers per Geocoder instance (the screens make their own) and does not serve the
// blocking name lookup, so this shadow answers both lookups from the places a test registers.
package com.renmenia.knok_doctors.profile

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import kotlin.math.abs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class DeviceGeocoder {

    /** A name matches a place when one of its words is the place's postal code (hyphens dropped). */
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        if (unavailable) throw IOException("Service not Available")
        // Only single spaces split words, so "1100148 Lisboa" matches the place "1100-148" but
        // "1100148," with a trailing comma does not.
        val words = locationName.split(' ')
        return places.filter { it.postalCode.replace("-", "") in words }.take(maxResults)
    }

    /**
     * A point matches a place within 0.01 degrees on each axis: 41.1496 finds a place at 41.15 but
     * not one at 41.16.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (unavailable) throw IOException("Service not Available") else places.filter { abs(it.latitude - latitude) < 0.01 && abs(it.longitude - longitude) < 0.01 }.take(maxResults)

    companion object {
        // Kept in the companion so that every Geocoder a screen creates sees the same places.
        private val places = mutableListOf<Address>()

        /** Whether the service is out of reach, as without a network: every lookup then fails. */
        var unavailable = false

        fun addPlace(postalCode: String, latitude: Double, longitude: Double) {
            // The default locale is enough, since the screens read only the postal code and
            // coordinates.
            places.add(Address(Locale.getDefault()).also {
                it.postalCode = postalCode
                it.latitude = latitude
                it.longitude = longitude
            })
        }

        /** Forgets the places and brings the service back; they are static, so each test's setup starts afresh. */
        fun reset() {
            places.clear()
            unavailable = false
        }
    }
}
