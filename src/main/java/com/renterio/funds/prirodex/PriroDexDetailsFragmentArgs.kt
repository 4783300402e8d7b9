/*
 * Navigation arguments for the details screen: a product id and a monthly deposit, read from a
 * Bundle with defaults for absent keys.
 */
package com.renterio.funds.prirodex

import android.os.Bundle
import androidx.navigation.NavArgs

data class PriroDexDetailsFragmentArgs(
    val id: String = "",
    val monthlyDeposit: Float = 50.0f
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PriroDexDetailsFragmentArgs {
            bundle.classLoader = PriroDexDetailsFragmentArgs::class.java.classLoader
            return PriroDexDetailsFragmentArgs(id = if (bundle.containsKey("id")) {
                // A present "id" key holding null throws, while a missing key falls back to the
                // empty string.
                bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }, monthlyDeposit = if (bundle.containsKey("monthlyDeposit")) {
                // The presence check is needed because getFloat returns 0 for a missing key, not
                // the 50.0 default.
                bundle.getFloat("monthlyDeposit")
            } else {
                50.0f
            })
        }
    }
}
