/*
 * Holds an error message that starts as an empty string until deserialization fills it.
 */
package com.renmenia.knok_doctors_data.models

class KnokError {
    var message: String = ""
}
