/*
 * Routes the two snackbar buttons to the view model. The left button emits the error's
 * leftButtonEffect and the right button its rightButtonEffect. Each effect goes onto the events
 * stream in viewModelScope, tying it to the view model's lifetime.
 */
package com.renterio.manual_linking.ui.details

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.toast.CustomSnackBar

class SubmissionErrorCallbacks(
    val fragment: VelleRenSourceDetailsFragment,
    val submissionError: VelleRenSourceError.SnackbarError,
) : CustomSnackBar.RightButtonListener,
    CustomSnackBar.LeftButtonListener {
    override fun onLeftAction() {
        val model = fragment.viewModel
        model.events.emitInScope(model.viewModelScope, submissionError.leftButtonEffect)
    }

    override fun onRightAction() {
        val model = fragment.viewModel
        model.events.emitInScope(model.viewModelScope, submissionError.rightButtonEffect)
    }
}
