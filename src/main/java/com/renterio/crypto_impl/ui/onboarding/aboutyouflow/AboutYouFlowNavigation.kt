/*
 * Builds the navigation direction to the router screen, carrying router instructions and a crypto
 * status that defaults to NONE. The navigation component reads actionId and arguments. The
 * arguments getter builds a new Bundle on every read and picks putParcelable or putSerializable by
 * checking which interface the declared argument type implements. The enclosing class has a
 * private constructor and an empty companion, so it only groups the direction types.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import java.io.Serializable
import app.crypto.resources.ViewIds

class AboutYouFlowNavigation private constructor() {
    companion object {
    }

    data class ToRouterFragment(
        val instructions: RouterInstructions,
        val status: CryptoStatus = CryptoStatus.NONE,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_routerFragment

        // Packs the navigation arguments into a Bundle
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime value, so the branch taken
            // is fixed at compile time for a given type. The cast below succeeds because the value
            // is an instance of that class.
            if (Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                result.putParcelable("instructions", this.instructions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                result.putSerializable("instructions", this.instructions as Serializable)
            } else {
                // Reaching this branch means the instructions type implements neither interface,
                // so reading arguments throws instead of navigating.
                throw UnsupportedOperationException(RouterInstructions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike instructions, status has no throwing fallback: if CryptoStatus implements
            // neither interface, the "status" key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                result.putParcelable("status", this.status as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                result.putSerializable("status", this.status as Serializable)
            }
            return result
        }

    }
}
