/*
 * Wraps the single navigation action from the buy screen to the order preview screen. The preview
 * info is its only argument, and it is packed into a Bundle when the arguments are read.
 */
package com.renterio.crypto_impl.ui.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import app.crypto.resources.ViewIds
import java.io.Serializable

class CryptoBuyFragmentDirections private constructor() {
  data class ToCryptoOrderPreviewFragment(
    val cryptoPreviewOrderInfo: CryptoOrderPreviewInfo
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_cryptoOrderPreviewFragment

    // Arguments bundle of the navigation action
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments. Parcelable is tried before Serializable,
      // so a class implementing both is stored with putParcelable.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java)) {
        result.putParcelable("cryptoPreviewOrderInfo",
                this.cryptoPreviewOrderInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java)) {
        result.putSerializable("cryptoPreviewOrderInfo",
                this.cryptoPreviewOrderInfo as Serializable)
      } else {
        // Reached only if CryptoOrderPreviewInfo implements neither interface, so the failure
        // surfaces when the arguments are first read, not when the action is created.
        throw UnsupportedOperationException(CryptoOrderPreviewInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Id of the navigation action
  }

  companion object {
    fun toCryptoOrderPreviewFragment(cryptoPreviewOrderInfo: CryptoOrderPreviewInfo): NavDirections =
        ToCryptoOrderPreviewFragment(cryptoPreviewOrderInfo)
  }
  }
