/*
 * Describes one appointment file; as a data class, equality compares all four fields.
 */
package com.renmenia.knok_doctors_domain.models

import org.joda.time.DateTime

data class AppointmentFile(
        var fileName: String,
        var createdAt: DateTime,
        var fileUrl: String,
        var fileType: String
)
