package com.renterio.investments.stocks.telvania

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import com.renterio.investments.stocks.telvania.ui.screen.TelvaNiaScreen

/**
 * The churn survey in the sheet: back goes to the sheet's own dispatcher, the screen follows the
 * view model's state, and its callbacks update that state, track, or close the sheet (what
 * TelvaNiaThemeContent.java and TelvaNiaSheetContent.java hold as compiled lambdas).
 */
@Composable
internal fun TelvaNiaThemeContent(telvaNiaBottomSheet: TelvaNiaBottomSheet) {
    val viewModel = telvaNiaBottomSheet.viewModel
    val uiState = viewModel.state.collectAsState()
    CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides telvaNiaBottomSheet) {
        TelvaNiaScreen(
            uiState.value,
            { telvaNiaBottomSheet.dismiss() },
            OnReasonSelectedReference(viewModel),
            OnNotesChangedReference(viewModel),
            OnCompletionScreenOpenedReference(viewModel),
            SendFeedbackReference(viewModel),
        )
    }
}
