/*
 * Builds the screen's navigation arguments from a Bundle. It sets the bundle's class loader first,
 * so the stored object can be unmarshalled. The consentedInstitution key must be present and
 * non-null. Its type must also be Parcelable or Serializable, or the read is refused.
 */
package com.renterio.fundingsource_impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.ConsentedInstitution
import java.io.Serializable

public data class FundingSourceSetupFragmentArgs(
  val consentedInstitution: ConsentedInstitution
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FundingSourceSetupFragmentArgs {
      bundle.setClassLoader(FundingSourceSetupFragmentArgs::class.java.classLoader)
      val __consentedInstitution : ConsentedInstitution?
      if (bundle.containsKey("consentedInstitution")) {
        // This checks the declared class itself rather than the stored value. It throws
        // UnsupportedOperationException if the class implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(ConsentedInstitution::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsentedInstitution::class.java)) {
          __consentedInstitution = bundle.get("consentedInstitution") as ConsentedInstitution?
        } else {
          throw UnsupportedOperationException(ConsentedInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, with a different message from a missing
        // key.
        if (__consentedInstitution == null) {
          throw IllegalArgumentException("""Argument "consentedInstitution" is marked as non-null but was passed a null value.""")
        }
      } else {
        // There is no default value, so a bundle without the key always throws.
        throw IllegalArgumentException("Required argument \"consentedInstitution\" is missing and does not have an android:defaultValue")
      }
      return FundingSourceSetupFragmentArgs(__consentedInstitution)
    }
  }
}
