/*
 * Hands out Retrofit clients for the authentication, appointment, slot, doctor and settings
 * endpoints, all created from the one injected Retrofit instance.
 */
package com.renmenia.knok_doctors_data

import com.renmenia.knok_doctors_data.services.AppointmentService
import com.renmenia.knok_doctors_data.services.AuthenticationService
import com.renmenia.knok_doctors_data.services.DoctorService
import com.renmenia.knok_doctors_data.services.SettingsService
import com.renmenia.knok_doctors_data.services.SlotService
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Api Manager mantains access to the backend services to call it's endpoints.
 * It wraps [Retrofit].
 */
class ApiManager @Inject constructor(
    val retrofit: Retrofit
) {

    /**
     * Each call runs retrofit.create and so returns a new proxy. The same holds for every getter
     * here, so callers that want one client should keep the result.
     */
    fun getAuthService(): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }

    // Appointment
    val appointmentService: AppointmentService
        get() = retrofit.create(AppointmentService::class.java)

    fun getSlotService(): SlotService{
        return retrofit.create(SlotService::class.java)
    }

    fun getDoctorService(): DoctorService{
        return retrofit.create(DoctorService::class.java)
    }

    fun getSettingsService(): SettingsService{
        return retrofit.create(SettingsService::class.java)
    }
}
