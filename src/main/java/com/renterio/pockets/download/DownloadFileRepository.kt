/*
 * Starts a file download observed as a state flow, and dismisses its notification.
 */
package com.renterio.pockets.download

interface DownloadFileRepository {

    fun download(params: Params): DownloadStateFlow

    fun cancelNotification(fileName: String)

    data class Params(
        val url: String,
        val name: String,
        val mimeType: String,
    )
}
