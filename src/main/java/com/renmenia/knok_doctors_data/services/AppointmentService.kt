/*
 * Declares the Retrofit endpoints for a doctor's appointments: listing, fetching, state changes,
 * notes, video sessions, panic alerts, events and files. RxJava calls send nothing until
 * subscribed, and getAppointment is the one suspend function. Completable calls discard any reply
 * body, so fresh data must be fetched again through get or getCurrentActive.
 */
package com.renmenia.knok_doctors_data.services

import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.models.AppointmentFileResponse
import com.renmenia.knok_doctors_data.models.AppointmentResponse
import com.renmenia.knok_doctors_data.models.VideoSessionResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentService {

    /**
     * Wrapping the result in Response hands back the status code and headers along with the list,
     * and a non-2xx reply arrives as a Response rather than as an error. An empty types string
     * still sends appointment_type with no value, while null drops the parameter.
     */
    @GET("doctors/appointments")
    fun getAll(@Query("start_date") startDate: String,
               @Query("end_date") endDate: String,
               @Query("appointment_type") types: String? = "",
               @Query("page") page: Int,
               @Query("per_page") size: Int) : Observable<Response<List<AppointmentResponse>>>

    @GET("doctors/appointments/current_active")
    fun getCurrentActive() : Single<AppointmentResponse>

    @GET("doctors/appointments/{appointment_id}/session")
    fun getVideoSession(@Path("appointment_id") appointmentId: Int) : Single<VideoSessionResponse>

    @GET("doctors/appointments/{appointment_id}")
    fun get(@Path("appointment_id") id: Int) : Single<AppointmentResponse>

    @PUT("doctors/appointments/{appointment_id}/accept")
    fun accept(@Path("appointment_id") appointmentId: Int) : Completable

    @PUT("doctors/appointments/{appointment_id}/start")
    fun start(@Path("appointment_id") appointmentId: Int) : Completable

    @PUT("doctors/appointments/{appointment_id}/finish")
    fun finish(@Path("appointment_id") appointmentId: Int) : Completable

    /**
     * The note text goes in the query string, so it is URL-encoded into the address rather than
     * sent as a body.
     */
    @PUT("doctors/appointments/{appointment_id}/notes")
    fun updateNotes(@Path("appointment_id") appointmentId: Int,
              @Query("content") content: String) : Completable

    @PUT("doctors/appointments/{appointment_id}/decline")
    fun decline(@Path("appointment_id") appointmentId: Int) : Completable

    @POST("doctors/appointments/{appointment_id}/video_call")
    fun createVideoCall(@Path("appointment_id") appointmentId: Int) : Completable

    /**
     * Null coordinates are left out of the query, so the alert can still be sent without a
     * location.
     */
    @POST("doctors/appointments/{appointment_id}/panic")
    fun panic(@Path("appointment_id") appointmentId: Int,
                @Query("lat")lat: Float?,
                @Query("lng")lng: Float?) : Completable

    @POST("doctors/appointments/{appointmentId}/event")
    fun postAppointmentEvent(@Path("appointmentId") appointmentId: Int, @Body params: JsonObject) : Completable


    /**
     * Unlike get, this path ends in .json and the body is returned directly; a non-2xx reply is
     * thrown as an exception from the suspend call.
     */
    @GET("doctors/appointments/{appointmentId}.json")
    suspend fun getAppointment(@Path("appointmentId") appointmentId: Int,
                               ) : AppointmentResponse


    @GET("doctors/appointments/{appointmentId}/files")
    fun getAppointmentFiles(@Path("appointmentId") appointmentId: Int) : Single<List<AppointmentFileResponse>>

    @Multipart
    @PUT("doctors/appointments/{appointmentId}/upload")
    fun putAppointmentFiles(@Path("appointmentId") appointmentId: Int, @Part asset: MultipartBody.Part) : Completable
}
