/*
 * Gson model of a category whose nullable fields stay null when a JSON key is absent from the
 * payload.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("position")
    @Expose
    var position: Int? = null

    @SerializedName("translated_name")
    @Expose
    var translatedName: String? = null

    /**
     * Held as the raw JSON string; nothing here parses it into a color.
     */
    @SerializedName("hex_color")
    @Expose
    var hexColor: String? = null

}
