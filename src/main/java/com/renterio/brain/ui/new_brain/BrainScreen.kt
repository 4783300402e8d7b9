/*
 * Renders the brain screen inside a Scaffold whose top bar takes the click callback, and picks the
 * body from the view state: content with events forwarded, retry buttons on error, or a progress
 * indicator while loading.
 */
package com.renterio.brain.ui.new_brain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.placeholders.ActionButtons
import app.placeholders.BrainViewContent
import app.placeholders.ProgressScreen

@Composable
fun BrainScreen(
    state: BrainViewState,
    onClick: () -> Unit,
    onEvent : (BrainViewAction) -> Unit
) {
    // onClick goes only to the top bar, apart from the onEvent action path used in the body.
    Scaffold(
        topBar = {
            ClickListener(onClick)
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content is matched by type because its data is passed on to BrainViewContent, while
            // Error and Loading are compared as single objects.
            when(state){
                is BrainViewState.Content -> {
                    BrainViewContent(
                        state = state,
                        onEvent = onEvent
                    )
                }
                BrainViewState.Error -> {
                    // The error state's buttons send the try-again action to retry the load.
                    ActionButtons(onClick = {
                        onEvent(BrainViewAction.TryAgainClicked)
                    })
                }
                // The loading body has no event hook, so nothing can be sent from it until the
                // state changes.
                BrainViewState.Loading -> {
                    ProgressScreen()
                }
            }
        }
    }
}
