/*
 * Patient record that is Serializable, along with its Sex field; every property is nullable and
 * mutable.
 */
package com.renmenia.knok_doctors_domain.models

import java.io.Serializable

import org.joda.time.LocalDate

data class Patient(
    var id: Int?,
    var email: String?,
    var name: String?,
    var birthdate: LocalDate?,
    var phoneNumber: String?,
    var address: String?,
    var sex: Sex?
) : Serializable
