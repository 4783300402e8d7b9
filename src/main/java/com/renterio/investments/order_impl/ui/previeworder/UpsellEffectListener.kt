/*
 * Fragment-result listener that ignores its key and bundle and clears the stored
 * "ETF_UPSELL_EFFECT" result from the fragment's parent manager.
 */
package com.renterio.investments.order_impl.ui.previeworder

import android.os.Bundle

class UpsellEffectListener(private val fragment: OrderPreviewFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val fragmentManager = fragment.parentFragmentManager
        fragmentManager.clearFragmentResult("ETF_UPSELL_EFFECT")
    }
}
