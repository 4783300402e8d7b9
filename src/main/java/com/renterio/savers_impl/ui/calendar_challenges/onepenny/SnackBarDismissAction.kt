/*
 * Dismisses the current snack bar message when its right button is tapped. It does this by
 * emitting SnackBarMessageDismissed on the fragment's view model effects, in that view model's
 * scope.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.savers_impl.ui.calendar_challenges.models.CalendarChallengeView
import com.renterio.toast.CustomSnackBar

internal class SnackBarDismissAction(
    private val fragment: OnePennyChallengeFragment,
    private val action: Int,
) :
    CustomSnackBar.RightButtonListener {

    // Every action kind dismisses the snack bar message the same way.
    override fun onRightAction() {
        // The view model is looked up at tap time.
        val viewModel = fragment.onePennyViewModel
        viewModel.effects.emitInScope(viewModel.viewModelScope, CalendarChallengeView.Effect.SnackBarMessageDismissed)
    }
}
