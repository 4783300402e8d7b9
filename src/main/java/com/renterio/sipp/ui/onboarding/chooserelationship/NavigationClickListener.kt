/*
 * Handles clicks on the chooser's navigation buttons. FORWARD emits a ContinueEvent carrying the
 * relationship selected in state, and any other action value emits BackEvent. Emitting suspends,
 * so each emit runs in a coroutine on the view model's scope.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import android.view.View

import androidx.lifecycle.viewModelScope

import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipEvent.BackEvent
import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipEvent.ContinueEvent

import kotlinx.coroutines.launch

class NavigationClickListener(private val fragment: ChooseRelationshipFragment, private val navigationAction: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.run {
            when (navigationAction) {
                Action.FORWARD -> viewModelScope.launch {
                    // The state is read when the coroutine runs, so it picks up the latest
                    // selection.
                    events.emit(ContinueEvent(state.value.selectedRelationship))
                }
                // Any other action navigates back
                else -> viewModelScope.launch {
                    events.emit(BackEvent)
                }
            }
        }
    }

    private object Action {
        const val FORWARD = 0
    }
}
