/*
 * Gson model of one language, holding the id and name from the API.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose

class LanguageResponse {
    @Expose
    var id: String = ""

    @Expose
    var name: String = ""
}
