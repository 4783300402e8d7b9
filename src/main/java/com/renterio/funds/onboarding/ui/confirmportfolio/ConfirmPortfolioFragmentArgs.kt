/*
 * Navigation arguments for the confirm-portfolio screen, rebuilt from a Bundle through fromBundle:
 * productId is required and must not be null, while accountType is optional.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ConfirmPortfolioFragmentArgs(
    public val productId: String,
    public val accountType: String? = null
) : NavArgs {

    override fun toString(): String =
        "ConfirmYourPortfolioFragmentArgs(productId=$productId, accountType=$accountType)"

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): ConfirmPortfolioFragmentArgs {
            // The bundle gets this class's class loader before any value is read, the usual step
            // before unpacking values from a bundle.
            bundle.setClassLoader(ConfirmPortfolioFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but holds null is rejected just like a missing key, both
                // with IllegalArgumentException.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __accountType : String?
            if (bundle.containsKey("accountType")) {
                // Unlike productId, a stored null is accepted here, so accountType ends up null
                // both when the key is absent and when it holds null.
                __accountType = bundle.getString("accountType")
            } else {
                __accountType = null
            }
            return ConfirmPortfolioFragmentArgs(__productId, __accountType)
        }
    }
}
