/*
 * Sends a doctor-profile update to the repository and returns the updated Doctor as a single
 * RxJava result.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class UpdateDoctorUseCase (
        private val doctorRepository: DoctorRepository
) : UseCase<UpdateDoctorUseCase.Params, Doctor> {

    /**
     * The repository receives this whole object as-is; the nullable location and distance fields
     * let a caller leave the preferred area unset.
     */
    data class Params(
        val professionalName: String,
        val preferredLat: Double?,
        val preferredLng: Double?,
        val preferredDistance: Double?,
        val presentation: String,
        val academicBackground: String,
        val languageIds: List<String>,
        val photoPath: String
    )

    override fun execute(params: Params): Single<Doctor> {
        return doctorRepository.update(params)
    }

}
