package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import android.os.Bundle
import androidx.navigation.NavArgs

/** The explainer's argument: where the transfer-in was opened from (BriteRenTransferInDeepLink's source). */
data class ExplainerScreenArgs(val source: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplainerScreenArgs = ExplainerScreenArgs(bundle.getString("source"))
    }
}
