/*
 * Turns each emitted download effect into UI feedback, either a snackbar through the scaffold or
 * an activity launch to view the file. Effects are handled one at a time in emit, and showSnackbar
 * suspends until the snackbar is dismissed or acted on, so the next effect isn't handled until the
 * current snackbar closes. The shared snackbarState is set before each snackbar so that its
 * styling matches error or success.
 */
package com.renterio.pockets.ui.details.statements

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.MutableState
import app.resources2.AppStrings
import com.renterio.ui.compose.toast.SnackBarState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

class DownloadEffectCollector(
    private val context: Context,
    private val scaffoldState: ScaffoldState,
    private val onOpenFileClicked: (String, String) -> Unit,
    private val snackbarState: MutableState<SnackBarState>
) : FlowCollector<DownloadEffect> {
    override suspend fun emit(value: DownloadEffect) {
        handleEffect(value)
    }

    private suspend fun handleEffect(value: DownloadEffect) {
        when (value) {
            // Idle is treated as a failure: it shows the generic try-again message in the error
            // style.
            DownloadEffect.Idle -> {
                snackbarState.value = SnackBarState.ERROR
                scaffoldState.snackbarHostState.showSnackbar(
                    message = context.getString(AppStrings.genericMessage_tryAgain),
                )
            }

            is DownloadEffect.ShowSuccess -> {
                snackbarState.value = SnackBarState.SUCCESS
                val snackBarResult = scaffoldState.snackbarHostState.showSnackbar(
                    message = context.getString(
                        AppStrings.pocketStatements_fileDownloaded,
                        value.fileName
                    ),
                    actionLabel = context.getString(AppStrings.pocketStatements_openFile),
                    duration = SnackbarDuration.Long
                )
                // Only a tap on the open action hands the uri and file name back to the caller; a
                // timeout or swipe dismissal does nothing.
                if (snackBarResult == SnackbarResult.ActionPerformed) {
                    onOpenFileClicked(value.uri, value.fileName)
                }
            }

            is DownloadEffect.OpenFile -> {
                // The intent always declares a PDF type, whatever the uri actually points to.
                val uri = Uri.parse(value.uri)
                val mimeType = "application/pdf"
                val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, Intent.normalizeMimeType(mimeType))
                    // Assigning flags replaces any earlier flags with read permission only, which
                    // lets the viewing app read the uri.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                try {
                    context.startActivity(openFileIntent)
                } catch (e: ActivityNotFoundException) {
                    // When no installed app can view PDFs, the error is only logged and the user
                    // sees no feedback.
                    Logger2.logError(e)
                }
            }
        }
    }
}
