/*
 * Lists, creates and deletes appointment slots through the slot service. Creation is gated by the
 * slot-creation flag. It uses the coordinates that DoctorRepositoryImplementation.getDoctor saved
 * in SharedPreferencesManager, so those values come from the last fetched profile, not from the
 * params.
 */
package com.renmenia.knok_doctors_data.repositories

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.mappers.SlotMapper
import com.renmenia.knok_doctors_data.throwables.NotAllowedThrowable
import com.renmenia.knok_doctors_domain.models.Slot
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SlotRepositoryImplementation @Inject constructor(
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SlotRepository {
    override fun getAll(date: String): Single<List<Slot>> {
        // Each slot in the reply is mapped with SlotMapper; an empty day yields an empty list.
        return apiManager.getSlotService().getSlots(date).map { slots ->
            slots.map { SlotMapper(it).transform() }
        }
    }

    override fun create(params: CreateSlotUseCase.Params): Completable {
        return if (sharedPreferencesManager.getCreateSlotsFeature()) {
            val json = JsonObject()
            // The TypeToken makes Gson serialise appointmentTypes as a JSON array of strings, so
            // two types become a two-element string array.
            val typeToken = object : TypeToken<List<String>>() {}.type
            json.add("appointment_types", Gson().toJsonTree(params.appointmentTypes, typeToken))
            json.addProperty("start_time", params.startTime)
            json.addProperty("end_time", params.endTime)
            json.addProperty("lat", sharedPreferencesManager.getDoctorLatitude())
            json.addProperty("lng", sharedPreferencesManager.getDoctorLongitude())
            apiManager.getSlotService().create(json)
        } else {
            // With the flag off no request is made; the Completable fails with NotAllowedThrowable
            // when subscribed.
            Completable.error(NotAllowedThrowable())
        }
    }

    override fun delete(id: Int): Completable {
        return apiManager.getSlotService().delete(id)
    }
}
