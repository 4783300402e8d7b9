/*
 * Supplies the fragment's deferred callbacks. Case 0 wraps the navigation argument's sell info in
 * Parameters, and any other index passes the captured ComposeView to c_2.l and returns Unit.
 */
package com.renterio.crypto_impl.ui.sell

import androidx.compose.ui.platform.ComposeView
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import injection.Parameters

// Shared lambda body for CryptoSellFragment; caseIndex selects which lambda runs.
class CryptoSellFragmentLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // captured must match the case, because a wrong pairing throws ClassCastException;
                // reading argsLazy.value forces the lazy argument parsing.
                val fragment = captured as CryptoSellFragment
                return Parameters.of(fragment.argsLazy.value.cryptoSellInfo)
            }
            else -> {
                val composeView = captured as ComposeView
                c_2.l(composeView, "\$this_apply", composeView)
                return Unit
            }
        }
    }
}
