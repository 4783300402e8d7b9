/*
 * Starts collecting download effects in a new coroutine of the receiver scope, routing each effect
 * to a DownloadEffectCollector built from the given UI handles.
 */
package com.renterio.pockets.ui.details.statements

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import com.renterio.ui.compose.toast.SnackBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun CoroutineScope.launchDownloadEffects(
    effect: Flow<DownloadEffect>?,
    context: Context,
    scaffoldState: ScaffoldState,
    onOpenFileClicked: (String, String) -> Unit,
    snackbarState: MutableState<SnackBarState>
) {
    launch {
        // A null flow makes the launched coroutine finish at once; otherwise collection lasts
        // until the flow completes or the scope is cancelled.
        effect?.collect(
            DownloadEffectCollector(
                context = context,
                scaffoldState = scaffoldState,
                onOpenFileClicked = onOpenFileClicked,
                snackbarState = snackbarState

            )
        )
    }
}
