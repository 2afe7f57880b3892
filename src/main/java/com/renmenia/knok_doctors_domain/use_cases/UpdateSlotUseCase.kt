/*
 * Defines only the parameter shape for a slot update, with no execution logic.
 */
package com.renmenia.knok_doctors_domain.use_cases

class UpdateSlotUseCase {

    data class Params(val id: Int, val appointmentTypes: java.util.ArrayList<String>, val startTime: String, val endTime: String)

}
