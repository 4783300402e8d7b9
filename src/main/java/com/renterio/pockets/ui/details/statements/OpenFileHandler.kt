/*
 * Turns a finished download into an open-file effect for the screen, then cancels the notification
 * filed under that file name.
 */
package com.renterio.pockets.ui.details.statements

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

internal class OpenFileHandler(private val receiver: PocketStatementsViewModel) : (String, String) -> Unit {
    override fun invoke(uri: String, fileName: String) {
        receiver.downloadEvents.emitInScope(
            scope = receiver.viewModelScope, DownloadEffect.OpenFile(uri)
        )
        receiver.downloadFileRepository.cancelNotification(fileName)
    }
}
