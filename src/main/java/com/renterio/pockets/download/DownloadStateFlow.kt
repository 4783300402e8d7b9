/*
 * Wraps a WorkInfo flow; nothing runs until collect, which collects upstream through a
 * DownloadStateCollector that feeds the caller's collector.
 */
package com.renterio.pockets.download

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the download work's [WorkInfo] updates to [DownloadState].
 */
class DownloadStateFlow internal constructor(
    private val upstream: Flow<WorkInfo>,
) : Flow<DownloadState> {

    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        upstream.collect(
            DownloadStateCollector(collector),
        )
    }
}
