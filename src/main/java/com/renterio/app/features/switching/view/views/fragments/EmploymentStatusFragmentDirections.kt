/*
 * Builds the navigation action from the employment status screen to the employment details screen,
 * carrying the chosen EmploymentStatusType as a bundle argument. Callers get it only through the
 * companion factory, typed as NavDirections, so the private data class stays hidden.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import java.io.Serializable

public class EmploymentStatusFragmentDirections private constructor() {
  private data class ActionEmploymentStatusFragmentToEmploymentDetailsFragment(
    public val employmentStatus: EmploymentStatusType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_employmentStatusFragment_to_employmentDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type is checked at run time: Parcelable is tried first, then Serializable. The value
        // is stored under the key employmentStatus, which the destination must read by that same
        // name. A type that is neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(EmploymentStatusType::class.java)) {
          result.putParcelable("employmentStatus", this.employmentStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmploymentStatusType::class.java)) {
          result.putSerializable("employmentStatus", this.employmentStatus as Serializable)
        } else {
          throw UnsupportedOperationException(EmploymentStatusType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEmploymentStatusFragmentToEmploymentDetailsFragment(employmentStatus:
        EmploymentStatusType): NavDirections =
        ActionEmploymentStatusFragmentToEmploymentDetailsFragment(employmentStatus)
  }
}
