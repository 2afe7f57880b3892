/*
 * Declares the Retrofit calls for listing one date's slots and for creating, updating and deleting
 * slots by id.
 */
package com.renmenia.knok_doctors_data.services

import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.models.SlotResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SlotService {

    @GET("doctors/slots")
    fun getSlots(@Query("date") date: String) : Single<List<SlotResponse>>

    /**
     * Only completion is reported, so the new slot's id is not returned; reload with getSlots to
     * see it.
     */
    @POST("doctors/slots")
    fun create(@Body params: JsonObject) : Completable

    @PUT("doctors/slots/{id}")
    fun update(@Path("id") id: Int, @Body params: JsonObject) : Single<SlotResponse>

    @DELETE("doctors/slots/{id}")
    fun delete(@Path("id") id: Int) : Completable
}
