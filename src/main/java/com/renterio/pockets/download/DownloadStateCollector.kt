/*
 * Translates each WorkInfo update into one DownloadState and forwards it downstream, so every
 * upstream emission produces exactly one downstream emission.
 */
package com.renterio.pockets.download

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(
    private val downstream: FlowCollector<DownloadState>,
) : FlowCollector<WorkInfo> {

    override suspend fun emit(value: WorkInfo) {

        val state = when (value.state) {
            WorkInfo.State.RUNNING,
            WorkInfo.State.ENQUEUED,
            -> DownloadState.InProgress

            WorkInfo.State.SUCCEEDED -> {
                // A missing output URI becomes an empty string rather than a failure.
                DownloadState.Successful(
                    downloadedFileUri = value.outputData.getString(FileDownloadWorker.KEY_FILE_URI) ?: "",
                )
            }

            // Blocked work is reported as failed, not in progress.
            WorkInfo.State.BLOCKED,
            WorkInfo.State.FAILED,
            -> DownloadState.Failed
            WorkInfo.State.CANCELLED -> DownloadState.Cancelled
        }

        downstream.emit(state)
    }
}
