/*
 * Rebuilds the loading fragment's navigation arguments from a Bundle and requires a non-null
 * feature under the "feature" key.
 */
package com.renterio.compliance.ui.pending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.compliance.domain.models.KycFeatureType
import java.io.Serializable

data class KycChecksLoadingFragmentArgs(
    val feature: KycFeatureType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycChecksLoadingFragmentArgs {
            // The class loader is set first so that the stored feature value can be unmarshalled
            // with this module's classes.
            bundle.classLoader = KycChecksLoadingFragmentArgs::class.java.classLoader
            val __feature : KycFeatureType?
            if (bundle.containsKey("feature")) {
                // Only Parcelable or Serializable types are read back with bundle.get; any other
                // type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(KycFeatureType::class.java)
                    || Serializable::class.java.isAssignableFrom(KycFeatureType::class.java)) {
                    __feature = bundle.get("feature") as KycFeatureType?
                } else {
                    throw UnsupportedOperationException(KycFeatureType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null and a missing key both end in IllegalArgumentException, so a
                // constructed instance always has a feature.
                if (__feature == null) {
                    throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
            }
            return KycChecksLoadingFragmentArgs(__feature)
        }
    }
}
