/*
 * Time slot whose location uses Float coordinates, where Doctor uses Double.
 */
package com.renmenia.knok_doctors_domain.models

import org.joda.time.DateTime

class Slot {
    var id: Int = 0
    /**
     * Both times default to the moment the object is built.
     */
    var startTime: DateTime = DateTime()
    var endTime: DateTime = DateTime()
    var appointmentTypes: ArrayList<String> = ArrayList()
    var distance: Float = 0f
    var lat: Float = 0f
    var lng: Float = 0f
}
