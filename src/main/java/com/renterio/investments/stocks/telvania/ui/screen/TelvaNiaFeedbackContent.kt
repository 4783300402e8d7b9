/*
 * Adapts TelvaNiaState and page navigation to ShareFeedbackScreen: the dropdown opens
 * REASON_SELECTION, and sharing stays disabled until a reason is selected.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
    // Sharing calls onSendFeedback before switching to COMPLETION; notes are read from state, and
    // edits go straight to onNotesChanged.
    ShareFeedbackScreen(
        reason = dropdownText,
        disablePositiveButton = state.selectedReason == null,
        notes = state.notes,
        onBackClick = onBackClick,
        onDropdownClick = { onNavigate(TelvaNiaPage.REASON_SELECTION) },
        onShareFeedbackClick = {
            onSendFeedback()
            onNavigate(TelvaNiaPage.COMPLETION)
        },
        modifier = Modifier,
        onNotesChanges = onNotesChanged,
    )
}
