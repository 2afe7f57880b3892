// Stands in for the app's REST backend (the services in knok_doctors_data/services), which can't be
// had here: one MockWebServer on 127.0.0.1 whose dispatcher answers every endpoint the services
// declare from doctors, tokens, appointments, slots, files, languages and settings kept in memory,
// following the app's services and response models. Tests and the start point DynamicUrls.testBaseUrl at baseUrl.
package com.renmenia.knok_doctors.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString

class FakeBackend {

    class Language(val id: String, val name: String)

    class Device(val platform: String, val token: String)

    class Location(val lat: Double, val lng: Double)

    class Doctor(val id: Int, val email: String, var password: String, val token: String, var name: String) {
        var photo: ByteArray? = null
        var photoUrl: String? = null
        var presentation = ""
        var academicBackground = ""
        var preferredLat = 38.7223
        var preferredLng = -9.1393
        var preferredDistance = 10.0
        var videoCallFeature = true
        var createSlotsFeature = true
        var languages: List<Language> = emptyList()
        val devices = mutableListOf<Device>()
        val locations = mutableListOf<Location>()
        val currentLocation: Location? get() = locations.lastOrNull()
    }

    class Patient(
        val id: Int = 1, val name: String = "Maria Silva", val email: String = "maria@example.com",
        val birthdate: String = "1980-05-01", val phoneNumber: String = "+351 910 000 000",
        val address: String = "Rua Augusta 10, Lisboa", val sexId: String = "1", val sexName: String = "Female"
    )

    class Note(val id: Int, var content: String)

    class StoredFile(
        val id: Int, val appointmentId: Int, val name: String, val contentType: String,
        val bytes: ByteArray, val createdAt: OffsetDateTime
    )

    class Panic(val appointmentId: Int, val lat: Double?, val lng: Double?)

    class Event(val appointmentId: Int, val type: String, val properties: List<Map<String, String>>)

    class VideoSession(val appointmentId: Int, val sessionId: String, val doctorToken: String, val patientToken: String)

    class Appointment(
        val id: Int, val doctor: Doctor, val serviceType: String, val requestType: String, var status: String,
        var startTime: OffsetDateTime, var endTime: OffsetDateTime, val patient: Patient
    ) {
        var amount = 30.0
        var personal = false
        var lat = 38.7139
        var lng = -9.1394
        var address = patient.address
        var addressDetails = "2nd floor"
        var symptoms = listOf("Fever")
        var note: Note? = null
        var video: VideoSession? = null
        val statusCode: Int get() = STATUSES.indexOf(status) + 1
    }

    class Slot(
        val id: Int, val doctor: Doctor, var types: List<String>, var startTime: OffsetDateTime,
        var endTime: OffsetDateTime, var lat: Double, var lng: Double
    )

    class Call(val method: String, val path: String, val token: String?)

    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    private var nextId = 1
    private val doctorList = mutableListOf<Doctor>()
    private val languageList = mutableListOf<Language>()
    private val appointmentList = mutableListOf<Appointment>()
    private val slotList = mutableListOf<Slot>()
    private val fileList = mutableListOf<StoredFile>()
    private val panicList = mutableListOf<Panic>()
    private val eventList = mutableListOf<Event>()
    private val callList = mutableListOf<Call>()
    private val resetTokens = mutableMapOf<String, Doctor>()

    /** The application settings answered for platform mobile_doctors; tests may change them. */
    val settings: MutableMap<String, Boolean> =
        ConcurrentHashMap(mapOf("appointment_type_home" to true, "appointment_type_video" to true))

    /** When set, application_settings answers a server error; tests may set it. */
    @Volatile var settingsDown = false

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@FakeBackend) {
                try {
                    route(request)
                } catch (e: RuntimeException) {
                    error(400, "Bad request: ${e.message}")
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    val baseUrl: String get() = url(API)

    fun shutdown() = server.shutdown()

    // Seeding

    @Synchronized
    fun addDoctor(email: String, password: String, name: String, createSlotsFeature: Boolean = true,
                  videoCallFeature: Boolean = true): Doctor =
        Doctor(nextId++, email, password, UUID.randomUUID().toString(), name).also {
            it.createSlotsFeature = createSlotsFeature
            it.videoCallFeature = videoCallFeature
            doctorList.add(it)
        }

    @Synchronized
    fun addLanguage(name: String): Language = Language("${languageList.size + 1}", name).also { languageList.add(it) }

    @Synchronized
    fun addAppointment(doctor: Doctor, serviceType: String = "on_site", requestType: String = "on_demand",
                       status: String = "requested", startTime: OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC),
                       patient: Patient = Patient()): Appointment {
        require(status in STATUSES) { "unknown status $status" }
        return Appointment(nextId++, doctor, serviceType, requestType, status, startTime, startTime.plusHours(1), patient)
            .also { appointmentList.add(it) }
    }

    @Synchronized
    fun addSlot(doctor: Doctor, types: List<String>, startTime: OffsetDateTime, endTime: OffsetDateTime): Slot =
        Slot(nextId++, doctor, types, startTime, endTime, doctor.preferredLat, doctor.preferredLng).also { slotList.add(it) }

    /** Makes a password reset token for the doctor, as the recovery e-mail would carry it. */
    @Synchronized
    fun issueResetToken(doctor: Doctor): String = UUID.randomUUID().toString().also { resetTokens[it] = doctor }

    // Recorded state

    @Synchronized fun resetTokenOf(doctor: Doctor): String? = resetTokens.entries.lastOrNull { it.value == doctor }?.key
    @Synchronized fun devices(doctor: Doctor): List<Device> = doctor.devices.toList()
    @Synchronized fun locations(doctor: Doctor): List<Location> = doctor.locations.toList()
    @Synchronized fun slots(doctor: Doctor): List<Slot> = slotList.filter { it.doctor == doctor }
    @Synchronized fun files(appointment: Appointment): List<StoredFile> = fileList.filter { it.appointmentId == appointment.id }
    val panics: List<Panic> @Synchronized get() = panicList.toList()
    val events: List<Event> @Synchronized get() = eventList.toList()
    /** Every request received, with the token it carried. */
    val calls: List<Call> @Synchronized get() = callList.toList()

    // Dispatch

    private fun url(path: String): String =
        HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.port).encodedPath(path).build().toString()

    private fun route(request: RecordedRequest): MockResponse {
        val requestUrl = request.requestUrl
        val token = request.getHeader("Authorization")
        callList.add(Call(request.method ?: "", requestUrl.encodedPath(), token))
        val fullPath = requestUrl.encodedPath()
        if (request.method == "GET") {
            FILE_PATH.matchEntire(fullPath)?.let { m ->
                val file = fileList.firstOrNull { it.id == m.groupValues[1].toInt() } ?: return error(404, "File not found")
                return MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
            }
            PHOTO_PATH.matchEntire(fullPath)?.let { m ->
                val photo = doctorList.firstOrNull { it.id == m.groupValues[1].toInt() }?.photo
                    ?: return error(404, "Photo not found")
                return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(photo))
            }
        }
        if (!fullPath.startsWith(API)) return error(404, "Not found")
        val route = "${request.method} ${fullPath.removePrefix(API)}"
        when (route) {
            "POST doctors/auth/sign_in.json" -> return signIn(body(request))
            "POST doctors/auth/sign_up.json" -> return signUp(body(request))
            "POST doctors/auth/password/reset.json" -> return recoverPassword(body(request))
            "PUT doctors/auth/password.json" -> return resetPassword(token, body(request))
            "GET doctors/application_settings" -> return if (settingsDown) error(503, "Settings are unavailable")
                else json(200, if (requestUrl.queryParameter("platform") == "mobile_doctors") settings.toMap() else emptyMap())
        }
        val doctor = doctorList.firstOrNull { token != null && it.token == token }
            ?: return error(401, "You need to sign in before continuing")
        return when {
            route == "GET doctors.json" -> json(200, doctorJson(doctor))
            route == "PUT doctors.json" -> updateDoctor(doctor, body(request))
            route == "PUT doctors" -> updateDoctorWithPhoto(doctor, multipart(request))
            route == "POST doctors/devices" -> createDevice(doctor, body(request))
            route == "GET languages.json" -> json(200, JsonArray().apply { languageList.forEach { add(languageJson(it)) } })
            route == "GET doctors/appointments" -> appointments(doctor, requestUrl)
            route == "GET doctors/appointments/current_active" ->
                currentAppointment(doctor)?.let { json(200, appointmentJson(it)) } ?: error(404, "No active appointment")
            route == "GET doctors/slots" -> slots(doctor, requestUrl.queryParameter("date"))
            route == "POST doctors/slots" -> createSlot(doctor, body(request))
            else -> {
                SLOT_ROUTE.matchEntire(route)?.let { m ->
                    val slot = slotList.firstOrNull { it.id == m.groupValues[2].toInt() && it.doctor == doctor }
                        ?: return error(404, "Slot not found")
                    return if (m.groupValues[1] == "DELETE") {
                        slotList.remove(slot)
                        MockResponse().setResponseCode(204)
                    } else updateSlot(slot, body(request))
                }
                val m = APPOINTMENT_ROUTE.matchEntire(route) ?: return error(404, "Not found")
                val appointment = appointmentList.firstOrNull { it.id == m.groupValues[2].toInt() && it.doctor == doctor }
                    ?: return error(404, "Appointment not found")
                appointmentAction(appointment, "${m.groupValues[1]} ${m.groupValues[4]}", request)
            }
        }
    }

    /**
     * The doctor's current appointment: a started one, an on-demand one that is requested or preparing, or a scheduled
     * one that is requested or preparing and starts within SCHEDULED_CURRENT_WITHIN or has started; else the latest
     * finished, canceled or declined one, so that the app goes on to its queued scheduled ids.
     */
    private fun currentAppointment(doctor: Doctor): Appointment? {
        val soon = OffsetDateTime.now(ZoneOffset.UTC).plus(SCHEDULED_CURRENT_WITHIN)
        val mine = appointmentList.filter { it.doctor == doctor }
        return mine.filter { it.status == "started" || it.status in ACTIVE && (it.requestType != "scheduled" || !it.startTime.isAfter(soon)) }
            .minByOrNull { it.startTime } ?: mine.filter { it.status in PAST }.maxByOrNull { it.startTime }
    }

    private fun appointmentAction(appointment: Appointment, action: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        when (action) {
            "GET " -> return json(200, appointmentJson(appointment))
            "PUT notes" -> {
                val content = url.queryParameter("content") ?: return error(422, "Content can't be blank")
                appointment.note?.let { it.content = content } ?: run { appointment.note = Note(nextId++, content) }
                return ok()
            }
            "POST panic" -> {
                panicList.add(Panic(appointment.id, url.queryParameter("lat")?.toDouble(), url.queryParameter("lng")?.toDouble()))
                return ok()
            }
            "POST event" -> {
                val body = body(request)
                val type = body.text("event_type") ?: return error(422, "Event type can't be blank")
                val properties = body.getAsJsonArray("properties")?.map { p ->
                    p.asJsonObject.entrySet().associate { it.key to it.value.asString }
                } ?: emptyList()
                eventList.add(Event(appointment.id, type, properties))
                return ok()
            }
            "POST video_call" -> {
                if (appointment.serviceType != "remote") return error(422, "Only remote appointments have video calls")
                openVideoSession(appointment)
                return ok()
            }
            "GET session" -> {
                val video = appointment.video ?: return error(404, "No video call for this appointment")
                val call = JsonObject().apply {
                    addProperty("appointment_id", video.appointmentId)
                    addProperty("session_id", video.sessionId)
                    addProperty("doctor_token_id", video.doctorToken)
                    addProperty("patient_token_id", video.patientToken)
                }
                return json(200, call.deepCopy().apply { add("call", call) })
            }
            "GET files" -> return json(200, JsonArray().apply {
                fileList.filter { it.appointmentId == appointment.id }.forEach { add(fileJson(it)) }
            })
            "PUT upload" -> {
                val asset = multipart(request).firstOrNull { it.name == "asset" && it.fileName != null }
                    ?: return error(422, "Asset can't be blank")
                fileList.add(StoredFile(nextId++, appointment.id, asset.fileName!!,
                    asset.contentType ?: "application/octet-stream", asset.bytes, OffsetDateTime.now(ZoneOffset.UTC)))
                return ok()
            }
        }
        val verb = action.removePrefix("PUT ")
        val move = MOVES[verb]?.takeIf { action.startsWith("PUT ") } ?: return error(404, "Not found")
        if (appointment.status != move.first) {
            return error(422, "Can't $verb an appointment that is ${appointment.status}")
        }
        appointment.status = move.second
        // Starting a remote appointment opens its call, since the app asks for the session right after.
        if (verb == "start" && appointment.serviceType == "remote") openVideoSession(appointment)
        return ok()
    }

    private fun openVideoSession(appointment: Appointment) {
        if (appointment.video == null) {
            appointment.video = VideoSession(appointment.id, UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), UUID.randomUUID().toString())
        }
    }

    private fun signIn(body: JsonObject): MockResponse {
        val doctor = doctorList.firstOrNull { it.email == body.text("email") && it.password == body.text("password") }
            ?: return error(401, "Invalid email or password")
        return json(200, JsonObject().apply {
            addProperty("token", doctor.token)
            add("doctor", doctorJson(doctor))
        })
    }

    private fun signUp(body: JsonObject): MockResponse {
        val fields = body.getAsJsonObject("doctor") ?: body
        val email = fields.text("email")
        val password = fields.text("password")
        if (email.isNullOrBlank() || password.isNullOrBlank()) return error(422, "Email and password can't be blank")
        if (doctorList.any { it.email == email }) return error(422, "Email has already been taken")
        addDoctor(email, password, fields.text("professional_name") ?: "")
        return json(201, mapOf("message" to "Account created for $email"))
    }

    private fun recoverPassword(body: JsonObject): MockResponse {
        val doctor = doctorList.firstOrNull { it.email == body.text("email") } ?: return error(404, "Email not found")
        issueResetToken(doctor)
        return json(200, mapOf("message" to "Instructions to reset your password were sent to ${doctor.email}"))
    }

    private fun resetPassword(token: String?, body: JsonObject): MockResponse {
        val doctor = resetTokens.remove(token) ?: doctorList.firstOrNull { token != null && it.token == token }
            ?: return error(401, "Reset token is invalid or expired")
        val password = body.text("password")
        if (password.isNullOrBlank()) return error(422, "Password can't be blank")
        doctor.password = password
        return json(200, mapOf("message" to "Your password was changed"))
    }

    private fun updateDoctor(doctor: Doctor, body: JsonObject): MockResponse {
        val lat = body.number("lat")
        val lng = body.number("lng")
        if (lat != null && lng != null) doctor.locations.add(Location(lat, lng))
        body.text("professional_name")?.let { doctor.name = it }
        body.text("presentation")?.let { doctor.presentation = it }
        body.text("academic_background")?.let { doctor.academicBackground = it }
        body.number("preferred_distance")?.let { doctor.preferredDistance = it }
        body.number("preferred_lat")?.let { doctor.preferredLat = it }
        body.number("preferred_lng")?.let { doctor.preferredLng = it }
        body.get("languages")?.takeUnless { it.isJsonNull }?.let { element ->
            val ids = if (element.isJsonArray) element.asJsonArray.map { it.asString }
            else element.asString.split(',').map { it.trim() }
            doctor.languages = languageList.filter { it.id in ids }
        }
        return json(200, doctorJson(doctor))
    }

    private fun updateDoctorWithPhoto(doctor: Doctor, parts: List<Part>): MockResponse {
        val fields = JsonObject()
        parts.filter { it.fileName == null }.forEach { fields.addProperty(it.name, String(it.bytes, Charsets.UTF_8)) }
        parts.firstOrNull { it.name == "photo" && it.fileName != null }?.let {
            doctor.photo = it.bytes
            doctor.photoUrl = url("/photos/${doctor.id}.jpg")
        }
        return updateDoctor(doctor, fields)
    }

    private fun createDevice(doctor: Doctor, body: JsonObject): MockResponse {
        val token = body.text("device_token")
        if (token.isNullOrBlank()) return error(422, "Device token can't be blank")
        if (doctor.devices.none { it.token == token }) doctor.devices.add(Device(body.text("platform") ?: "", token))
        return MockResponse().setResponseCode(201)
    }

    private fun appointments(doctor: Doctor, url: HttpUrl): MockResponse {
        val from = url.queryParameter("start_date")?.takeIf { it.isNotEmpty() }?.let { day(it) ?: return error(422, "Bad start_date") }
        val to = url.queryParameter("end_date")?.takeIf { it.isNotEmpty() }?.let { day(it) ?: return error(422, "Bad end_date") }
        val type = url.queryParameter("appointment_type") ?: ""
        val page = url.queryParameter("page")?.toInt() ?: 1
        val perPage = url.queryParameter("per_page")?.toInt()?.takeIf { it > 0 } ?: 10
        val matching = appointmentList.filter { a ->
            val day = a.startTime.withOffsetSameInstant(ZoneOffset.UTC).toLocalDate()
            a.doctor == doctor && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to)) &&
                when (type) {
                    "history" -> a.status in PAST
                    "scheduled" -> a.status !in PAST
                    else -> true
                }
        }.sortedBy { it.startTime }
        val pages = (matching.size + perPage - 1) / perPage
        val items = matching.drop((page - 1).coerceAtLeast(0) * perPage).take(perPage)
        return json(200, JsonArray().apply { items.forEach { add(appointmentJson(it)) } })
            .setHeader("X-Total-Pages", pages)
    }

    private fun slots(doctor: Doctor, date: String?): MockResponse {
        val day = date?.let { day(it) } ?: return error(422, "Bad date")
        return json(200, JsonArray().apply {
            slotList.filter { it.doctor == doctor && it.startTime.toLocalDate() == day }
                .sortedBy { it.startTime }.forEach { add(slotJson(it)) }
        })
    }

    private fun createSlot(doctor: Doctor, body: JsonObject): MockResponse {
        if (!doctor.createSlotsFeature) return error(403, "You are not allowed to create slots")
        val types = body.getAsJsonArray("appointment_types")?.map { it.asString }.orEmpty()
        if (types.isEmpty() || types.any { it !in SERVICE_TYPES }) return error(422, "Appointment types are invalid")
        val start = body.text("start_time")?.let { OffsetDateTime.parse(it) } ?: return error(422, "Start time can't be blank")
        val end = body.text("end_time")?.let { OffsetDateTime.parse(it) } ?: return error(422, "End time can't be blank")
        if (end.isBefore(start)) return error(422, "End time must be after start time")
        addSlot(doctor, types, start, end).apply {
            lat = body.number("lat") ?: lat
            lng = body.number("lng") ?: lng
        }
        return MockResponse().setResponseCode(201)
    }

    private fun updateSlot(slot: Slot, body: JsonObject): MockResponse {
        body.getAsJsonArray("appointment_types")?.let { array -> slot.types = array.map { it.asString } }
        body.text("start_time")?.let { slot.startTime = OffsetDateTime.parse(it) }
        body.text("end_time")?.let { slot.endTime = OffsetDateTime.parse(it) }
        if (slot.endTime.isBefore(slot.startTime)) return error(422, "End time must be after start time")
        return json(200, slotJson(slot))
    }

    // JSON

    private fun doctorJson(d: Doctor) = JsonObject().apply {
        addProperty("id", d.id)
        addProperty("email", d.email)
        addProperty("professional_name", d.name)
        addProperty("photo_url", d.photoUrl ?: url("/photos/${d.id}.jpg"))
        addProperty("presentation", d.presentation)
        addProperty("academic_background", d.academicBackground)
        addProperty("preferred_lat", d.preferredLat)
        addProperty("preferred_lng", d.preferredLng)
        addProperty("preferred_distance", d.preferredDistance)
        addProperty("video_call_feature", d.videoCallFeature)
        addProperty("create_slots_feature", d.createSlotsFeature)
        add("languages", JsonArray().apply { d.languages.forEach { add(languageJson(it)) } })
    }

    private fun languageJson(l: Language) = JsonObject().apply {
        addProperty("id", l.id)
        addProperty("name", l.name)
    }

    private fun appointmentJson(a: Appointment) = JsonObject().apply {
        val p = a.patient
        addProperty("id", a.id)
        addProperty("doctor_id", a.doctor.id)
        addProperty("personal", a.personal)
        addProperty("amount", a.amount.toString())
        addProperty("amount_float", a.amount)
        addProperty("service_type", a.serviceType)
        addProperty("patient_id", p.id)
        addProperty("lat", a.lat)
        addProperty("lng", a.lng)
        add("symptoms", JsonArray().apply { a.symptoms.forEach { add(it) } })
        addProperty("address", a.address)
        addProperty("address_details", a.addressDetails)
        addProperty("start_time", time(a.startTime.withOffsetSameInstant(ZoneOffset.UTC)))
        addProperty("end_time", time(a.endTime.withOffsetSameInstant(ZoneOffset.UTC)))
        addProperty("status", a.status)
        addProperty("status_code", a.statusCode)
        addProperty("request_type", a.requestType)
        add("patient", JsonObject().apply {
            addProperty("id", p.id)
            addProperty("email", p.email)
            addProperty("name", p.name)
            addProperty("birthdate", p.birthdate)
            addProperty("phone_number", p.phoneNumber)
            addProperty("address", p.address)
            add("sex", JsonObject().apply {
                addProperty("id", p.sexId)
                addProperty("name", p.sexName)
            })
        })
        addProperty("gender", p.sexName.lowercase())
        addProperty("age", Period.between(LocalDate.parse(p.birthdate), LocalDate.now(ZoneOffset.UTC)).years)
        add("note", a.note?.let { note ->
            JsonObject().apply {
                addProperty("id", note.id)
                addProperty("content", note.content)
            }
        })
    }

    private fun slotJson(s: Slot) = JsonObject().apply {
        addProperty("id", s.id)
        addProperty("doctor_id", s.doctor.id)
        add("appointment_types", JsonArray().apply { s.types.forEach { add(it) } })
        addProperty("start_time", time(s.startTime))
        addProperty("end_time", time(s.endTime))
        addProperty("distance", s.doctor.preferredDistance)
        addProperty("lat", s.lat)
        addProperty("lng", s.lng)
    }

    private fun fileJson(f: StoredFile) = JsonObject().apply {
        addProperty("id", f.id)
        addProperty("asset_file_name", f.name)
        addProperty("created_at", time(f.createdAt))
        addProperty("asset_content_type", f.contentType)
        addProperty("asset_url", HttpUrl.get(url("/files/${f.id}/")).newBuilder().addPathSegment(f.name).build().toString())
    }

    private fun json(code: Int, value: Any): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(value))

    private fun ok() = MockResponse().setResponseCode(200)

    private fun error(code: Int, message: String) = json(code, mapOf("error" to mapOf("message" to message)))

    private fun body(request: RecordedRequest): JsonObject =
        request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.number(key: String): Double? = text(key)?.toDouble()

    // Multipart: the two requests the app sends (profile with photo, appointment file upload)

    private class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

    private fun multipart(request: RecordedRequest): List<Part> {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyList()
        val body = request.body.readByteString()
        val delimiter = ByteString.encodeUtf8("\r\n--$boundary")
        val headerEnd = ByteString.encodeUtf8("\r\n\r\n")
        val parts = mutableListOf<Part>()
        // Prepending CRLF lets the first delimiter match like the others.
        val all = Buffer().writeUtf8("\r\n").write(body).readByteString()
        var start = all.indexOf(delimiter)
        while (start >= 0) {
            val from = start + delimiter.size()
            val next = all.indexOf(delimiter, from)
            if (next < 0) break
            val section = all.substring(from + 2, next)
            val split = section.indexOf(headerEnd)
            val headers = section.substring(0, split).utf8().split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            parts.add(Part(
                NAME.find(disposition)?.groupValues?.get(1) ?: "",
                FILE_NAME.find(disposition)?.groupValues?.get(1),
                headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                section.substring(split + headerEnd.size()).toByteArray()
            ))
            start = next
        }
        return parts
    }

    private companion object {
        const val API = "/api/v3/"
        val STATUSES = listOf("requested", "preparing", "started", "finished", "canceled", "declined")
        val ACTIVE = listOf("requested", "preparing", "started")
        val PAST = listOf("finished", "canceled", "declined")
        // The real server's rule for current_active is unknown: this one routes a scheduled visit from an hour before
        // its start, which keeps both the routing and the schedule reachable.
        val SCHEDULED_CURRENT_WITHIN: Duration = Duration.ofHours(1)
        val SERVICE_TYPES = listOf("on_site", "remote")
        val MOVES = mapOf(
            "accept" to ("requested" to "preparing"), "decline" to ("requested" to "declined"),
            "start" to ("preparing" to "started"), "finish" to ("started" to "finished")
        )
        val APPOINTMENT_ROUTE = Regex("""(GET|PUT|POST) doctors/appointments/(\d+)(\.json)?/?(\w*)""")
        val SLOT_ROUTE = Regex("""(PUT|DELETE) doctors/slots/(\d+)""")
        val FILE_PATH = Regex("""/files/(\d+)/.*""")
        val PHOTO_PATH = Regex("""/photos/(\d+)\.jpg""")
        val NAME = Regex("""\bname="([^"]*)"""")
        val FILE_NAME = Regex("""filename="([^"]*)"""")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

        fun time(t: OffsetDateTime): String = t.format(TIME)

        /** A day given as yyyy-MM-dd or as an ISO date-time (its own offset); any other text is none. */
        fun day(text: String): LocalDate? {
            runCatching { return OffsetDateTime.parse(text).toLocalDate() }
            return runCatching { LocalDate.parse(text) }.getOrNull()
        }
    }
}
