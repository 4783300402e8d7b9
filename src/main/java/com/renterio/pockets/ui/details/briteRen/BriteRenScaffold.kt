package com.renterio.pockets.ui.details.briteRen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.RectangleShape
import briteren.ui.BriteRenContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The cash ISA pocket's page (the Kotlin of the compiled BriteRenScaffoldLambda,
 * BriteRenPocketContentLambda, BriteRenStateLambda and BriteRenBottomSheetContent): a surface holding
 * the page under a modal sheet that starts hidden. [compose] gets the one sheet state and the screen
 * state before the sheet is laid out; the sheet shows the content's open sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BriteRenScaffold(
    state: StateFlow<BriteRenScreenState>,
    onEvent: (BriteRenEvent) -> Unit,
    navigateBack: () -> Unit,
    compose: @Composable (ModalBottomSheetState, BriteRenScreenState) -> Unit,
) {
    Surface {
        val uiState = state.collectAsState()
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        compose(bottomSheetState, uiState.value)
        ModalBottomSheetLayout(
            sheetContent = {
                // Any state other than Content leaves the sheet with nothing drawn.
                val currentState = uiState.value
                if (currentState is BriteRenScreenState.Content) {
                    BriteRenContent(currentState.bottomSheetContentState) { onEvent(BriteRenEvent.OnBottomSheetCloseClick) }
                }
            },
            sheetState = bottomSheetState,
            sheetShape = RectangleShape,
            scrimColor = MaterialTheme.colors.primary.copy(alpha = 0f),
        ) {
            ScreenWithBackButton(uiState.value, onEvent, onBackClick = navigateBack)
        }
    }
}
