/*
 * Draws the explainer screen, picking one of three layouts from the state. A modal sheet state,
 * which starts hidden, and a coroutine scope are remembered here. The same pair goes to both the
 * back handler and ExplainerBottomSheet, so a back press hides the very sheet that the bottom
 * sheet shows.
 */
package com.renterio.funds.onboarding.ui.explainer

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import com.renterio.funds.onboarding.ui.explainer.ExplainerBottomSheet
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerFooter
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerSheetContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BriteRenExplainerScreen(
    state: State,
    onEvent: (Event) -> Unit,
    onClosePressed: ExplainerFragmentAction
) {
    // With half-expanded skipped, the sheet moves only between hidden and fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    BackHandler(
        onBack = CloseSheetAction(modalBottomSheetState, coroutineScope, onClosePressed)
    )

    // Drop the focus while no sheet is shown
    val isSheetHidden = !modalBottomSheetState.isVisible
    // This runs on every recomposition while the sheet is hidden. The call passes false, so focus
    // is not forcibly cleared.
    if (isSheetHidden) {
        LocalFocusManager.current.clearFocus(false)
    }

    when {
        // The footer shows only while loading and before any content exists. Once content is
        // present, loading alone no longer replaces the sheet. A Dismissed error is checked only
        // after this branch fails.
        state.isLoading && !state.hasContent -> {
            ExplainerFooter(
                onClosePressed = { onClosePressed() }
            )
        }
        state.error is ExplainerError.Dismissed -> {
            ExplainerSheetContent(
                onPrimaryCTAPressed = { onEvent(it) },
                onSecondaryCTAPressed = { onClosePressed() },
            )
        }
        else -> {
            ExplainerBottomSheet(
                state = state,
                onEvent = onEvent,
                onClosePressed = onClosePressed,
                sheetState = modalBottomSheetState,
                coroutineScope = coroutineScope
            )
        }
    }
}
