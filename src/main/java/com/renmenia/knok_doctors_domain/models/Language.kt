/*
 * Serializable domain language, built by LanguageMapper from the API's id and name.
 */
package com.renmenia.knok_doctors_domain.models

import java.io.Serializable

data class Language(
    var id: String,
    var name: String
) : Serializable
