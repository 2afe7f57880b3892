/*
 * Turns domain appointment requests into calls on a remote appointment service and a local
 * notification table, and maps remote results to domain models. Appointments are mapped in the
 * device's default time zone, and video sessions and files go through their own mappers. Uploads
 * first copy the picked content URI into a temp file, then send it as a multipart part and delete
 * the copy. The paged list is built from a data source factory, and the factory's load errors are
 * merged into the same stream.
 */
package com.renmenia.knok_doctors_data.repositories

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_data.AppointmentDataSourceFactory
import com.renmenia.knok_doctors_data.AppointmentsDataSource
import com.renmenia.knok_doctors_data.db.KnokDatabase
import com.renmenia.knok_doctors_data.db.entities.AppointmentNotification
import com.renmenia.knok_doctors_data.mappers.AppointmentFileMapper
import com.renmenia.knok_doctors_data.mappers.AppointmentMapper
import com.renmenia.knok_doctors_data.mappers.VideoSessionMapper
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTimeZone

/**
 * Every remote call goes through apiManager.appointmentService, and context is used only for its
 * content resolver when reading picked files.
 */
class AppointmentRepositoryImplementation @Inject constructor (
    private val apiManager: ApiManager,
    private val database: KnokDatabase,
    private val context: Context
) : AppointmentRepository {

    /**
     * The zone is read on each mapping, so a change of device zone shows up in later results but
     * not in ones already mapped.
     */
    override fun getCurrentActive(): Single<Appointment> {
        return apiManager.appointmentService.getCurrentActive().map { appointment ->
            AppointmentMapper.mapFromRemote(appointment, DateTimeZone.getDefault())
        }
    }

    /**
     * This and the next three methods pass the id straight through, so success or failure comes
     * from the service's Completable alone.
     */
    override fun accept(id: Int): Completable {
        return apiManager.appointmentService.accept(id)
    }

    override fun start(id: Int): Completable {
        return apiManager.appointmentService.start(id)
    }

    override fun decline(id: Int): Completable {
        return apiManager.appointmentService.decline(id)
    }

    override fun finish(id: Int): Completable {
        return apiManager.appointmentService.finish(id)
    }

    /**
     * The coordinates are turned into Float for the service, and a missing one stays null rather
     * than failing the call.
     */
    override fun panic(params: PanicUseCase.Params): Completable {
        return apiManager.appointmentService.panic(params.appointmentId, params.lat?.toFloat(), params.lng?.toFloat())
    }

    override fun createVideoCall(id: Int): Completable {
        return apiManager.appointmentService.createVideoCall(id)
    }

    /**
     * A fresh VideoSessionMapper is made for every emitted session.
     */
    override fun getVideoSession(id: Int): Single<VideoSession> {
        return apiManager.appointmentService.getVideoSession(id).map { videoSession ->
            VideoSessionMapper().mapFromRemote(videoSession)
        }
    }

    override fun get(id: Int): Single<Appointment> {
        return apiManager.appointmentService.get(id).map { appointment ->
            AppointmentMapper.mapFromRemote(appointment, DateTimeZone.getDefault())
        }
    }

    override fun updateNote(
        appointmentId: Int,
        content: String
    ): Completable {
        return apiManager.appointmentService.updateNotes(appointmentId, content)
    }

    /**
     * The whole table is read on the caller's thread, since a plain list is returned rather than a
     * stream, and only the appointment ids are kept.
     */
    override fun getAppointmentsNotificationsFromDatabase(): List<Int> {
        return database.appointmentNotificationDAO().getAll().map { it.appointmentId }
    }

    override fun deleteAppointmentByIdFromDatabase(id: Int) {
        database.appointmentNotificationDAO().delete(id)
    }

    /**
     * The entity is built with only appointmentId set, and any other field keeps its default.
     */
    override fun insertAppointmentNotificationToDatabase(appointmentId: Int) {
        val appointmentNotification = AppointmentNotification()
        appointmentNotification.appointmentId = appointmentId
        database.appointmentNotificationDAO().insert(appointmentNotification)
    }

    /**
     * The temp copy is made as soon as this method runs, not on subscribe, so the returned
     * Completable must be subscribed for doFinally to remove it.
     */
    override fun uploadFile(params: UploadFileUseCase.Params): Completable {
        val fileToUpload = createFileToUpload(params.fileUri)
        val requestBody = RequestBody.create(MediaType.parse(params.mimeType), fileToUpload)
        // The server gets the file under the form field "asset", named with the picked file's
        // display name rather than the temp name.
        val part = MultipartBody.Part.createFormData("asset", getOriginalFileName(params.fileUri), requestBody)
        // The temp copy is deleted once the upload has ended, whether it succeeded or not.
        return apiManager.appointmentService.putAppointmentFiles(params.appointmentId, part)
            .doFinally { fileToUpload.delete() }
    }

    /**
     * Each remote file in the response is mapped one by one, keeping the server's order.
     */
    override fun getAppointmentFiles(appointmentId: Int): Single<List<AppointmentFile>> {
        return apiManager.appointmentService.getAppointmentFiles(appointmentId).map { appointmentFiles ->
            appointmentFiles.map { AppointmentFileMapper.mapFromRemote(it) }
        }
    }

    /**
     * Unlike get, this suspends instead of returning a Single, so service errors are thrown into
     * the calling coroutine.
     */
    override suspend fun getAppointment(appointmentId: Int): Appointment {
        return AppointmentMapper.mapFromRemote(apiManager.appointmentService.getAppointment(appointmentId), DateTimeZone.getDefault())
    }

    override fun getAppointmentList(params: GetAppointmentsUseCase.Params): Observable<PagedList<Appointment>> {
        // With placeholders off, the list only grows as pages arrive instead of showing empty
        // slots for unloaded items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(AppointmentsDataSource.PAGE_SIZE)
            .build()
        val dataSourceFactory = AppointmentDataSourceFactory(apiManager.appointmentService, params)
        // Loading starts at key 1, so the data source must treat pages as 1-based. Each page asks
        // for 10 items.
        // A failed page load ends the stream with its error, on the main thread as the lists come;
        // the errors are listened to before the first page is asked for.
        return dataSourceFactory.loadErrors.flatMap { Observable.error<PagedList<Appointment>>(it) }
            .mergeWith(RxPagedListBuilder(dataSourceFactory, config).setInitialLoadKey(AppointmentsDataSource.FIRST_PAGE).buildObservable())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The body takes the form {"event_type": ..., "properties": [{"name", "data_type", "value"}]},
     * and the properties array holds one object or is left out when properties is null.
     */
    override fun postAppointmentEvent(appointmentId: Int, params: PostAppointmentEventUseCase.Params): Completable {
        val jsonObject = JsonObject()
        jsonObject.addProperty("event_type", params.eventType)
        val properties = params.properties
        if (properties != null) {
            val propertiesArray = JsonArray()
            val propertyJsonObject = JsonObject()
            propertyJsonObject.addProperty("name", properties.name)
            propertyJsonObject.addProperty("data_type", properties.dataType)
            propertyJsonObject.addProperty("value", properties.value as String)
            propertiesArray.add(propertyJsonObject)
            jsonObject.add("properties", propertiesArray)
        }
        return apiManager.appointmentService.postAppointmentEvent(appointmentId, jsonObject)
    }

    /**
     * For "scan.report.pdf" the extension is ".pdf" and the prefix is "scan.report", so the temp
     * file keeps the right suffix for its type.
     */
    private fun createFileToUpload(selectedFileUri: String): File {
        val originalFileName = getOriginalFileName(selectedFileUri)
        // Names without a dot get no extension
        val extensionIndex = originalFileName.lastIndexOf(".")
        // Only the last dot counts, so "archive.tar.gz" gives ".gz" and a prefix of "archive.tar".
        val fileNameExtension = if (extensionIndex >= 0) originalFileName.substring(extensionIndex) else ""
        // File.createTempFile needs a prefix of at least three characters, so a shorter name, like
        // that of "a.pdf" or an empty one, is padded with underscores. The temp name also gets
        // random digits inserted between prefix and suffix.
        val createTempFile = File.createTempFile(originalFileName.removeSuffix(fileNameExtension).padEnd(3, '_'), fileNameExtension)
        // The copy is complete before the file is returned, so the request body reads the full
        // content.
        copyOriginalFileToTempFile(selectedFileUri, createTempFile)
        return createTempFile
    }

    /**
     * The name is read from the DISPLAY_NAME column of the first row the resolver returns for the
     * URI.
     */
    private fun getOriginalFileName(fileUri: String): String {
        // A null cursor from the resolver gives an empty name, so the temp file then gets only the
        // padded prefix and no extension.
        return context.contentResolver.query(Uri.parse(fileUri), null, null, null, null)?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            it.getString(nameIndex)!!
        } ?: ""
    }

    /**
     * If the resolver opens no stream, nothing is written and the temp file stays empty.
     */
    private fun copyOriginalFileToTempFile(selectedFileUri: String, tempFile: File?) {
        context.contentResolver.openInputStream(Uri.parse(selectedFileUri))?.use { inputStream ->
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                // read returns -1 at the end of the stream, so a read of zero bytes keeps the loop
                // going and only -1 stops it.
                var read = inputStream.read(buffer)
                while (read >= 0) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
            }
        }
    }
}
