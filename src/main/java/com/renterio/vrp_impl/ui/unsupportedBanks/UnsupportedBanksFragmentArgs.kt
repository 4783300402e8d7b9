/*
 * Reads the screen's navigation arguments, the bank logo and bank name, from a Bundle. A missing
 * key yields an empty string, while a key present with a null value throws
 * IllegalArgumentException. For example, a bundle holding only bankName="X" gives bankLogo="" and
 * bankName="X".
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnsupportedBanksFragmentArgs(
    val bankLogo: String = "",
    val bankName: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnsupportedBanksFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = UnsupportedBanksFragmentArgs::class.java.classLoader

            val bankLogo =
                if (bundle.containsKey("bankLogo")) {
                    bundle.getString("bankLogo") ?: throw IllegalArgumentException("Argument \"bankLogo\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

            val bankName =
                if (bundle.containsKey("bankName")) {
                    bundle.getString("bankName") ?: throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

            return UnsupportedBanksFragmentArgs(bankLogo, bankName)
        }
    }
}
