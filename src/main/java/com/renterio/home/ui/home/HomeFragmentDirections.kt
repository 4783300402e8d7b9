/*
 * Builds the navigation action from the home fragment to the feature splash graph and packs the
 * splash details into the argument Bundle under the key details.
 */
package com.renterio.home.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.home.R
import java.io.Serializable

class HomeFragmentDirections private constructor() {
    data class ActionHomeFragmentToNavGraphFeatureSplash(
        val details: FeatureSplashDetails
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_nav_graph_feature_splash

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The checks test the declared details class, not the runtime object, so every
                // call takes the same branch, and Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(FeatureSplashDetails::class.java)) {
                    bundle.putParcelable("details", details as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeatureSplashDetails::class.java)) {
                    bundle.putSerializable("details", details as Serializable)
                } else {
                    // Reached only when the details class implements neither interface, and the
                    // error is thrown when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(
                        FeatureSplashDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    companion object
}
