/*
 * Lays out the completed screen as a Scaffold with a back-only toolbar at the top, static content
 * from CompletedComposableSingletons, and a full-width continue button at the bottom. The button
 * reports CompletedEventEmpty through onEvent, and back is delegated to the caller's
 * onBackPressed. Apart from scroll state, the screen holds no state and does no navigation itself.
 */
package com.renterio.funds.onboarding.ui.completed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import com.renterio.ui.compose.button.PlumButton as PrimaryButton
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.toolbarElevation

@Composable
private fun ContinueButton(onEvent: (CompletedEvent) -> Unit) {
    // Insets are 16dp at the sides and bottom and 0dp on top, keeping the button off the screen
    // edges.
    PrimaryButton(
        onClick = { onEvent.invoke(CompletedEvent.CompletedEventEmpty.INSTANCE) },
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        content = CompletedComposableSingletons.continueButtonContent
    )
}

@Composable
private fun CompletedListItem(
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    popBackStack: () -> Unit
) {
    // The title slot is empty, so the toolbar shows only the back action.
    showToolbarWithDefaults(
        modifier = modifier,
        elevation = toolbarElevation(scrollState),
        title = {},
        onBack = popBackStack
    )
}

@Composable
fun CompletedScreenScaffold(
    onEvent: (CompletedEvent) -> Unit,
    onBackPressed: () -> Unit
) {
    // The scroll state drives the toolbar elevation.
    val scrollState = rememberScrollState()

    // The caller receives both callbacks unchanged, so the scaffold can be previewed or reused
    // without a view model.
    Scaffold(
        topBar = {
            CompletedListItem(
                scrollState = scrollState,
                popBackStack = onBackPressed
            )
        },
        bottomBar = {
            ContinueButton(onEvent)
        },
        content = CompletedComposableSingletons.completedContent
    )
}
