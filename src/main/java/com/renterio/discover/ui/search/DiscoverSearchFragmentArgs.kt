/*
 * Rebuilds the search screen's navigation arguments from a Bundle, reading each of the two keys on
 * its own and falling back to the same defaults the constructor declares. An empty Bundle
 * therefore yields search mode on with the ALL filter.
 */
package com.renterio.discover.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments_api.domain.models.ProductFilter
import java.io.Serializable

data class DiscoverSearchFragmentArgs(
    val shouldStartInSearchMode: Boolean = true,
    val preselectedFilter: ProductFilter = ProductFilter.ALL
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverSearchFragmentArgs {
            // Sets the class loader before any read so the bundle can unmarshal the stored filter
            // object.
            bundle.classLoader = DiscoverSearchFragmentArgs::class.java.classLoader
            val startInSearchMode: Boolean
            if (bundle.containsKey("shouldStartInSearchMode")) {
                startInSearchMode = bundle.getBoolean("shouldStartInSearchMode")
            } else {
                startInSearchMode = true
            }

            val filter: ProductFilter
            if (bundle.containsKey("preselectedFilter")) {
                // Fails fast when ProductFilter implements neither Parcelable nor Serializable,
                // since the bundle could not have stored it.
                if (!Parcelable::class.java.isAssignableFrom(ProductFilter::class.java) && !Serializable::class.java.isAssignableFrom(
                        ProductFilter::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ProductFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null throws, unlike a missing key, which falls
                // back to ALL; a non-null value of another type fails the cast.
                filter = bundle.get("preselectedFilter") as ProductFilter?
                    ?: throw IllegalArgumentException("Argument \"preselectedFilter\" is marked as non-null but was passed a null value.")
            } else {
                filter = ProductFilter.ALL
            }

            return DiscoverSearchFragmentArgs(startInSearchMode, filter)
        }
    }
}
