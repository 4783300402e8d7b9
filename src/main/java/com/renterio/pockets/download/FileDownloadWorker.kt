/*
 * Runs one download in the background. It reads URL, name, MIME type and notification id from the
 * work input, copies the URL's bytes into the public Downloads area, and returns the saved file's
 * URI as output for the state flow. On Android Q and later the file goes through MediaStore into a
 * Downloads subfolder; earlier versions write to the public directory and expose the file through
 * the app's FileProvider. A successful save posts a notification whose tap opens the file, and any
 * thrown error ends the work as failed.
 */
package com.renterio.pockets.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.renterio.notifications.SimpleNotificationParams
import app.resources.DrawableRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resources2.AppStrings
import java.io.File
import java.io.FileOutputStream
import java.net.URL

internal class FileDownloadWorker(
    private val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Missing strings become empty; an empty MIME type makes downloadFile return null without
        // downloading anything.
        val mimeType = inputData.getString(KEY_FILE_TYPE).orEmpty()
        val fileUrl = inputData.getString(KEY_FILE_URL).orEmpty()
        val fileName = inputData.getString(KEY_FILE_NAME).orEmpty()
        // Read from the raw map so a missing or non-Int value falls back to id 0 instead of
        // throwing.
        val notificationId = inputData.keyValueMap[KEY_FILE_ID] as? Int ?: 0

        // Network and file I/O block, so they run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val fileUri: Uri? = downloadFile(
                    fileName = fileName,
                    mimeType = mimeType,
                    fileUrl = fileUrl,
                    context = context,
                )
                val outputData: Data = Data.Builder()
                    .putString(KEY_FILE_URI, fileUri.toString()) // Store the saved file URI in outputData
                    .build()
                // A null URI (empty MIME type or a failed MediaStore insert) still ends as
                // success, just without a notification.
                if (fileUri != null) {
                    showCompletedNotification(
                        this@FileDownloadWorker,
                        fileUri,
                        mimeType,
                        fileName,
                        notificationId = notificationId,
                    )
                }
                Result.success(outputData)
            } catch (e: Throwable) {
                Result.failure()
            }
        }
    }

    /**
     * Keys shared with the repository's input data and with the collector's read of the output.
     */
    companion object {
        const val KEY_FILE_URI = "key_file_uri"
        const val KEY_FILE_URL = "key_file_url"
        const val KEY_FILE_NAME = "key_file_name"
        const val KEY_FILE_TYPE = "key_file_type"
        const val KEY_FILE_ID = "key_file_id"

        @Suppress("NestedBlockDepth")
        private fun downloadFile(
            fileName: String,
            mimeType: String,
            fileUrl: String,
            context: Context,
        ): Uri? {
            if (mimeType.isEmpty()) return null

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Name, type and relative path tell MediaStore where to place the new entry's
                // file, here a subfolder of Downloads.
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.Downloads.DISPLAY_NAME,
                        fileName,
                    )
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.Downloads.RELATIVE_PATH,
                            Environment.DIRECTORY_DOWNLOADS +
                                File.separator + "Plum",
                        )
                    }
                }
                val resolver = context.contentResolver
                // Insert returns null if the entry can't be created; nothing is then fetched and
                // null is returned.
                val uri = resolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues,
                )

                uri?.let {
                    // Both streams are closed by use even when the copy throws.
                    URL(fileUrl).openStream().use { input ->
                        resolver.openOutputStream(uri).use { output ->
                            input.copyTo(output)
                        }
                    }
                }

                uri
            } else {
                // MediaStore's Downloads collection exists only from Q, so older versions write
                // the file directly.
                val directory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                val fileToSave = File(directory, fileName).also {
                    // Canonical paths resolve "..", so a name like "../x" lands outside the
                    // directory and the requirement throws IllegalArgumentException before any
                    // bytes are fetched.
                    require(
                        it.canonicalPath.startsWith(directory.canonicalPath + File.separator),
                    ) { "File name resolves outside the downloads directory" }
                    URL(fileUrl).openStream().use { input ->
                        FileOutputStream(it).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
                // A content uri from the app's file provider, as a file uri may not leave the app.
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", fileToSave)
            }
        }

        /**
         * Builds an ACTION_VIEW notification for the saved file, first creating its channel on
         * Android O and later. It posts under the download's id, so a later notification for the
         * same name replaces it and cancelNotification can remove it.
         */
        private fun showCompletedNotification(
            worker: FileDownloadWorker,
            uri: Uri,
            mimetype: String?,
            fileName: String?,
            notificationId: Int,
        ) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                if (mimetype != null)
                    // normalizeMimeType lowercases and drops parameters, e.g. "Application/PDF;
                    // charset=x" becomes "application/pdf".
                    setDataAndType(uri, Intent.normalizeMimeType(mimetype))
                else
                    data = uri
                // Lets the activity that handles the intent read the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            with(worker) {
                val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                val title = context.getString(
                    AppStrings.pocketStatements_downloadCompleteTitle,
                )
                val message = context.getString(
                    AppStrings.pocketStatements_fileDownloaded,
                    fileName,
                )
                val icon = DrawableRes.ic_plum_logo_white
                val notificationParams = SimpleNotificationParams(
                    notificationID = notificationId,
                    channelID = "download_file_channel",
                    channelName = "File downloads",
                    channelDescription = "",
                    contentIntent = pendingIntent,
                )

                val channelID = notificationParams.channelID
                // Channels exist only from Android O; creating one again with the same id does not
                // add a second channel.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val c = NotificationChannel(channelID, notificationParams.channelName, NotificationManager.IMPORTANCE_HIGH)
                    c.description = notificationParams.channelDescription
                    val notificationManager =
                        context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
                    notificationManager?.createNotificationChannel(c)
                }
                val notificationBuilder = NotificationCompat.Builder(context, channelID).apply {
                    setSmallIcon(icon)
                    setContentTitle(title)
                    setContentText(message)
                    // Tapping opens the file and dismisses the notification.
                    setAutoCancel(true)
                    priority = NotificationCompat.PRIORITY_HIGH
                    // An empty pattern gives no vibration.
                    setVibrate(LongArray(0))
                    if (notificationParams.contentIntent != null) {
                        setContentIntent(notificationParams.contentIntent)
                    }
                }

                val notification: Notification = notificationBuilder.build()
                // Posting with an id already showing replaces that notification.
                val notificationManager =
                    context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
                notificationManager?.notify(notificationId, notification)
            }
        }
    }
}
