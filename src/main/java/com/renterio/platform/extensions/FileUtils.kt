/*
 * Android file helpers that build FileProvider URIs, create timestamped picture files in
 * app-specific external storage, and read a URI's display name or MIME type. Each suspending
 * method runs on the injected dispatcher, IO by default.
 */
package com.renterio.platform.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.datetime.nowIso8601Utc
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUtils(
    private val context: Context,
    private val fileProvider: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(context, fileProvider, file)

    @Throws(IOException::class)
    suspend fun createImageFile(prefix: String = "JPEG_", suffix: String = ".jpg"): File = withContext(ioDispatcher) {
        val timeStamp = nowIso8601Utc()
        // This can be null when storage is unavailable, and createTempFile then falls back to the
        // system temp directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between the trailing underscore and the suffix,
        // keeping names unique within one timestamp.
        File.createTempFile("$prefix$timeStamp" + "_", suffix, storageDir)
    }

    suspend fun getFileNameFromUri(uri: Uri): String? = withContext(ioDispatcher) {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            // Null when the column is missing or there are no rows; a null cursor also yields
            // null.
            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        }
    }

    suspend fun getMimeTypeFromUri(uri: Uri): String? = withContext(ioDispatcher) {
        // Content URIs ask the provider; other schemes guess from the URL's lowercased extension.
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
            )
        }
    }

    suspend fun getFileMimeType(uri: Uri): String? = withContext(ioDispatcher) {
        context.contentResolver.getType(uri)
    }

}
