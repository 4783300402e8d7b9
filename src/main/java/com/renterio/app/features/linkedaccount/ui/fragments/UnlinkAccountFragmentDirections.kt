/*
 * Describes the navigation from the unlink account screen to the unlink success screen. It packs
 * the chosen Institution into the argument Bundle under the key "institution", which is the same
 * key UnlinkSuccessFragmentArgs reads back.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.banks.domain.models.Institution
import java.io.Serializable

internal class UnlinkAccountFragmentDirections private constructor() {
  public class ActionToUnlinkSuccessFragment(
    val institution: Institution,
  ) : NavDirections {
    override val actionId: Int = R.id.action_unlinkAccountFragment_to_unlinkSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read, and Parcelable wins if Institution
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
          result.putParcelable("institution",
              this.institution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
          result.putSerializable("institution",
              this.institution as Serializable)
        } else {
          // If Institution implements neither interface, building the arguments throws and the
          // navigation fails at that point.
          throw UnsupportedOperationException(Institution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashCode depend only on institution, so two actions for equal institutions
     * count as the same.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToUnlinkSuccessFragment) return false
      if (institution != other.institution) return false
      return true
    }

    public override fun hashCode(): Int {
      return institution.hashCode()
    }

    public override fun toString(): String =
        "ActionUnlinkAccountFragmentToUnlinkSuccessFragment(institution=$institution)"
  }

  public companion object
}
