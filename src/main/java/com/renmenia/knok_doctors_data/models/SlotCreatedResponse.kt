/*
 * Result of creating a slot: a message plus the slot, both preset to empty values.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import java.io.Serializable

class SlotCreatedResponse : Serializable {

    @Expose
    var message: String = ""

    @Expose
    var slot: SlotResponse = SlotResponse()
}
