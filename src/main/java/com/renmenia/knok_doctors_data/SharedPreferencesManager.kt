/*
 * Keeps the doctor's session and settings in SharedPreferences: the auth token, the location as
 * coordinates stored as strings, the create-slots flag and language flags. It also reads a doctor
 * id and an email, which this class never writes, and derives the tenant from the application's
 * package name. Every write uses apply, so it is committed in the background rather than before
 * the method returns.
 */
package com.renmenia.knok_doctors_data

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) {
    companion object {
        /**
         * These are preference keys; the id and email keys are written inline below instead.
         */
        const val DOCTOR_TOKEN = "token_key"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val CREATE_SLOTS_FEATURE = "create_slots_feature"
    }

    fun saveAuthToken(token: String) {
        val editor = sharedPreferences.edit()
        editor.putString(DOCTOR_TOKEN, token)
        editor.apply()
    }

    fun deleteAuthToken() {
        val editor = sharedPreferences.edit()
        editor.remove(DOCTOR_TOKEN)
        editor.apply()
    }

    /**
     * Gives an empty string, not null, when no token is saved.
     */
    fun getAuthToken(): String? {
        return sharedPreferences.getString(DOCTOR_TOKEN, "")
    }

    fun saveDoctorLatitude(latitudeDouble: Double) {
        val doctorLatitude = latitudeDouble.toString()
        sharedPreferences.edit().putString(LATITUDE, doctorLatitude).apply()
    }

    fun getDoctorLatitude(): Double? {
        // Falls back to "0.0", so a latitude that was never saved reads as 0.0.
        return sharedPreferences.getString(LATITUDE, "0.0")?.toDouble()
    }

    fun saveDoctorLongitude(longitudeDouble: Double) {
        val doctorLongitude = longitudeDouble.toString()
        sharedPreferences.edit().putString(LONGITUDE, doctorLongitude).apply()
    }

    fun getDoctorLongitude(): Double? {
        return sharedPreferences.getString(LONGITUDE, "0.0")?.toDouble()
    }

    /**
     * Reads 0 when no id has been saved.
     */
    fun getDoctorId(): Int {
        return sharedPreferences.getInt("doctorId", 0)
    }

    /**
     * The language is stored as a boolean flag keyed by its id, both in these preferences and in the
     * package-named preferences file the language settings and the profile read.
     */
    fun saveDoctorLanguage(languageId: String) {
        sharedPreferences.edit().putBoolean(languageId, true).apply()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putBoolean(languageId, true).apply()
    }

    fun getDoctorEmail():String?{
        return sharedPreferences.getString("doctorEmail", "")
    }

    fun saveCreateSlotsFeature(isAvailable: Boolean) {
        sharedPreferences.edit().putBoolean(CREATE_SLOTS_FEATURE, isAvailable).apply()
    }

    /**
     * Defaults to true until a value is saved.
     */
    fun getCreateSlotsFeature(): Boolean {
        return sharedPreferences.getBoolean(CREATE_SLOTS_FEATURE, true)
    }

    /**
     * Checks the substrings in order, so the first match wins. A package name containing none of
     * them yields an empty string.
     */
    fun getTenant(): String {
        val packageName = context.packageName
        return when {
            packageName.contains("knok") -> "knok"
            packageName.contains("doutor24") -> "doutor24"
            packageName.contains("myhousedoctor") -> "myhousedoctor"
            else -> ""
        }
    }

}
