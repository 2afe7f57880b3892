/*
 * Serializable Gson model of an appointment note; both fields are optional.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import java.io.Serializable

data class NoteResponse(
    @Expose
    var id: Int? = null,
    @Expose
    var content: String? = null
) : Serializable
