/*
 * Hosts the feedback flow as three pages switched by a local page value: FEEDBACK,
 * REASON_SELECTION and COMPLETION. The first two slide horizontally and the completion page
 * appears without animation. The selected reason and notes are read from state and changed only
 * through the callbacks.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.telvania.state.TelvaNiaState
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage
import app.resources2.AppStrings

@Composable
public fun TelvaNiaScreen(
    state: TelvaNiaState,
    onCompleted: () -> Unit,
    onReasonSelected: (ChurnReason) -> Unit,
    onNotesChanged: (String) -> Unit,
    onCompletionScreenOpened: () -> Unit,
    sendFeedback: () -> Unit,
) {
    // Page is held with remember, not in TelvaNiaState. It starts at FEEDBACK and resets
    // whenever this screen leaves composition.
    val page = remember { mutableStateOf(TelvaNiaPage.FEEDBACK) }
    // Every page uses this to move between pages; it only replaces the remembered page value.
    val navigateTo = { newPage: TelvaNiaPage -> page.value = newPage }
    val context = LocalContext.current
    // Shows the selected reason's title, or the placeholder while no reason is chosen.
    val dropdownText = context.getString(state.selectedReason?.titleResId ?: AppStrings.investmentsTelvaNia_shareFeedbackDropdownPlaceholder)

    // Feedback slides in from the left edge. It slides out to the left only when going to reason
    // selection and vanishes without animation when moving to completion.
    AnimatedVisibility(
        visible = page.value == TelvaNiaPage.FEEDBACK,
        enter = slideInHorizontally(
            initialOffsetX = { -it }
        ),
        exit = if (page.value == TelvaNiaPage.REASON_SELECTION ) slideOutHorizontally(
            targetOffsetX = { -it }
        ) else ExitTransition.None
    ) {
        TelvaNiaFeedbackContent(
            dropdownText = dropdownText,
            state = state,
            onBackClick = onCompleted,
            onSendFeedback = sendFeedback,
            onNotesChanged = onNotesChanged,
            onNavigate = navigateTo,
        )
    }

    // Reason selection enters from the right and leaves to the right, mirroring how the feedback
    // page slides.
    AnimatedVisibility(
        visible = page.value == TelvaNiaPage.REASON_SELECTION,
        enter = slideInHorizontally(
            initialOffsetX = { it }
        ),
        exit = slideOutHorizontally(
            targetOffsetX = { it }
        ),
    ) {
        ChurnReasonPageContent(
            onReasonSelected = onReasonSelected,
            state = state,
            navigateTo = navigateTo,
        )
    }

    // Completion is not wrapped in AnimatedVisibility, so it appears at once.
    if (page.value == TelvaNiaPage.COMPLETION) {
        ChurnCompletionPage(
            onBackClick = onCompleted,
            onCompletionScreenOpened = onCompletionScreenOpened,
        )
    }
}
