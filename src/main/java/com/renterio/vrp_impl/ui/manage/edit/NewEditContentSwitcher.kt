/*
 * Picks what the edit mandate screen shows from its content state, like EditContentSwitcher. It
 * passes the form its arguments under different parameter names and uses a spinner for loading.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import app.error.ErrorScreen

@Composable
internal fun NewEditContentSwitcher(
    mandate: EditMandate,
    paddingValues: PaddingValues,
    formState: ScrollState,
    onAction: (MandateListEvent) -> Unit,
): Unit {
    when (mandate.contentState) {
        // formState is passed on as contentScrollState, so the caller owns the form's scroll
        // position.
        ContentState.NORMAL -> Content(
            state = mandate,
            paddingValues = paddingValues,
            contentScrollState = formState,
            onAction = onAction,
        )
        ContentState.LOADING -> ProgressSpinner()
        // The button handler is a plain lambda that sends EditLinkAction.BackLink, the same event
        // that EditActionLambda index 0 sends. Keying remember on onAction reuses it until
        // onAction changes.
        ContentState.ERROR -> ErrorScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            onButtonPressed = remember(onAction) { { onAction(EditLinkAction.BackLink) } },
        )
    }
}
