/*
 * Routes the mood screen's callbacks through one function object. Kind 0 takes a rule and installs
 * a fresh mood adapter with the rule's current mood preselected; that adapter's row clicks come
 * back into a kind 2 instance. Any kind other than 0 or 1 treats the value as a clicked MoodView
 * and sends an update, with SavingRuleCallback kind 0 handling the result. Kind 1 turns a
 * MoodState into an error or success snackbar.
 */
package com.renterio.savers_impl.ui.automatic.mood

import androidx.lifecycle.viewModelScope
import app.resources2.AppStrings
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.usecases.moodParams
import com.renterio.toast.SnackBarUtils

// Handles the mood screen's callbacks; [kind] selects which one.
class MoodCallback(
    private val fragment: MoodFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as AutomaticSavingRule
                with(fragment.binding.recyclerView){
                    // A new adapter is built on every rule emission, so the selection always
                    // reflects the latest rule rather than an earlier tap.
                    adapter = MoodAdapter(clickListener = MoodCallback(fragment, 2)) .apply {
                    val currentMood = MoodView.fromMoodType(it.currentMood)
                    // indexOf yields -1 when the current mood is not among moods.
                    selectedPosition = moods.indexOf(currentMood)
                }}
            }
            1 -> {
                val it = value as MoodState
                when (it) {
                    is MoodState.UpdateFailed -> {
                        // A failure without a message, such as the one posted when no rule id is
                        // set, shows the generic failure subtitle instead.
                        SnackBarUtils.showErrorWithOffset(
                            fragment,
                            it.message
                                ?: fragment.binding.context.getString(AppStrings.failureSubtitleStatusKey)
                        )
                    }

                    is MoodState.UpdateSuccess -> {
                        // message is a string resource id, formatted with casualName as its
                        // argument.
                        SnackBarUtils.showSuccessWithOffset(
                            fragment,
                            fragment.binding.root.context.getString(
                                it.message,
                                it.casualName
                            )
                        )
                    }

                }
            }
            else -> {
                val it = value as MoodView
                val newMood = it.moodType
                val ruleId = fragment.viewModel.selectedRuleId
                // Without a selected rule id no request is sent and a failure with a null message
                // is posted instead.
                if (ruleId != null) {
                    fragment.viewModel.updateSavingRulesUseCase(
                        moodParams(
                            ruleId,
                            newMood.moodId
                        ), fragment.viewModel.viewModelScope, SavingRuleCallback(fragment.viewModel, newMood, 0)
                    )
                } else {
                    fragment.viewModel.state.value = MoodState.UpdateFailed(null)
                }
            }
        }
    }
}
