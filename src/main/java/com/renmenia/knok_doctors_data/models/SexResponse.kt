/*
 * Serializable sex entry whose lateinit fields throw if read before Gson assigns them.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import java.io.Serializable

class SexResponse : Serializable {

    @Expose
    lateinit var id: String

    @Expose
    lateinit var name: String
}
