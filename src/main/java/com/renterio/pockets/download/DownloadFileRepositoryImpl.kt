package com.renterio.pockets.download

import G4.C_2
import G4.d_2
import G4.f_2
import G4.p_2
import G4.r_2
import G4.z_2
import H4.M_2
import H4.N_2
import Q4.k_2
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.work.Data

internal class DownloadFileRepositoryImpl(private val context: Context) :
    DownloadFileRepository {

    private val workManager: N_2 = N_2.e(context)
    private val constraints: d_2 =
        d_2.a_2()
            .apply {
                b(p_2.CONNECTED)
                e = true
            }
            .a()

    /**
     * Computes the same id as KEY_FILE_ID in download, so fileName must be the exact Params.name
     * used there.
     */
    override fun cancelNotification(fileName: String) {
        val notificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)
                as? android.app.NotificationManager
        notificationManager?.cancel(fileName.hashCode())
    }

    override fun download(params: DownloadFileRepository.Params): DownloadStateFlow {
        val requestBuilder: C_2.a_2<r_2.a_2, r_2> =
            r_2.a_2(FileDownloadWorker::class.java)

        // The notification id is the name's hashCode, so equal names share one notification.
        fun getData(): Data =
            Data.Builder()
                .putString(FileDownloadWorker.KEY_FILE_URL, params.url)
                .putInt(FileDownloadWorker.KEY_FILE_ID, params.name.hashCode())
                .putString(FileDownloadWorker.KEY_FILE_TYPE, params.mimeType)
                .putString(FileDownloadWorker.KEY_FILE_NAME, params.name)
                .build()
        val request = requestBuilder
            .f(getData())
            .d(constraints)
            .a()
        // The timestamp gives each call its own name, so KEEP only applies to two calls in the
        // same millisecond.
        val workName = "oneFileDownloadWork_${System.currentTimeMillis()}"
        workManager.b(workName, f_2.KEEP, request)
        val query = workManager.c.g()
            .C(listOf(request.a.toString()))
        val mapDeterminism = M_2(workManager)
        val lock = Any()
        val outputLiveData = MediatorLiveData<z_2>()
        outputLiveData.addSource(
            query,
            k_2(
                workManager.d, lock,
                mapDeterminism,
                outputLiveData,
            ),
        )
        // The LiveData is observed only while the returned flow is being collected.
        return DownloadStateFlow(outputLiveData.asFlow())
    }
}
