/*
 * Rebuilds the screen's navigation arguments from a Bundle. Each key is checked for presence and
 * for a non-null value before the data class is built. A missing key, a null value or an
 * unsupported argument type throws, so no partial arguments are ever returned.
 */
package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import java.io.Serializable

/**
 * Arguments of [ChooseEmploymentStatusFragment]
 *
 * @property employmentStatuses Ordinals of the available [EmploymentTypeView] values
 * @property selectedStatus     The preselected [EmploymentTypeView]
 */
public data class ChooseEmploymentStatusFragmentArgs(
  public val employmentStatuses: IntArray,
  public val selectedStatus: EmploymentTypeView
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChooseEmploymentStatusFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the EmploymentTypeView value that
      // is read below.
      bundle.setClassLoader(ChooseEmploymentStatusFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("employmentStatuses")) {
        throw IllegalArgumentException("Required argument \"employmentStatuses\" is missing and does not have an android:defaultValue")
      }
      // The containsKey check alone is not enough, because a key that is present with a null array
      // still reaches the elvis throw.
      val employmentStatuses = bundle.getIntArray("employmentStatuses")
        ?: throw IllegalArgumentException("Argument \"employmentStatuses\" is marked as non-null but was passed a null value.")
      if (!bundle.containsKey("selectedStatus")) {
        throw IllegalArgumentException("Required argument \"selectedStatus\" is missing and does not have an android:defaultValue")
      }
      // This type check runs before the read, so a type that is neither parcelable nor
      // serializable fails with an explicit message rather than a failed cast.
      if (!Parcelable::class.java.isAssignableFrom(EmploymentTypeView::class.java) &&
        !Serializable::class.java.isAssignableFrom(EmploymentTypeView::class.java)
      ) {
        throw UnsupportedOperationException(
          EmploymentTypeView::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // The untyped get is cast directly, so a stored value of another type throws
      // ClassCastException here.
      @Suppress("DEPRECATION")
      val selectedStatus = bundle.get("selectedStatus") as EmploymentTypeView?
        ?: throw IllegalArgumentException("Argument \"selectedStatus\" is marked as non-null but was passed a null value.")
      return ChooseEmploymentStatusFragmentArgs(employmentStatuses, selectedStatus)
    }
  }
}
