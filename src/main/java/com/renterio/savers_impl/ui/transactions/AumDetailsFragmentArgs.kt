package com.renterio.savers_impl.ui.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the AUM rebate details (the id of the rebate's transaction, the id of its deep
 * link).
 */
data class AumDetailsFragmentArgs(
    val id: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AumDetailsFragmentArgs {
            bundle.classLoader = AumDetailsFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing." }
            return AumDetailsFragmentArgs(id)
        }
    }
}
