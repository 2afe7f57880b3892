/*
 * Wraps the REST services from ApiManager and the SharedPreferencesManager store behind the domain
 * DoctorRepository. Each method builds a Gson JsonObject request, calls the auth or doctor
 * service, and maps the JSON reply into domain models with the mapper classes. The Rx Single or
 * Completable results do no network work until subscribed. getDoctor also copies languages,
 * coordinates and the slot-creation flag into preferences, and the slot repository later reads
 * these, so a profile fetch should come before creating slots.
 */
package com.renmenia.knok_doctors_data.repositories

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.mappers.DoctorMapper
import com.renmenia.knok_doctors_data.mappers.LanguageMapper
import com.renmenia.knok_doctors_data.mappers.LoginToDoctorMapper
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.models.Language
import com.renmenia.knok_doctors_domain.models.RecoverPassword
import com.renmenia.knok_doctors_domain.models.ResetPassword
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DoctorRepositoryImplementation @Inject constructor(
    private val apiManager: ApiManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : DoctorRepository {
    /**
     * Sends the credentials as a JSON body and converts the login reply to a Doctor with
     * LoginToDoctorMapper; a failed call arrives as the Single's error.
     */
    override fun login(params: LoginUseCase.Params): Single<Doctor> {
        val loginRequest = JsonObject()
        loginRequest.addProperty("email", params.email)
        loginRequest.addProperty("password", params.password)
        return apiManager.getAuthService()
            .login(loginRequest)
            .map { LoginToDoctorMapper(it).transform() }
    }

    override fun saveAuthenticationToken(token: String) =
        sharedPreferencesManager.saveAuthToken(token)

    /**
     * fromCallable defers the preference read until subscription, so each subscriber sees the
     * token stored at that moment rather than when this method was called.
     */
    override fun getAuthenticationToken(): Single<String> = Single.fromCallable {
        sharedPreferencesManager.getAuthToken()
    }

    override fun createDevice(deviceToken: String): Completable {
        val createDeviceJsonRequest = JsonObject()
        createDeviceJsonRequest.addProperty("platform", "android")
        createDeviceJsonRequest.addProperty("device_token", deviceToken)
        return apiManager.getDoctorService().createDevice(createDeviceJsonRequest)
    }

    override fun getDoctor(): Single<Doctor> {
        return apiManager.getDoctorService()
            .getDoctorInfo()
            .map {
                // The mapping runs only on a successful reply, so these preference writes happen
                // only when a profile arrives; SlotRepositoryImplementation.create later reads the
                // stored coordinates and slot flag.
                val doctorMapped = DoctorMapper(it).transform()
                // Each language id is passed to saveDoctorLanguage in a separate call; with ids 2
                // and 5 it is called twice, in list order.
                doctorMapped.languageList.forEach { language ->
                    sharedPreferencesManager.saveDoctorLanguage(language.id)
                }
                sharedPreferencesManager.saveDoctorLatitude(doctorMapped.lat)
                sharedPreferencesManager.saveDoctorLongitude(doctorMapped.lng)
                sharedPreferencesManager.saveCreateSlotsFeature(doctorMapped.createSlotsFeature)
                return@map doctorMapped
            }
    }

    /**
     * Builds one JSON body from all params, then picks the transport: a plain JSON call when
     * photoPath is blank, or a multipart call that re-encodes the same body's entries as text
     * parts.
     */
    override fun update(params: UpdateDoctorUseCase.Params): Single<Doctor> {
        val body = JsonObject()
        body.addProperty("professional_name", params.professionalName)
        val languages = JsonArray()
        params.languageIds.forEach { languages.add(it) }
        body.add("languages", languages)
        body.addProperty("preferred_distance", params.preferredDistance)
        body.addProperty("preferred_lat", params.preferredLat)
        body.addProperty("preferred_lng", params.preferredLng)
        body.addProperty("presentation", params.presentation)
        body.addProperty("academic_background", params.academicBackground)
        if (params.photoPath.isNotBlank()) {
            // With a photo, every field is sent as a separate multipart text part
            val requestBodies = hashMapOf<String, RequestBody>()
            val file = File(params.photoPath)
            // OkHttp reads the file when the request body is written, so a missing file fails the
            // Single at send time, not here.
            val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
            val photo = MultipartBody.Part.createFormData("photo", file.name, requestBody)
            // Every field is read back with asString, except the languages array, which goes as
            // its ids joined by commas (asString on a JsonArray only works for a single element).
            body.entrySet().forEach {
                // For example, languageIds [3, 7] become the text part "3,7", and a
                // preferred_distance of 10 becomes "10".
                val requestBody =
                    RequestBody.create(MediaType.parse("text/plain"), body.get(it.key).let { value ->
                        if (value.isJsonArray) value.asJsonArray.joinToString(",") { id -> id.asString } else value.asString })
                requestBodies[it.key] = requestBody
            }
            return apiManager.getDoctorService()
                .updateDoctorInfoWithPhoto(requestBodies, photo)
                .map { DoctorMapper(it).transform() }
        }
        return apiManager.getDoctorService()
            .updateDoctorInfo(body)
            .map { DoctorMapper(it).transform() }
    }

    override fun resetPassword(password: String): Single<ResetPassword> {
        // Inside this initializer the name password still refers to the parameter string, because
        // the local val is not in scope until its declaration completes.
        val password = JsonObject().apply {
            addProperty("password", password)
        }

        return apiManager.getAuthService()
            .resetPassword(password)
            .map {
                // Only the message from the reply is copied; the rest of ResetPassword keeps its
                // defaults.
                val recoverResponse = ResetPassword()
                recoverResponse.message = it.message
                recoverResponse
            }
    }

    override fun sendRecoverPasswordEmail(email: String): Single<RecoverPassword> {
        val recoveryEmail = JsonObject().apply {
            addProperty("email", email)
        }

        return apiManager.getAuthService()
            .recoverPassword(recoveryEmail)
            .map {
                // Maps the reply the same way as resetPassword: only the message is carried over
                // into RecoverPassword.
                val recoverResponse = RecoverPassword()
                recoverResponse.message = it.message
                recoverResponse
            }
    }

    /**
     * Sends only the coordinates; the lat and lng that getDoctor saved in preferences are not
     * updated here.
     */
    override fun putDoctorLocation(params: UpdateDoctorLocationUseCase.Params): Completable {
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("lat", params.lat)
        jsonRequest.addProperty("lng", params.lng)
        return apiManager.getDoctorService().updateDoctorLocation(jsonRequest)
    }

    override fun getLanguages(): Single<List<Language>> {
        // Each remote language goes through LanguageMapper.mapFromRemote; an empty reply maps to
        // an empty list.
        return apiManager.getDoctorService().getLanguages()
            .map { it.map(LanguageMapper::mapFromRemote).toList() }
    }

    override fun deleteAuthenticationToken() {
        sharedPreferencesManager.deleteAuthToken()
    }

}
