/*
 * Holds the fund screen's two navigation arguments, the investment id and the transition suffix,
 * both defaulting to empty strings. toBundle writes them under fixed keys, and fromBundle reads
 * them back from those keys.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class IndividualFundFragmentArgs(
    val userInvestmentId: String = "",
    val transitionSuffix: String = ""
) : NavArgs {
    /**
     * Both keys are always written, even when their values are empty.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userInvestmentId", this.userInvestmentId)
        result.putString("transitionSuffix", this.transitionSuffix)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualFundFragmentArgs {
            // Sets the class loader that the bundle uses before it is read.
            bundle.setClassLoader(IndividualFundFragmentArgs::class.java.classLoader)
            val userInvestmentId: String
            // A missing key falls back to an empty string, but a key that is present with a null
            // value throws IllegalArgumentException.
            if (bundle.containsKey("userInvestmentId")) {
                userInvestmentId = bundle.getString("userInvestmentId") ?: throw IllegalArgumentException("Argument \"userInvestmentId\" is marked as non-null but was passed a null value.")
            } else {
                userInvestmentId = ""
            }
            val transitionSuffix: String
            // Same rule as for userInvestmentId: if absent, an empty string is used; if present
            // but null, the call throws.
            if (bundle.containsKey("transitionSuffix")) {
                transitionSuffix = bundle.getString("transitionSuffix") ?: throw IllegalArgumentException("Argument \"transitionSuffix\" is marked as non-null but was passed a null value.")
            } else {
                transitionSuffix = ""
            }
            return IndividualFundFragmentArgs(userInvestmentId, transitionSuffix)
        }
    }
}
