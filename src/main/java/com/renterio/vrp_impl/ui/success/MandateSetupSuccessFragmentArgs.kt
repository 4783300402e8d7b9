/*
 * Rebuilds the success screen's navigation arguments from a Bundle. It requires a non-null
 * createdMandateId string and throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.renterio.vrp_impl.ui.success

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class MandateSetupSuccessFragmentArgs(
    val createdMandateId: String,
) : NavArgs {
    internal companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MandateSetupSuccessFragmentArgs {
            val createdMandateId: String?
            bundle.classLoader = MandateSetupSuccessFragmentArgs::class.java.classLoader;
            if (bundle.containsKey("createdMandateId")) {
                createdMandateId = bundle.getString("createdMandateId");
                // A key that is present but holds null is rejected just like a missing key, so the
                // non-null constructor parameter never receives null.
                if (createdMandateId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"createdMandateId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"createdMandateId\" is missing and does not have an android:defaultValue");
            }
            return MandateSetupSuccessFragmentArgs(createdMandateId = createdMandateId);
        }
    }
}
