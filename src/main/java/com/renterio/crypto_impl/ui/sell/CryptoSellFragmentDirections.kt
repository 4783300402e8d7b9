/*
 * Describes navigation from the sell screen to the order preview screen. The factory wraps the
 * preview info in a NavDirections whose action id and Bundle arguments the navigation library
 * uses. The outer class cannot be instantiated because its constructor is private, so the
 * companion factory is the entry point.
 */
package com.renterio.crypto_impl.ui.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewInfo
import app.crypto.resources.ViewIds
import java.io.Serializable

class CryptoSellFragmentDirections private constructor() {
    data class ToCryptoOrderPreviewFragment(
        val cryptoPreviewOrderInfo: CryptoOrderPreviewInfo
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_cryptoOrderPreviewFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so each caller gets its own
                // instance.
                val savedState = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java)) {
                    savedState.putParcelable("cryptoPreviewOrderInfo", cryptoPreviewOrderInfo as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java)) {
                        throw UnsupportedOperationException("${CryptoOrderPreviewInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    savedState.putSerializable("cryptoPreviewOrderInfo", cryptoPreviewOrderInfo as Serializable)
                }
                return savedState
            }
    }

    companion object {
        fun toCryptoOrderPreviewFragment(cryptoPreviewOrderInfo: CryptoOrderPreviewInfo): NavDirections =
            ToCryptoOrderPreviewFragment(cryptoPreviewOrderInfo)
    }
}
