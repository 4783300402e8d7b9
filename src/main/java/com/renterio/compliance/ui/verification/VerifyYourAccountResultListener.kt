/*
 * Receives fragment results as a two-argument function and passes each result Bundle to the
 * fragment's handleFileInfo, ignoring the request key.
 */
package com.renterio.compliance.ui.verification

import android.os.Bundle

class VerifyYourAccountResultListener(
    private val fragment: VerifyYourAccountFragment,
    private val which: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // Both variants handle the fragment result the same way
        when (which) {
            0 -> fragment.handleFileInfo(result)
            else -> fragment.handleFileInfo(result)
        }
    }
}
