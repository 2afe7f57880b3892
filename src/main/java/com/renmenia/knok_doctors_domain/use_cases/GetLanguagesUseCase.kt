/*
 * Returns the available languages as a Single by delegating to DoctorRepository.getLanguages
 * without any transformation.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Language
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class GetLanguagesUseCase(private val doctorRepository: DoctorRepository) {

    fun execute(): Single<List<Language>> {
        return doctorRepository.getLanguages()
    }
}
