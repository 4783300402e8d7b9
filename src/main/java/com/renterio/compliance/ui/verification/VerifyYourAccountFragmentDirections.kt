/*
 * Builds the navigation actions that leave the verify-your-account screen. The private constructor
 * leaves only the companion factories: toUploadSuccessFragment carries a SuccessUploadSource,
 * while toPoaFlow carries no arguments.
 */
package com.renterio.compliance.ui.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.compliance.R
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import java.io.Serializable

internal class VerifyYourAccountFragmentDirections private constructor() {
  data class ToUploadSuccessFragment(
    public val source: SuccessUploadSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_uploadSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the SuccessUploadSource class, so every source takes the same
        // path. Parcelable is checked first, and a type that is neither Parcelable nor
        // Serializable throws when arguments are read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessUploadSource::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessUploadSource::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessUploadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toUploadSuccessFragment(source: SuccessUploadSource): NavDirections =
        ToUploadSuccessFragment(source)

    public fun toPoaFlow(): NavDirections = ActionOnlyNavDirections(R.id.toPoaFlow)
  }
}
