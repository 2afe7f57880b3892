/*
 * Immutable triple of a property name, a type label and an untyped value.
 */
package com.renmenia.knok_doctors_domain.models

data class EventProperties(
    val name: String,
    val dataType: String,
    val value: Any
)
