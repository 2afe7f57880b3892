/*
 * Turns the one SlotResponse held by the mapper into a domain Slot. Id, appointment types,
 * coordinates and distance are copied as they are, and both time strings are parsed into Joda
 * DateTime values.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.SlotResponse
import com.renmenia.knok_doctors_domain.models.Slot
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class SlotMapper(private val slotResponse: SlotResponse) {

    fun transform(): Slot {
        val slot = Slot()
        slot.id = slotResponse.id
        slot.appointmentTypes = slotResponse.appointmentTypes
        slot.lat = slotResponse.lat
        slot.lng = slotResponse.lng
        slot.distance = slotResponse.distance
        // The ISO parser reads any offset in the string, and withZone keeps the same instant while
        // showing it in the device zone. For example, 10:00Z becomes 12:00+02:00 under a UTC+2
        // default.
        slot.startTime =
            DateTime.parse(
                slotResponse.startTime,
                ISODateTimeFormat.dateTimeParser()
            ).withZone(DateTimeZone.getDefault())

        slot.endTime = DateTime.parse(
            slotResponse.endTime,
            ISODateTimeFormat.dateTimeParser()
        ).withZone(DateTimeZone.getDefault())
        return slot
    }

}
