package com.renterio.savers_impl.ui.calendar_challenges.ftw

import androidx.lifecycle.ViewModel
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeType
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Use cases and the challenge builder are injected and exposed as public properties.
 */
class FtwChallengeViewModel(
    val getSavingRulesUseCase: GetSavingRulesUseCase,
    val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    val calendarChallengeDelegate: CalendarChallengeBuilder,
    val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase
) : ViewModel() {

    val flowId: Int = 371
    val challengeType = CalendarChallengeType.FTW_CHALLENGE

    var selectedWeekKey: String = String()
    /**
     * New collectors get the current state at once, starting from a default State().
     */
    val uiState = MutableStateFlow(CalendarChallengeView.State())
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and an
     * event emitted with no subscribers is lost.
     */
    val events = MutableSharedFlow<Event>()
}
