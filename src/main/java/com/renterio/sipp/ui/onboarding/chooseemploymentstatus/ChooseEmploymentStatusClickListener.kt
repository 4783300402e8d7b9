/*
 * Turns clicks on the choose-employment-status screen into events on the fragment's view model.
 * Each event is emitted in the view model's scope, so whatever collects the events flow decides
 * what happens next.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

public class ChooseEmploymentStatusClickListener(
  private val fragment: ChooseEmploymentStatusFragment,
  private val id: Int
) : View.OnClickListener {
  // 0 emits the back action, any other id continues with the selected status
  override fun onClick(view: View?) {
    when (id) {
      0 -> {
        val viewModel = fragment.viewModel
        viewModel.events.emitInScope(viewModel.viewModelScope, ChooseEmploymentStatusEvent.Action.Back)
      }
      else -> {
        val viewModel = fragment.viewModel
        // The selection is read from the state at click time, so Continue carries the preselected
        // item if the user picked nothing.
        viewModel.events.emitInScope(
          viewModel.viewModelScope,
          ChooseEmploymentStatusEvent.Action.Continue(viewModel.state.value.selectedItem)
        )
      }
    }
  }
}
