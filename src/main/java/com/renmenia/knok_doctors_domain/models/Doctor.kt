/*
 * Mutable doctor profile; every field has a default, so the no-argument constructor builds a
 * complete object.
 */
package com.renmenia.knok_doctors_domain.models

class Doctor {
    var id: Int = 0
    var email: String = ""
    var token: String = ""
    var name: String = ""
    var photoUrl: String = ""
    var presentation: String = ""
    var academicBackground: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
    var distance: Double = 4.0
    var videoCallFeature: Boolean = false
    var createSlotsFeature: Boolean = false
    var idioms: String = ""
    /**
     * Starts as a shared empty list until it is reassigned.
     */
    var languageList: List<Language> = emptyList()
}
