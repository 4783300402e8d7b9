/*
 * Defines two navigation actions out of the reauth destination, one to the choice destination and
 * one to the reauth-success destination, and each carries an Institution. Each companion factory
 * wraps the institution in its own private NavDirections, and the two differ only in actionId.
 * Both pack the value under "institutionLink", the key FundingSourceChoiceFragmentArgs reads.
 * Renaming it here would break that class's fromBundle for the choice action.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

class FundingSourceReauthFragmentDirections private constructor() {
  private data class FromFundingSourceReauthFragmentToFundingSourceChoiceFragment(val
      institutionLink: Institution) : NavDirections {
    /**
     * This action ID selects the choice destination. The sibling action below differs only in this
     * value.
     */
    override val actionId: Int get() = R.id.from_fundingSourceReauthFragment_to_fundingSourceChoiceFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a class implementing both is stored as
      // Parcelable. The Bundle is rebuilt on every read of arguments.
      if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
        result.putParcelable("institutionLink", this.institutionLink as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
        result.putSerializable("institutionLink", this.institutionLink as Serializable)
      } else {
        throw UnsupportedOperationException(Institution::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class FromFundingSourceReauthFragmentToFundingSourceReauthSuccessFragment(val
      institutionLink: Institution) : NavDirections {
    /**
     * This action ID selects the reauth-success destination, with arguments packed exactly as in
     * the choice action.
     */
    override val actionId: Int get() = R.id.from_fundingSourceReauthFragment_to_fundingSourceReauthSuccessFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // The same key and type rules as above apply, so both destinations receive identically
      // shaped arguments.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
        result.putParcelable("institutionLink", this.institutionLink as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
        result.putSerializable("institutionLink", this.institutionLink as Serializable)
      } else {
        throw UnsupportedOperationException(Institution::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Each call creates a new object, and results built from equal institutions compare equal.
     */
    fun fromFundingSourceReauthFragmentToFundingSourceChoiceFragment(institutionLink: Institution):
        NavDirections = FromFundingSourceReauthFragmentToFundingSourceChoiceFragment(institutionLink)

    /**
     * Serialization failures for an unsupported Institution class surface only when the returned
     * arguments are read.
     */
    fun fromFundingSourceReauthFragmentToFundingSourceReauthSuccessFragment(institutionLink:
        Institution): NavDirections =
        FromFundingSourceReauthFragmentToFundingSourceReauthSuccessFragment(institutionLink)
  }
}
