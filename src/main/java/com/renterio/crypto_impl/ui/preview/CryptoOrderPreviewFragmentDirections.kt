/*
 * Builds the navigation actions that leave the order preview screen. One action carries a
 * CryptoOrderConfirmationInfo to the confirmation screen; the other goes to the disclosure screen
 * with no arguments. Each read of the arguments property builds a new Bundle and stores the info
 * under the key "cryptoOrderConfirmationInfo".
 */
package com.renterio.crypto_impl.ui.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationInfo
import java.io.Serializable
import app.crypto.resources.ViewIds

/**
 * The constructor is private, so directions are obtained only through the companion factories.
 */
public class CryptoOrderPreviewFragmentDirections private constructor() {
  public companion object {
    public
        fun toCryptoOrderConfirmationFragment(cryptoOrderConfirmationInfo: CryptoOrderConfirmationInfo):
        NavDirections = ToCryptoOrderConfirmationFragment(cryptoOrderConfirmationInfo)

    public fun toCryptoDisclosureFragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.to_cryptoDisclosureFragment)
  }

  public data class ToCryptoOrderConfirmationFragment(
    public val cryptoOrderConfirmationInfo: CryptoOrderConfirmationInfo,
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_cryptoOrderConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. A type implementing neither throws when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(CryptoOrderConfirmationInfo::class.java)) {
          result.putParcelable("cryptoOrderConfirmationInfo",
              this.cryptoOrderConfirmationInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoOrderConfirmationInfo::class.java)) {
          result.putSerializable("cryptoOrderConfirmationInfo",
              this.cryptoOrderConfirmationInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CryptoOrderConfirmationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
