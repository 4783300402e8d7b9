/*
 * Renders the details body inside the scaffold padding, fading between a loading indicator, an
 * error view and the list content as the screen state changes. All three read the same State, so a
 * change in isLoading or hasError recomposes them together, and the content branch appears only
 * when neither flag is set. The list state, the coroutine scope and the shared sheet type and
 * sheet state are passed unchanged to the content lambda.
 */
package com.renterio.watchlist_impl.ui.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.renterio.watchlist_impl.ui.details.components.WatchlistDetailsBottomSheetType
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class WatchlistDetailsContent(
    private val uiState: State<WatchlistDetailsState>,
    private val actions: WatchlistDetailsActions,
    private val sheetState: LazyListState,
    private val isSearchEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetType: MutableState<WatchlistDetailsBottomSheetType>,
    private val bottomSheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        Box(
            modifier =
                Modifier
                    .padding(padding),
        ) {
            // If isLoading and hasError are both true, the loading indicator and the error view
            // are visible at the same time, stacked in the Box.
            AnimatedVisibility(visible = uiState.value.isLoading, enter = fadeIn(), exit = fadeOut()) {
                LoadingIndicator()
            }
            AnimatedVisibility(visible = uiState.value.hasError, enter = fadeIn(), exit = fadeOut()) {
                AnimatedFillLambda(actions).invoke()
            }

            AnimatedVisibility(
                visible = !uiState.value.isLoading && !uiState.value.hasError,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The padding already applied to the Box is passed to the content lambda as well.
                WatchlistDetailsContentLambda(
                    sheetState,
                    padding,
                    isSearchEnabled,
                    actions,
                    uiState,
                    coroutineScope,
                    bottomSheetType,
                    bottomSheetState,
                ).invoke()
            }
        }
    }
}
