/*
 * Serializable, so a Patient that holds it can be serialized.
 */
package com.renmenia.knok_doctors_domain.models

import java.io.Serializable

data class Sex(
    var id: String = "",
    var name: String = ""
) : Serializable
