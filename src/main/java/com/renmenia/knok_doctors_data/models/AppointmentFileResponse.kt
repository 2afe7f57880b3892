/*
 * Gson model of one appointment file: id, name, content type, asset URL and creation time, with
 * the time kept as an unparsed string and JSON keys in snake_case.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppointmentFileResponse(
        @Expose
        var id: Int,
        @Expose
        @SerializedName("asset_file_name")
        var fileName: String,

        @Expose
        @SerializedName("created_at")
        var created: String,

        @Expose
        @SerializedName("asset_content_type")
        var contentType: String,

        @Expose
        @SerializedName("asset_url")
        var assetUrl: String
)
