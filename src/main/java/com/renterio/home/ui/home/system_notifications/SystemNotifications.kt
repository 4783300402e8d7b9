package com.renterio.home.ui.home.system_notifications

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SystemNotifications(
    externalActionsHandler: NotificationsEffect,
    widgetEffect: Flow<HomeEvents>,
    modifier: Modifier = Modifier,
    viewModel: SystemNotificationsViewModel = koinViewModel(),
) {
    val uiState by viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()

    // Keyed on Unit, so loading runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // launchIn uses this effect's scope, so collection is cancelled when the composable leaves
    // composition.
    // Effects are handed to the home fragment, which performs the navigation.
    LaunchedEffect(Unit) {
        collectEffects(viewModel, externalActionsHandler)
    }

    // A home refresh reloads the notifications.
    LaunchedEffect(Unit) {
        collectWidgetEffects(widgetEffect, viewModel)
    }

    // Animates size changes between states, such as Loading giving way to an empty Box.
    Box(modifier = modifier.animateContentSize()) {
        // uiState is a delegated property and cannot be smart-cast, so Content needs the explicit
        // cast below.
        when (uiState) {
            is SystemNotificationsView.State.Content -> SystemNotificationsList(
                banners = (uiState as SystemNotificationsView.State.Content).banners,
                modifier = null,
                onItemAction = viewModel::onAction,
            )
            SystemNotificationsView.State.Loading -> Unit
            SystemNotificationsView.State.Empty -> Unit // Nothing is shown
            SystemNotificationsView.State.Error -> Unit
        }
    }
}
