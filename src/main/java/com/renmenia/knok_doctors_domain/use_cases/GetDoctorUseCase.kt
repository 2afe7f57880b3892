/*
 * Loads the doctor from DoctorRepository and, after a successful load, hands that doctor to
 * SettingsRepository.saveDoctorSettingsFlag.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import io.reactivex.Single

class GetDoctorUseCase(private val doctorRepository: DoctorRepository, private val settingsRepository: SettingsRepository) {

    fun execute(): Single<Doctor> {
        // doAfterSuccess runs the save only after the downstream receives the doctor, so an error
        // from getDoctor skips it.
        return doctorRepository.getDoctor().doAfterSuccess { doctor ->
            settingsRepository.saveDoctorSettingsFlag(doctor)
        }
    }
}
