/*
 * Outcomes of a statement download that the screen reacts to once: generic try-again error,
 * success snackbar, or opening the file.
 */
package com.renterio.pockets.ui.details.statements

sealed class DownloadEffect {
    object Idle : DownloadEffect()
    data class ShowSuccess(val fileName: String, val uri: String) : DownloadEffect()
    data class OpenFile(val uri: String) : DownloadEffect()
}
