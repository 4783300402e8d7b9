/*
 * Builds the Save fragment's Compose content by collecting the view model's UI state as Compose
 * state and passing its fields to SaveScreen, so each new state emission recomposes the screen.
 */
package com.renterio.pockets.ui.list.save

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renterio.widget.hometoolbar.HomeToolbarActionsHandler

/**
 * Returns the content as a lambda, so the state is collected only when the fragment invokes it
 * inside a composition.
 */
internal fun SaveScreenContent(fragment: SaveFragment): @Composable () -> Unit = {
    val uiState = fragment.viewModel.uiState.collectAsState()
    SaveScreen(
        actionsHandler = HomeToolbarActionsHandler(fragment),
        hasNewHomeToolbar = uiState.value.hasNewHomeToolbar,
        balanceState = uiState.value.balanceState,
        pocketCards = uiState.value.pocketCards,
        pockets = uiState.value.pockets,
        isLoading = uiState.value.isLoading,
        areCardsLoading = uiState.value.arePocketCardsLoading,
    )
}
