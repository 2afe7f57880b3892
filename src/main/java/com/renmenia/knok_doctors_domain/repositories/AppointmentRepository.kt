/*
 * Declares the appointment operations the use cases depend on: RxJava Singles and Completables for
 * reads and state changes, an Observable of paged lists, one suspend lookup, and plain synchronous
 * calls for stored notification ids.
 */
package com.renmenia.knok_doctors_domain.repositories

import androidx.paging.PagedList

import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppointmentRepository {
    fun getCurrentActive(): Single<Appointment>
    suspend fun getAppointment(appointmentId: Int): Appointment
    fun get(id: Int): Single<Appointment>
    /**
     * Each new PagedList is emitted through the Observable.
     */
    fun getAppointmentList(params: GetAppointmentsUseCase.Params): Observable<PagedList<Appointment>>
    fun accept(id: Int): Completable
    fun decline(id: Int): Completable
    fun start(id: Int): Completable
    fun finish(id: Int): Completable
    fun getVideoSession(id: Int): Single<VideoSession>
    /**
     * Completes without a value; CreateVideoSessionUseCase calls getVideoSession only after this
     * completes.
     */
    fun createVideoCall(id: Int): Completable
    fun updateNote(appointmentId: Int, content: String): Completable
    fun getAppointmentFiles(appointmentId: Int): Single<List<AppointmentFile>>
    fun uploadFile(params: UploadFileUseCase.Params): Completable
    fun panic(params: PanicUseCase.Params): Completable
    fun postAppointmentEvent(appointmentId: Int,params: PostAppointmentEventUseCase.Params): Completable
    /**
     * These three return directly with no Rx wrapper, so they run on the caller's thread.
     */
    fun insertAppointmentNotificationToDatabase(appointmentId: Int)
    fun getAppointmentsNotificationsFromDatabase(): List<Int>
    fun deleteAppointmentByIdFromDatabase(id: Int)
}
