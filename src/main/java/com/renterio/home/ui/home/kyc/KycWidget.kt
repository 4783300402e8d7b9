/*
 * Renders the KYC banner from view model state and starts two effect collectors, one sending view
 * model effects to the external handler and one passing home events to the view model. Hidden
 * content draws nothing, while a periodic review tile logs a tap event on click and then navigates
 * to the overview or the tasks.
 */
package com.renterio.home.ui.home.kyc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import compliance.tile.RiskReviewTile

@Suppress("CyclomaticComplexMethod")
@Composable
internal fun KycWidget(
    widgetEffect: Flow<HomeEvents>,
    externalActionsHandler: KycEffect,
    modifier: Modifier = Modifier,
    viewModel: KycBannerViewModel = koinViewModel(),
) {
    val uiState: KycBannerState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so each collector starts once when the widget enters composition and is
    // cancelled when it leaves. Recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.collectKycWidgetEffects(externalActionsHandler)
    }

    LaunchedEffect(Unit) {
        widgetEffect.collectWidgetEffects(viewModel)
    }

    when (val content = uiState.content) {
        KycBannerContent.Hidden -> Unit
        is KycBannerContent.PeriodicReview -> RiskReviewTile(state = content, modifier = modifier) {
            // The first review state leads to the overview, every other one to the tasks
            when (content.state.state.ordinal) {
                // Routing depends on enum declaration order, so reordering the review states
                // changes which one reaches the overview.
                0 -> {
                    viewModel.analyticsUseCase.trackProperties(
                        KycWidgetEvents.WidgetTap,
                        listOf(KycWidgetEvents.WidgetTap.Buttons.TO_RISK_OVERVIEW)
                    )
                    // Navigation runs in the view model's scope, so it is not cancelled if the
                    // tile leaves composition during the call.
                    viewModel.viewModelScope.launch { viewModel.toOverview() }
                }

                else -> {
                    viewModel.analyticsUseCase.trackProperties(
                        KycWidgetEvents.WidgetTap,
                        listOf(KycWidgetEvents.WidgetTap.Buttons.TO_RISK_TASKS)
                    )
                    viewModel.viewModelScope.launch { viewModel.toTasks() }
                }
            }
        }
    }
}
