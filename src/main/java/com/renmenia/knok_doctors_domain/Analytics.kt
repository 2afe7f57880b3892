/*
 * Base for analytics trackers in which every hook is an empty open method, so a subclass overrides
 * only the events it reports and the rest do nothing.
 */
package com.renmenia.knok_doctors_domain

import com.renmenia.knok_doctors_domain.models.Appointment
import org.json.JSONException

abstract class Analytics {
    open fun triggerViewPageEvent(pageName: String) {

    }

    open fun triggerLogInEvent() {

    }

    open fun triggerLogOutEvent() {

    }

    open fun triggerAcceptAppointmentEvent(appointment: Appointment) {

    }

    open fun triggerDeclineAppointmentEvent(appointment: Appointment) {

    }

    open fun triggerStartAppointmentEvent(appointment: Appointment) {

    }

    open fun triggerConnectionEstablishedEvent(appointment: Appointment?) {

    }

    open fun triggerFinishAppointmentEvent(appointment: Appointment) {

    }

    open fun triggerSendAppointmentNotesEvent() {

    }

    open fun resetProperties() {

    }

    /**
     * The declared JSONException lets overriding versions throw it and makes Java callers handle
     * it; the base body never throws.
     */
    @Throws(JSONException::class)
    open fun triggerCustomerFacingErrorEvent(errorCode: Int?, errorType: String?, errorDescription: String?) {

    }
}
