/*
 * Builds the navigation action from the consent screen to the institution-connecting destination.
 * The private data class carries the institution and a forFs flag. Its arguments getter packs both
 * into a Bundle under "institutionLink" and "forFs", using the same Parcelable-first rule as
 * ConsentFlowFragmentArgs. The private constructors mean callers get an action only through the
 * companion factory.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

class ConsentFlowFragmentDirections private constructor() {
  private data class ActionToInstitutionConnectingFragment(
    public val institutionLink: Institution,
    public val forFs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_institutionConnectingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
          result.putParcelable("institutionLink", this.institutionLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
          result.putSerializable("institutionLink", this.institutionLink as Serializable)
        } else {
          throw UnsupportedOperationException(Institution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // forFs is always written, so the destination receives true unless a caller passes false.
        result.putBoolean("forFs", this.forFs)
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections because the concrete class is private.
     */
    public fun actionToInstitutionConnectingFragment(institutionLink: Institution,
        forFs: Boolean = true): NavDirections = ActionToInstitutionConnectingFragment(institutionLink,
        forFs)
  }
}
