package com.renterio.dornedex.ui.purpose

import android.os.Bundle

/**
 * The results that the screens opened from the purpose screen send back under their request keys
 * (DorneDexPurposeFragment's listeners).
 */
object WebDeepLinkUtils {
    // A screen that reports back has been left, so the purpose screen's Continue stops loading.
    fun setViewModelResultKeyValue(requestKey: String, result: Bundle, block: (Boolean) -> Unit) {
        block(false)
    }
}
