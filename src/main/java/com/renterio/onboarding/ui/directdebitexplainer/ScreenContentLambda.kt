/*
 * Serves as the scaffold body, taking the scaffold's padding. It starts an effect on the list
 * state and draws the screen content with that padding applied. The effect receives the show-info
 * MutableState itself, while the content gets only its current value, so any write to the flag
 * recomposes this body.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

internal class ScreenContentLambda(
    private val listState: LazyListState,
    private val countryCode: String,
    private val showInfoState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val actions: DirectDebitExplainerActions,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Keyed on listState, this starts on first composition, restarts only if a different list
        // state arrives, and is cancelled when this leaves composition.
        LaunchedEffect(listState) {
            listState.runScreenEffect(showInfo = showInfoState)
        }

        // onBackPressed is not passed down here; SheetActionLambda is the shown caller of it.
        DirectDebitExplainerScreenContent(
            countryCode = countryCode,
            listState = listState,
            showInfo = showInfoState.value,
            coroutineScope = coroutineScope,
            modalBottomSheetState = modalBottomSheetState,
            onMoreInfoPressed = actions.onMoreInfoPressed,
            onContinuePressed = actions.onContinuePressed,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
