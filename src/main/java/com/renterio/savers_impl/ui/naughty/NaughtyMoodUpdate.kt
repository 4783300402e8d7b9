/*
 * Sets the picked mood in the rule state and saves the rule, but only when it differs from the
 * current mood, so choosing the same mood again does nothing.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount
import kotlinx.coroutines.flow.update

internal class NaughtyMoodUpdate(val fragment: SaverNaughtyRuleFragment, val mood: NaughtyAmount) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.apply {
            if (mood != stateFlow.value.mood) {
                state.update { it.copy(mood = mood) }
                saveMerchantToRule()
            }
        }
    }
}
