/*
 * Lays out the explainer's main body as one vertically scrolling column, padded by the scaffold's
 * content padding, that stacks section composables fed from the shared explainer state. A side
 * effect keyed on the state's error calls contentStateEffect.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import B0.l0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.funds.onboarding.ui.explainer.ExplainerBottomSheetType
import q0.P2_2
import q0.h2_2

@Composable
fun ExplainerScaffoldContent(
        viewModel: BriteRenExplainerState,
        scrollState: androidx.compose.foundation.ScrollState,
        contentState: P2_2,
        onEvent: (BriteRenExplainerEvent) -> Unit,
        scope: kotlinx.coroutines.CoroutineScope,
        sheetType: l0_2<ExplainerBottomSheetType>,
        drawerState: h2_2,
        contentPadding: PaddingValues
    ) {
        val context = LocalContext.current
        // Keying on viewModel.error means the effect is cancelled and relaunched each time the
        // error changes, not on every recomposition.
        LaunchedEffect(viewModel.error) { contentStateEffect(viewModel, contentState, context, onEvent) }

                // Main Scrollable Content
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(contentPadding)
                ) {

            ExplainerRatesSection(viewModel)

            ExplainerDepositLimits(viewModel)

            ExplainerWarningsSection(viewModel, onEvent )

            // The sections above take the state directly, but ExplainerInfoSections runs with a
            // handler as receiver that wraps onEvent, scope, sheetType and drawerState.
            with(ExplainerSheetEventHandler(onEvent, scope, sheetType, drawerState)) {


                ExplainerInfoSections()

            }
        }
    }
