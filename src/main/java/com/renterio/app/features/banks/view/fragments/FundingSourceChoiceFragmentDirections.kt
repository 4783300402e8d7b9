/*
 * Builds the navigation action from the choice destination to the reauth-success destination,
 * carrying one Institution. The companion factory is the only way to get an instance. It returns a
 * private NavDirections whose actionId names the action and whose arguments getter packs the
 * institution under "institutionLink".
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

class FundingSourceChoiceFragmentDirections private constructor() {
  /**
   * As a data class, two actions are equal exactly when their institutionLink values are equal.
   */
  private data class FromFundingSourceChoiceFragmentToFundingSourceReauthSuccessFragment(val institutionLink: Institution) : NavDirections {
    override val actionId: Int get() = R.id.from_fundingSourceChoiceFragment_to_fundingSourceReauthSuccessFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
    fun fromFundingSourceChoiceFragmentToFundingSourceReauthSuccessFragment(institutionLink:
        Institution): NavDirections =
        FromFundingSourceChoiceFragmentToFundingSourceReauthSuccessFragment(institutionLink)
  }
}
