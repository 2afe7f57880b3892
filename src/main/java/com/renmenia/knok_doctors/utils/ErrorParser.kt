package com.renmenia.knok_doctors.utils

import android.content.Context
import com.google.gson.Gson
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors_data.models.ErrorResponse
import com.renmenia.knok_doctors_domain.Analytics
import retrofit2.HttpException

/**
 * Turns a failure into the text shown to the doctor and reports it as a customer facing error.
 */
class ErrorParser(private val context: Context, private val analytics: Analytics) {

    /**
     * An HTTP error gives the server's `{"error":{"message":...}}` text; any other failure its own
     * message. Without either, a generic text.
     */
    fun getMessage(throwable: Throwable): String {
        // A blank server message counts as missing, the same as null from a body of another shape.
        val parsed = if (throwable is HttpException) throwable.errorBodyMessage() else throwable.message
        val message = if (parsed.isNullOrBlank()) context.getString(R.string.error_parser_generic_message) else parsed
        // The status code is null for non-HTTP failures; the text reported is the same text the
        // user sees.
        analytics.triggerCustomerFacingErrorEvent((throwable as? HttpException)?.code(),
                throwable.javaClass.simpleName, message)
        return message
    }
}

/**
 * The backend's `{"error":{"message":...}}` text of an HTTP refusal; null for other failures or a body
 * of another form.
 */
fun Throwable.errorBodyMessage(): String? = (this as? HttpException)?.let {
    try {
        // An error body can be read only once. Gson returns null for a null body, and then the
        // chain yields null.
        Gson().fromJson(it.response()?.errorBody()?.string(), ErrorResponse::class.java)?.error?.message
    } catch (e: Exception) {
        // Malformed JSON or a read error gives null, so the caller falls back to the generic text.
        null
    }
}
