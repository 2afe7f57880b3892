/*
 * Copies an API language's id and name into the domain Language, one to one.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.LanguageResponse
import com.renmenia.knok_doctors_domain.models.Language

object LanguageMapper {

    fun mapFromRemote(languageResponse: LanguageResponse): Language {
        return Language(languageResponse.id, languageResponse.name)
    }
}
