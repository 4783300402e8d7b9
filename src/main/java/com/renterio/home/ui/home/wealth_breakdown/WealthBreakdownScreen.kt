/*
 * Renders the wealth breakdown as a value widget above a features widget, both fed from the view
 * model's UI state. On first composition it logs one analytics call per tile button. It then
 * listens on two streams, the view model's own effects and effects passed in by the host, and
 * turns each recognised effect into a navigation call on the external handler. Effects it does not
 * recognise are dropped.
 */
package com.renterio.home.ui.home.wealth_breakdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import features.FeaturesWidget
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import plumvalue.PlumValueWidget

@Composable
fun WealthBreakdown(
    widgetEffect: SharedFlow<WealthBreakdownWidgetEffect>,
    externalActionsHandler: WealthBreakdownEvents,
    modifier: Modifier = Modifier,
    model: WealthBreakdownViewModel = koinViewModel(),
) {
    // The state is collected with the lifecycle, so collection pauses while the screen is below
    // STARTED and resumes afterwards. The value widget and the features widget recompose from each
    // new state.
    val uiState by model.uiState.asStateFlow().collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time this enters composition rather than on every
    // recomposition. Each call passes the button's lowercase name, for example SAVINGS gives
    // "savings".
    LaunchedEffect(Unit) {
        model.trackGaDataWidget(WealthWidgetEvents.TileTap.Buttons.SAVINGS.value)
        model.trackGaDataWidget(WealthWidgetEvents.TileTap.Buttons.PENSION.value)
        model.trackGaDataWidget(WealthWidgetEvents.TileTap.Buttons.INVESTMENT.value)
        model.trackGaDataWidget(WealthWidgetEvents.TileTap.Buttons.CARD.value)
        model.trackGaDataWidget(WealthWidgetEvents.TileTap.Buttons.CRYPTO.value)
    }
    // Each collector gets its own effect because collect suspends until cancelled. In a single
    // block, the second collect would never start.
    LaunchedEffect(Unit) {
        model.wealthBreakdownEffect.collect { action ->
            when (action) {
                is WealthBreakdownAction.CloseAction -> {
                    externalActionsHandler.closeCashBreakdown()
                }

                is WealthBreakdownAction.StatusAction.Card -> {
                    externalActionsHandler.openCardBreakdown()
                }

                is WealthBreakdownAction.StatusAction.Crypto -> {
                    externalActionsHandler.openCryptoBreakdown()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    // These are host-supplied effects. Cash, card, crypto and investment effects map to handler
    // calls, and any other effect is ignored.
    LaunchedEffect(Unit) {
        widgetEffect.collect { action ->
            when (action) {
                is WealthBreakdownWidgetEffect.WealthCardEffect -> {
                    externalActionsHandler.openCardBreakdown()
                }

                is WealthBreakdownWidgetEffect.CashCardEffect -> {
                    externalActionsHandler.closeCashBreakdown()
                }

                is WealthBreakdownWidgetEffect.WealthCryptoEffect -> {
                    externalActionsHandler.openCryptoBreakdown()
                }

                is WealthBreakdownWidgetEffect.WealthInvestmentEffect -> {
                    externalActionsHandler.openInvestmentBreakdown()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    // The caller's modifier applies to the column. Only the value widget adds its own horizontal
    // padding.
    Column(modifier = modifier) {
        PlumValueWidget(
            model = uiState.plumValueState,
            plumValueClickListener = model.plumValueClickListener,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        FeaturesWidget(
            model = uiState.featuresState,
            featureClickListener = model.featureClickListener
        )
    }
}
