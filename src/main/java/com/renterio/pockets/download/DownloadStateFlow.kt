package com.renterio.pockets.download

import G4.z_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the download work's [z_2] updates to [DownloadState].
 */
class DownloadStateFlow internal constructor(
    private val upstream: Flow<z_2>,
) : Flow<DownloadState> {

    /**
     * Every collect call wraps the collector in a new DownloadStateCollector, so no mapping state
     * is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        upstream.collect(
            DownloadStateCollector(collector),
        )
    }
}
