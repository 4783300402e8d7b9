/*
 * Schedules each download as a one-time background work request running FileDownloadWorker. The
 * URL, name, MIME type and a notification id taken from the name's hashCode go in as input data.
 * The work starts only with a connected network and storage not low. The work's status LiveData is
 * wrapped in a DownloadStateFlow for the caller, and cancelNotification reuses the same hashCode
 * to dismiss the worker's notification.
 */
package com.renterio.pockets.download

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

internal class DownloadFileRepositoryImpl(private val context: Context) :
    DownloadFileRepository {

    private val workManager: WorkManager = WorkManager.getInstance(context)
    private val constraints: Constraints =
        Constraints.Builder()
            .apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
                setRequiresStorageNotLow(true)
            }
            .build()

    override fun cancelNotification(fileName: String) {
        val notificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)
                as? android.app.NotificationManager
        // The same name always yields the same hashCode, so this targets the id the worker posted
        // under; a missing service skips silently.
        notificationManager?.cancel(fileName.hashCode())
    }

    override fun download(params: DownloadFileRepository.Params): DownloadStateFlow {
        val requestBuilder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)

        fun getData(): Data =
            Data.Builder()
                .putString(FileDownloadWorker.KEY_FILE_URL, params.url)
                .putInt(FileDownloadWorker.KEY_FILE_ID, params.name.hashCode())
                .putString(FileDownloadWorker.KEY_FILE_TYPE, params.mimeType)
                .putString(FileDownloadWorker.KEY_FILE_NAME, params.name)
                .build()
        val request = requestBuilder
            .setInputData(getData())
            .setConstraints(constraints)
            .build()
        // The millisecond suffix gives each call its own unique work name.
        val workName = "oneFileDownloadWork_${System.currentTimeMillis()}"
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)
        // Observed by request id, so the flow follows exactly this request.
        val outputLiveData = workManager.getWorkInfoByIdLiveData(request.id)
        return DownloadStateFlow(outputLiveData.asFlow())
    }
}
