/*
 * Holds the navigation argument for the document-check status screen and rebuilds it from a
 * Bundle.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentsDocumentCheckStatusFragmentArgs(
    val isPendingVerification: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentsDocumentCheckStatusFragmentArgs {
            bundle.setClassLoader(InvestmentsDocumentCheckStatusFragmentArgs::class.java.classLoader)
            // The key must be present even though getBoolean alone would quietly return false; a
            // missing key throws an IllegalArgumentException instead.
            if (!bundle.containsKey("isPendingVerification")) {
                throw IllegalArgumentException("Required argument \"isPendingVerification\" is missing and does not have an android:defaultValue")
            }
            val isPendingVerification = bundle.getBoolean("isPendingVerification")
            return InvestmentsDocumentCheckStatusFragmentArgs(isPendingVerification)
        }
    }
}
