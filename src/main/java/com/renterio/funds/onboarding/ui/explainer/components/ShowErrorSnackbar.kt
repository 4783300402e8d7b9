/*
 * Shows a snackbar only for submission errors, then reports that it was shown.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.funds.onboarding.ui.explainer.ExplainerError

suspend fun showErrorSnackbar(
    state: BriteRenExplainerState,
    scaffoldState: ScaffoldState,
    context: Context,
    onEvent: (BriteRenExplainerEvent) -> Unit
) {
    // A null error or any other kind sends no event; this check also smart-casts state.error for
    // the next line.
    if (state.error is ExplainerError.Submission) {
        val message = context.getString(state.error.errorMessageResource)
        // Suspends until the snackbar closes, so the event is sent only afterwards, and not at all
        // if the coroutine is cancelled first.
        scaffoldState.snackbarHostState.showSnackbar(message)
        onEvent(BriteRenExplainerEvent.OnSnackBarErrorShown)
    }
}
