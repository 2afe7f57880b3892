/*
 * Gson model wrapping a nested error object, preset to an empty KnokError when the key is absent.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose

class ErrorResponse {

    @Expose
    var error: KnokError = KnokError()
}
