/*
 * Tells the list diff that two employment types are the same item when they are equal, and always
 * treats their contents as unchanged.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import androidx.recyclerview.widget.DiffUtil
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView

internal object EmploymentStatusDiffCallback : DiffUtil.ItemCallback<EmploymentTypeView>() {
  public override fun areItemsTheSame(oldItem: EmploymentTypeView, newItem: EmploymentTypeView):
      Boolean = oldItem == newItem

  /**
   * Because this always returns true, the diff never reports a change for an item kept in both
   * lists, including a change of selectedPosition.
   */
  public override fun areContentsTheSame(oldItem: EmploymentTypeView, newItem: EmploymentTypeView):
      Boolean = true
}
