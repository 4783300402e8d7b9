/*
 * Creates a JPEG file and sends OpenCamera with its URI on the main dispatcher. If creating the
 * file or getting its URI throws IOException, the error is logged and no action is sent.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import logging.Logger

internal suspend fun BankStatementRequestViewModel.openCameraWhenReady() {
    try {
        val file = fileUtils.createJpegFile()
        val uri = fileUtils.getUriForFile(file)
        viewModelScope.launch(appDispatchers.main) {
            actionChannel.trySend(OpenCamera(uriToSave = uri.toString()))
        }
    } catch (e: IOException) {
        Logger.warn(e)
    }
}
