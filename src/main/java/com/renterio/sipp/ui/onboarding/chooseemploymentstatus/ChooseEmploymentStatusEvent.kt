/*
 * Defines the one-shot actions the screen emits: Back, or Continue carrying the chosen employment
 * type.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView

public sealed class ChooseEmploymentStatusEvent {
  public sealed class Action : ChooseEmploymentStatusEvent() {
    public object Back : Action()

    public data class Continue(
      public val employmentTypeView: EmploymentTypeView
    ) : Action()
  }
}
