/*
 * Builds a domain Doctor from the API's DoctorResponse. Missing text fields are filled with empty
 * strings, and each language is mapped through LanguageMapper.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.DoctorResponse
import com.renmenia.knok_doctors_domain.models.Doctor

class DoctorMapper(private val doctorResponse: DoctorResponse) {

    fun transform(): Doctor {
        // Each transform() call creates a new Doctor, so repeated calls share no state.
        val doctor = Doctor()
        doctor.id = doctorResponse.id
        doctor.email = doctorResponse.email.orEmpty()
        doctor.name = doctorResponse.professionalName.orEmpty()
        doctor.photoUrl = doctorResponse.photoUrl.orEmpty()
        doctor.presentation = doctorResponse.presentation.orEmpty()
        doctor.academicBackground = doctorResponse.academicBackground.orEmpty()
        // Location and distance are copied only when present, so a null keeps whatever value a
        // fresh Doctor starts with.
        doctorResponse.preferredLat?.let { doctor.lat = it }
        doctorResponse.preferredLng?.let { doctor.lng = it }
        doctorResponse.preferredDistance?.let { doctor.distance = it }
        doctor.videoCallFeature = doctorResponse.videoCallFeature
        doctor.createSlotsFeature = doctorResponse.createSlotsFeature
        doctor.languageList = doctorResponse.languages.map(LanguageMapper::mapFromRemote)
        return doctor
    }
}
