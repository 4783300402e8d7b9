/*
 * Handles the update use case's result in two steps. Kind 0 unpacks the Either, passing a success
 * to a kind 1 instance built with the same mood and an error to postServerError. Kind 1 stores the
 * saved rule's id and converted rule in the view model, then posts an UpdateSuccess.
 */
package com.renterio.savers_impl.ui.automatic.mood

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleMood

// Handles the result of a mood update; [kind] selects the whole result or its success value.
class SavingRuleCallback(
    private val viewModel: MoodViewModel,
    private val currentMood: SavingRuleMood,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as Either<DomainErrors, SavingRule>
                it.onRight(SavingRuleCallback(viewModel,currentMood,1))
                // The error side goes to the view model's server error handling, not to
                // MoodState.UpdateFailed.
                it.onLeft(viewModel::postServerError)
            }

            else -> {
                val it = value as SavingRule
                viewModel.selectedRuleId = it.id
                viewModel.currentRule.value = AutomaticSavingRule.fromSavingRule(it)
                // The reaction text comes from the mood the user picked, held in currentMood, not
                // from the mood in the returned rule.
                viewModel.state.value = MoodState.UpdateSuccess(
                    viewModel.defaultName,
                    MoodView.fromMoodType(currentMood).moodReaction
                )
            }
        }
    }
}
