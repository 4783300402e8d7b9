package com.renterio.funds.onboarding.ui.success

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The success destination's argument: the fund that the onboarding was for.
 */
data class SuccessFragmentArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessFragmentArgs =
            SuccessFragmentArgs(
                requireNotNull(bundle.getString("productId")) { "Required argument \"productId\" is missing" }
            )
    }
}
