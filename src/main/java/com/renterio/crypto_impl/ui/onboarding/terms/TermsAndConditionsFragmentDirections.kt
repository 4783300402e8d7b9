/*
 * Builds the navigation action from the terms screen to the router screen, carrying router
 * instructions and a crypto status that defaults to NONE. The arguments bundle is rebuilt each
 * time it is read. Each value is stored as Parcelable or Serializable, depending on which
 * interface its class implements.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import app.crypto.resources.ViewIds
import java.io.Serializable

class TermsAndConditionsFragmentDirections private constructor() {
    data class ToRouterFragment(
        val instructions: RouterInstructions,
        val status: CryptoStatus =CryptoStatus.NONE
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_routerFragment

        override val arguments: Bundle
            get() {
                return Bundle().also {
                    // Parcelable is checked first, so a type that implements both interfaces is
                    // stored as Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                        it.putParcelable("instructions", this.instructions as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
                        it.putSerializable("instructions", this.instructions as Serializable)
                    } else {
                        throw UnsupportedOperationException("${RouterInstructions::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Unlike the instructions, a status type that is neither Parcelable nor
                    // Serializable is left out of the bundle, with no exception.
                    if (Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                        it.putParcelable("status", this.status as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
                        it.putSerializable("status", this.status as Serializable)
                    }
                }
            }
    }

    companion object
}
