package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.runtime.Composable
import app.telvania.state.TelvaNiaState
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage

@Composable
internal fun TelvaNiaFeedbackContent(
    dropdownText: String,
    state: TelvaNiaState,
    onBackClick: () -> Unit,
    onSendFeedback: () -> Unit,
    onNotesChanged: (String) -> Unit,
    onNavigate: (TelvaNiaPage) -> Unit,
) {
    // The dropdown opens the reason page. isReasonSelected comes from the survey state, not from
    // the reason page's unsaved local pick.
    ShareFeedbackScreen(
        dropdownText = dropdownText,
        isReasonSelected = state.selectedReason != null,
        notes = state.notes,
        onBackClick = onBackClick,
        onDropdownClick = { onNavigate(TelvaNiaPage.REASON_SELECTION) },
        onSendFeedback = {
            onSendFeedback()
            onNavigate(TelvaNiaPage.COMPLETION)
        },
        onNotesChanged = onNotesChanged,
    )
}
