/*
 * Holds the selectable employment types and the current selection. The create function turns
 * ordinals from the arguments into enum values.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView

public data class ChooseEmploymentStatusState(
  public val options: List<EmploymentTypeView>,
  public val selectedItem: EmploymentTypeView
) {
  public companion object {
    /**
     * Each ordinal indexes EmploymentTypeView.values() in array order, so [2, 0] yields the third
     * constant and then the first. An ordinal outside the enum's range throws, and selectedItem is
     * not checked against the options.
     */
    public fun create(
      employmentTypeViewOrdinals: IntArray,
      selectedItem: EmploymentTypeView
    ): ChooseEmploymentStatusState =
      ChooseEmploymentStatusState(mapEmploymentTypeViews(employmentTypeViewOrdinals), selectedItem)

    /**
     * Maps from IntArray location (from the view args) to EmploymentTypeView
     */
    private fun mapEmploymentTypeViews(employmentTypeIds: IntArray): List<EmploymentTypeView> =
      employmentTypeIds.map { EmploymentTypeView.values()[it] }
  }
}
