/*
 * Reports the doctor app's actions to Mixpanel, each method building a JSONObject of attributes
 * and tracking it under a fixed event name. Login ties the Mixpanel identity and people profile to
 * a tenant-and-doctor id. Page views register super properties that later events carry.
 * resetProperties clears that identity and those properties.
 */
package com.renmenia.knok_doctors_data

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlin.jvm.Throws
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

class AnalyticsImplementation @Inject constructor(
    private val mixpanelInstance: MixpanelAPI, private val sharedPrefManager: SharedPreferencesManager
) : Analytics() {
    /**
     * The doctor id is a lambda, so it is read from preferences on every call, whereas tenant is
     * read once at construction and stays fixed for this object's lifetime.
     */
    private var distinctId: () -> Int = { sharedPrefManager.getDoctorId() }
    private var tenant = sharedPrefManager.getTenant()
    private var doctorEmail: () -> String?  = { sharedPrefManager.getDoctorEmail() }

    override fun triggerViewPageEvent(pageName: String) {
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Page Name", pageName)
        mixpanelAttrs.put("Tenant", tenant)
        // As super properties, the page name and tenant are attached by Mixpanel to every later
        // event from this instance until reset clears them.
        mixpanelInstance.registerSuperProperties(mixpanelAttrs)
        mixpanelInstance.track("View Page", mixpanelAttrs)
    }

    override fun triggerLogInEvent() {
        // The id joins tenant and doctor id with a hyphen, so tenant "pt" and doctor 42 give
        // "pt-42". This must run before the next line, which reads the distinct id it sets for the
        // people profile.
        mixpanelInstance.identify("${tenant}-${distinctId()}")
        mixpanelInstance.people.identify(mixpanelInstance.distinctId);
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Tenant User ID", "${tenant}-${distinctId()}")
        mixpanelInstance.registerSuperProperties(mixpanelAttrs)
        mixpanelInstance.people.set("Last Login", DateTime.now())
        mixpanelInstance.track("Log In", mixpanelAttrs)
    }

    override fun triggerLogOutEvent() {
        mixpanelInstance.track("Log Out")
    }

    @Throws(JSONException::class)
    override fun triggerCustomerFacingErrorEvent(errorCode: Int?, errorType: String?, errorDescription: String?) {
        val mixpanelAttrs = JSONObject()
        // org.json's put removes the key when the value is null, so a null argument is left out of
        // the event rather than sent as null.
        mixpanelAttrs.put("Error Code", errorCode)
        mixpanelAttrs.put("Error Type", errorType)
        mixpanelAttrs.put("Error Description", errorDescription)
        mixpanelInstance.track("Customer Facing Error", mixpanelAttrs)
    }

    override fun triggerAcceptAppointmentEvent(appointment: Appointment) {
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Appointment Id", appointment.id)
        mixpanelAttrs.put("Appointment Patient Id", appointment.patientId)
        mixpanelAttrs.put("Appointment Service Type", getServiceType(appointment.serviceType))
        mixpanelAttrs.put("Appointment Request Type", getRequestType(appointment.requestType))
        mixpanelInstance.people.set("Last Accepted Appointment", DateTime.now());
        mixpanelInstance.track("Accept Appointment", mixpanelAttrs)
    }

    override fun triggerDeclineAppointmentEvent(appointment: Appointment) {
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Appointment Id", appointment.id)
        mixpanelAttrs.put("Appointment Patient Id", appointment.patientId)
        mixpanelAttrs.put("Appointment Service Type", getServiceType(appointment.serviceType))
        mixpanelAttrs.put("Appointment Request Type", getRequestType(appointment.requestType))
        mixpanelInstance.people.set("Last Declined Appointment", DateTime.now());
        mixpanelInstance.track("Decline Appointment", mixpanelAttrs)
    }

    override fun triggerStartAppointmentEvent(appointment: Appointment) {
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Appointment Id", appointment.id)
        mixpanelAttrs.put("Appointment Patient Id", appointment.patientId)
        mixpanelAttrs.put("Appointment Service Type", getServiceType(appointment.serviceType))
        mixpanelAttrs.put("Appointment Request Type", getRequestType(appointment.requestType))
        mixpanelInstance.track("Start Appointment", mixpanelAttrs)
    }

    override fun triggerConnectionEstablishedEvent(appointment: Appointment?) {
        val mixpanelAttrs = JSONObject()
        // With a null appointment both id keys are dropped and the request type falls back to
        // "Now". No service type is sent for this event.
        mixpanelAttrs.put("Appointment Id", appointment?.id)
        mixpanelAttrs.put("Appointment Patient Id", appointment?.patientId)
        mixpanelAttrs.put("Appointment Request Type", getRequestType(appointment?.requestType))
        mixpanelInstance.track("Connection Established", mixpanelAttrs)
    }

    override fun triggerFinishAppointmentEvent(appointment: Appointment) {
        val mixpanelAttrs = JSONObject()
        mixpanelAttrs.put("Appointment Id", appointment.id)
        mixpanelAttrs.put("Appointment Patient Id", appointment.patientId)
        mixpanelAttrs.put("Appointment Service Type", getServiceType(appointment.serviceType))
        mixpanelAttrs.put("Appointment Request Type", getRequestType(appointment.requestType))
        mixpanelInstance.track("Finish Appointment", mixpanelAttrs)
    }

    override fun triggerSendAppointmentNotesEvent() {
        mixpanelInstance.track("Send Appointment Notes")
    }

    override fun resetProperties() {
        // Clears the identity and super properties set by the login and page-view methods, so
        // later events are no longer tied to the doctor.
        mixpanelInstance.reset()
    }

    private fun getServiceType(serviceType: String?): String {
        // Only the exact string "remote" maps to "Video". Null or any other value, including other
        // casing, becomes "Home".
        return if(serviceType == "remote") "Video" else "Home"
    }

    private fun getRequestType(requestType: String?): String {
        // Only the exact "scheduled" maps to "Scheduled". Null and every other value become "Now".
        return if(requestType == "scheduled") "Scheduled" else "Now"
    }
}
