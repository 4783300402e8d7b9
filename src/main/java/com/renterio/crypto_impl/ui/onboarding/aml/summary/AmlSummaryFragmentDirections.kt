/*
 * Describes the navigation action from the summary to the router screen and packs its arguments
 * into a Bundle on demand. The outer class cannot be instantiated and only namespaces
 * ToRouterFragment, whose status defaults to CryptoStatus.NONE.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import crypto.R
import java.io.Serializable

class AmlSummaryFragmentDirections private constructor() {
    companion object

    data class ToRouterFragment(
        val instructions: RouterInstructions,
        val status: CryptoStatus = CryptoStatus.NONE,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routerFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so separate reads never share
                // one instance.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                    result.putParcelable("instructions", this.instructions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                    result.putSerializable("instructions", this.instructions as Serializable)
                } else {
                    throw UnsupportedOperationException(RouterInstructions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike instructions, a status whose class is neither Parcelable nor Serializable
                // is left out of the bundle instead of causing an exception.
                if (Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                    result.putParcelable("status", this.status as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                    result.putSerializable("status", this.status as Serializable)
                }
                return result
            }
    }
}
