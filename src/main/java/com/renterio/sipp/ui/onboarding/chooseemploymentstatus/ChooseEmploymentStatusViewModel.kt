/*
 * Holds the screen's state, built once from the arguments, and a flow of one-off events.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChooseEmploymentStatusViewModel(employmentStatuses: IntArray, selected: EmploymentTypeView) : ViewModel() {
  val state: MutableStateFlow<ChooseEmploymentStatusState> =
    MutableStateFlow(ChooseEmploymentStatusState.create(employmentStatuses, selected))

  /**
   * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
   * waits for any active collectors.
   */
  val events: MutableSharedFlow<ChooseEmploymentStatusEvent> = MutableSharedFlow()
}
