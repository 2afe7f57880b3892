/*
 * Declares the Retrofit calls for the signed-in doctor's profile, device registration and the
 * language list. updateDoctorInfo and updateDoctorLocation both PUT to doctors.json; the first
 * returns the updated doctor and the second discards the reply.
 */
package com.renmenia.knok_doctors_data.services

import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.models.DoctorResponse
import com.renmenia.knok_doctors_data.models.LanguageResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap

interface DoctorService {

    @GET("doctors.json")
    fun getDoctorInfo() : Single<DoctorResponse>

    @PUT("doctors.json")
    fun updateDoctorInfo(@Body params: JsonObject) : Single<DoctorResponse>

    /**
     * Multipart variant sent to a path without .json; each map key becomes a part name beside the
     * photo part.
     */
    @Multipart
    @PUT("doctors")
    fun updateDoctorInfoWithPhoto(@PartMap params : HashMap<String, RequestBody>,
                                  @Part photo: MultipartBody.Part
    ) : Single<DoctorResponse>


    @POST("doctors/devices")
    fun createDevice(@Body params: JsonObject) : Completable

    @PUT("doctors.json")
    fun updateDoctorLocation(@Body params: JsonObject) : Completable

    @GET("languages.json")
    fun getLanguages() : Single<List<LanguageResponse>>
}
