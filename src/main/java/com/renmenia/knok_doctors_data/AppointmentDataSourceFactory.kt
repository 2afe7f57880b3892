/*
 * Builds paged appointment data sources that share one service and one set of query params. Paging
 * calls create again after each invalidation. Every new source gets the same loadErrors subject,
 * so its subscribers keep seeing failures across invalidations.
 */
package com.renmenia.knok_doctors_data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.renmenia.knok_doctors_data.services.AppointmentService
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import io.reactivex.subjects.PublishSubject

class AppointmentDataSourceFactory(
    private val appointmentService: AppointmentService,
    val params: GetAppointmentsUseCase.Params
) : DataSource.Factory<Int, Appointment>() {

    private val appointmentsDataSourceLiveData = MutableLiveData<PageKeyedDataSource<Int, Appointment>>()

    /** The failures of every page load of the data sources this factory creates. */
    val loadErrors = PublishSubject.create<Throwable>().toSerialized()

    override fun create(): DataSource<Int, Appointment> {
        val appointmentsDataSource = AppointmentsDataSource(appointmentService, params, loadErrors)
        // postValue is used because create may run off the main thread. The live data keeps the
        // newest source.
        appointmentsDataSourceLiveData.postValue(appointmentsDataSource)
        return appointmentsDataSource
    }

}
