/*
 * Outcomes a download reports; Successful carries the saved file's URI as text.
 */
package com.renterio.pockets.download

sealed interface DownloadState {
    object InProgress : DownloadState
    data class Successful(val downloadedFileUri: String) : DownloadState
    object Failed : DownloadState
    object Cancelled : DownloadState
}
