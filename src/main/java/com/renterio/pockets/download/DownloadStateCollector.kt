package com.renterio.pockets.download

import G4.z_2
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(
    private val downstream: FlowCollector<DownloadState>,
) : FlowCollector<z_2> {

    override suspend fun emit(value: z_2) {

        // Waiting work counts as in progress, but BLOCKED is reported as Failed.
        val state = when (value.b) {
            z_2.c_2.RUNNING,
            z_2.c_2.ENQUEUED,
            -> DownloadState.InProgress

            // A missing URI key gives an empty string, never null.
            z_2.c_2.SUCCEEDED -> {
                DownloadState.Successful(
                    downloadedFileUri = value.d.getString(FileDownloadWorker.KEY_FILE_URI) ?: "",
                )
            }

            z_2.c_2.BLOCKED,
            z_2.c_2.FAILED,
            -> DownloadState.Failed
            z_2.c_2.CANCELLED -> DownloadState.Cancelled
        }

        downstream.emit(state)
    }
}
