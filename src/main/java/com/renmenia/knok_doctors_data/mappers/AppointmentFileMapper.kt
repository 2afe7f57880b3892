/*
 * Converts a file attached to an appointment from its API form into the domain AppointmentFile. It
 * renames assetUrl and contentType and parses the creation time.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.AppointmentFileResponse
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

object AppointmentFileMapper {

    fun mapFromRemote(appointmentFileResponse: AppointmentFileResponse): AppointmentFile {
        // The ISO timestamp is parsed with its offset and shifted to the device's default zone. A
        // malformed string throws IllegalArgumentException and fails the whole mapping.
        return AppointmentFile(
            fileName = appointmentFileResponse.fileName,
            createdAt = DateTime.parse(appointmentFileResponse.created, ISODateTimeFormat.dateTimeParser())
                .withZone(DateTimeZone.getDefault()),
            fileUrl = appointmentFileResponse.assetUrl,
            fileType = appointmentFileResponse.contentType
        )
    }
}
