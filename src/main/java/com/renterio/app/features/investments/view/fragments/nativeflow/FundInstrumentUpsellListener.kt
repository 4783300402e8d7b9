/*
 * Handles upsell fragment results by running UpsellCompletedEffect with the captured isUpsell
 * flag, passed through observe on the fragment's view lifecycle owner. requestKey and bundle are
 * ignored.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import com.renterio.platform.lifecycle.observe

// Fragment result listeners for the upsell flows of FundInstrumentFragment; [type] selects which result.
class FundInstrumentUpsellListener(val fragment: FundInstrumentFragment, val isUpsell: Boolean, val type: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    UpsellCompletedEffect(isUpsell, fragment).execute()
                }
            }
            else -> {
                // Any code other than 0 first clears the stored ETF_UPSELL_EFFECT result from the
                // parent fragment manager, so a stored copy of it is not handed out again.
                fragment.parentFragmentManager.clearFragmentResult("ETF_UPSELL_EFFECT")
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.observe {
                    UpsellCompletedEffect(isUpsell, fragment).execute()
                }
            }
        }
    }
}
