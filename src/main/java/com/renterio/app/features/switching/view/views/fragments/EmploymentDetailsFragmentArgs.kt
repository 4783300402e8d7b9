/*
 * Carries the required employmentStatus navigation argument to and from a Bundle under the key
 * "employmentStatus". toBundle stores the value as Parcelable or Serializable, depending on what
 * EmploymentStatusType implements. fromBundle reads it back from the same key. fromBundle throws
 * if the key is missing, if the value is null, or if the type is neither Parcelable nor
 * Serializable.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import java.io.Serializable

data class EmploymentDetailsFragmentArgs(
    val employmentStatus: EmploymentStatusType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EmploymentStatusType::class.java)) {
            result.putParcelable("employmentStatus", this.employmentStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmploymentStatusType::class.java)) {
            result.putSerializable("employmentStatus", this.employmentStatus as Serializable)
        } else {
            throw UnsupportedOperationException(EmploymentStatusType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmploymentDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the stored value's
            // class can be resolved when it is read.
            bundle.classLoader = EmploymentDetailsFragmentArgs::class.java.classLoader
            val __employmentStatus: EmploymentStatusType?
            if (bundle.containsKey("employmentStatus")) {
                if (!Parcelable::class.java.isAssignableFrom(EmploymentStatusType::class.java) && !Serializable::class.java.isAssignableFrom(EmploymentStatusType::class.java)) {
                    throw UnsupportedOperationException(EmploymentStatusType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the value whichever way toBundle stored it, so one cast
                // covers both the Parcelable and the Serializable case.
                __employmentStatus = bundle.get("employmentStatus") as EmploymentStatusType?
                if (__employmentStatus == null) {
                    throw IllegalArgumentException("Argument \"employmentStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key is rejected rather than
                // given a fallback value.
                throw IllegalArgumentException("Required argument \"employmentStatus\" is missing and does not have an android:defaultValue")
            }
            return EmploymentDetailsFragmentArgs(__employmentStatus)
        }
    }
}
