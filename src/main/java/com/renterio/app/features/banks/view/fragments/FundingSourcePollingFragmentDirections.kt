/*
 * Creates the action from the polling destination to the choice destination. The Institution is
 * packed into the arguments Bundle under "institutionLink", the same key
 * FundingSourceChoiceFragmentArgs.fromBundle requires. The two keys must change together, or that
 * class cannot read back the Bundle built here.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

class FundingSourcePollingFragmentDirections private constructor() {
  private data class FromFundingSourcePollingToFundingSourceChoice(val institutionLink: Institution)
      : NavDirections {
    override val actionId: Int get() = R.id.from_fundingSourcePolling_to_fundingSourceChoice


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
    /**
     * Public entry point, since the enclosing class cannot be instantiated.
     */
    fun fromFundingSourcePollingToFundingSourceChoice(institutionLink: Institution): NavDirections =
        FromFundingSourcePollingToFundingSourceChoice(institutionLink)
  }
}
