/*
 * Passes paging parameters straight to AppointmentRepository.getAppointmentList and returns its
 * Observable of paged appointments unchanged; the repository does all filtering and paging.
 */
package com.renmenia.knok_doctors_domain.use_cases

import androidx.paging.PagedList
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Observable

class GetAppointmentsUseCase(private val appointmentRepository: AppointmentRepository) {
    /**
     * Only appointmentType has no default, so callers must supply it; the dates default to empty
     * strings and perPage to 20.
     */
    data class Params(
        var startDate: String = "",
        var endDate: String = "",
        var perPage: Int = 20,
        var appointmentType: String
    )

    fun execute(params: Params): Observable<PagedList<Appointment>> {
        return appointmentRepository.getAppointmentList(params)
    }
}
