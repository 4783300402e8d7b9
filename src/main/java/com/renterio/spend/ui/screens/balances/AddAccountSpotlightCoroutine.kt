package com.renterio.spend.ui.screens.balances

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * The effect restarts whenever showSpotlight or the requester changes, so each toggle runs exactly
 * one branch.
 */
@Composable
internal fun AddAccountSpotlight(
    showSpotlight: Boolean,
    focusRequester: FocusRequester,
) {
    // Requests focus while the spotlight is shown, otherwise frees it on the requester's focus targets.
    LaunchedEffect(focusRequester, showSpotlight) {
        if (showSpotlight) {
            focusRequester.requestFocus()
        } else {
            focusRequester.freeFocus()
        }
    }
}
