/*
 * Hosts the widget. On entering composition it launches three effects that are given the view
 * model, the listener and the home events. It then draws one composable per BrainState that the
 * view model exposes.
 */
package com.renterio.home.ui.home.brain

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.header.BrainContent
import app.home.header.CtaButton
import app.home.header.ErrorContent
import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import app.compose.surfaces.ContentContainer

@Composable
internal fun Brain(
    widgetEffect: SharedFlow<HomeEvents>,
    externalActionsHandler:  BrainListener,
    modifier: Modifier = Modifier,
    brainViewModel: BrainViewModel = koinViewModel(),
) {
    // Because each effect is keyed on Unit, it runs once per entry into composition and is not
    // restarted when the listener or view model arguments change.
    LaunchedEffect(Unit) { externalActionsEffect(brainViewModel, externalActionsHandler) }
    LaunchedEffect(Unit) { loadContentEffect(brainViewModel) }
    // This collection is cancelled when Brain leaves composition, so home events emitted while it
    // is absent are not delivered here.
    LaunchedEffect(Unit) { widgetEffectsEffect(widgetEffect, brainViewModel) }

    // asStateFlow exposes uiState read-only, and collectAsState recomposes on each new state
    // value.
    val state by brainViewModel.uiState.asStateFlow().collectAsState()

    ContentContainer(modifier = modifier) {
        // Error shows a retry that calls loadContent again, while Content and HiddenPrivacy are
        // given the view model's actions.
        when (val brainState = state) {
            is BrainState.Content -> BrainContent(
                brainState, brainViewModel.actions
            )
            is BrainState.Loading -> LoadingIndicator(Modifier.padding(bottom = 18.dp))
            is BrainState.Error -> ErrorContent { brainViewModel.loadContent() }
            is BrainState.HiddenPrivacy -> CtaButton(brainState.cta, brainViewModel.actions)
        }
    }
}
