/*
 * Holds the withdrawal times navigation arguments and rebuilds them from a Bundle, defaulting the
 * MMF flag to false.
 */
package com.renterio.pockets.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalTimesFragmentArgs(
    val isMmfPocket: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalTimesFragmentArgs {
            bundle.classLoader = WithdrawalTimesFragmentArgs::class.java.classLoader
            val __isMmfPocket : Boolean
            // An absent key yields false, so an empty bundle gives isMmfPocket = false.
            if (bundle.containsKey("isMmfPocket")) {
                __isMmfPocket = bundle.getBoolean("isMmfPocket")
            } else {
                __isMmfPocket = false
            }
            return WithdrawalTimesFragmentArgs(__isMmfPocket)
        }
    }
}
