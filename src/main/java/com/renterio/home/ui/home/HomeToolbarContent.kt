/*
 * Draws the home screen in Compose from the fragment's view model state. The fragment's routers
 * serve as each section's external action handlers, and the view model's effect flow drives
 * widgets.
 */
package com.renterio.home.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renterio.widget.hometoolbar.HomeToolbarActionsHandler
import kotlinx.coroutines.flow.asStateFlow

class HomeToolbarContent(private val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
        // Collection runs only while the lifecycle is at least started, so the screen recomposes
        // with each new uiState only then.
        val state by fragment.viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()

        // Nothing remembers this handler, so every recomposition builds a new one.
        val toolbarActionsHandler = HomeToolbarActionsHandler(fragment)

        // Pull-to-refresh runs HomeFragmentAction type 1, which calls viewModel.refresh().
        HomeScreen(
            state = state,
            toolbarExternalActionsHandler = toolbarActionsHandler,
            wealthBreakDownExternalActionsHandler = fragment.navigationRouter,
            kycBannerExternalActionsHandler = fragment.complianceRouter,
            linkedAccountsExternalActionsHandler = fragment.deepLinkRouter,
            activityFeedExternalActionsHandler = fragment.toastRouter,
            brainExternalActionsHandler = fragment.reviewRouter,
            systemNotificationsExternalActionsHandler = fragment.updateRouter,
            widgetEffects = fragment.viewModel.effectFlow,
            onRefresh = HomeFragmentAction(fragment, 1)
        )
    }
}
