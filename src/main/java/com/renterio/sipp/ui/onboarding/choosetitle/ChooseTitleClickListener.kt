/*
 * Handles taps on the choose-title screen. One kind pops the back stack. The other emits a
 * Continue event that carries the title held in the view model's state.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.platform.lifecycle.emitInScope
import androidx.lifecycle.viewModelScope

// 0: navigate back, otherwise: continue with the selected title
internal class ChooseTitleClickListener(
    private val kind: Int,
    private val fragment: ChooseTitleFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp().let { Unit }
            else -> with(fragment.viewModel.value) {
                // The selected title is read from state at the moment of the tap, not when the
                // listener is built.
                events.emitInScope(viewModelScope, ChooseTitleEvent.Action.Continue(titleOption = state.value.selectedTitle))
                kotlin.Unit
            }
        }
    }
}
