package com.renmenia.knok_doctors.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object PhotoPathHelpers {

    /**
     * The file path of a picked photo: a file Uri gives its path; a content Uri the media store's
     * file path when it is readable, otherwise a copy of its content in the cache dir. Null when
     * the Uri can't be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            // The path of a file Uri can itself be null.
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                val dataPath = queryDataColumn(context, uri)
                // When the DATA column is missing or its path can't be read, the content is copied
                // so the caller still gets a readable file.
                if (dataPath != null && File(dataPath).canRead()) dataPath else copyToCache(context, uri)
            }
            else -> null
        }
    }

    private fun queryDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // Only the first row is read; a missing DATA column gives index -1 and so null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            // A provider that refuses the query or the column counts as having no path.
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // Only a null stream returns null; an exception from openInputStream reaches the caller.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        // Each call creates a new file in the cache dir; nothing here deletes it.
        val file = File.createTempFile("photo", ".$extension", context.cacheDir)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
