/*
 * Holds the typed navigation arguments of SpendActivityFragment and rebuilds them from a Bundle,
 * rejecting bundles that lack either key.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.spend.ui.models.spendTracker.MonthYear
import java.io.Serializable

data class SpendActivityFragmentArgs(
    val categoryId: String,
    val dateRange: MonthYear?,
) : NavArgs {
    
    companion object {
        
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendActivityFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal MonthYear, which is read
            // through the generic get call below.
            bundle.classLoader = SpendActivityFragmentArgs::class.java.classLoader
            val __categoryId: String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                // A present key holding null is rejected just like a missing key, since categoryId
                // is non-null.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __dateRange: MonthYear?
            if (bundle.containsKey("dateRange")) {
                // This check runs at runtime on MonthYear's class; if it is neither Parcelable nor
                // Serializable, the read is refused.
                if (Parcelable::class.java.isAssignableFrom(MonthYear::class.java) ||
                    Serializable::class.java.isAssignableFrom(MonthYear::class.java)
                ) {
                    // A null value is accepted, but a value of another type makes this cast throw
                    // ClassCastException.
                    __dateRange = bundle.get("dateRange") as MonthYear?
                } else {
                    throw UnsupportedOperationException(MonthYear::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is required even though dateRange is nullable: a bundle with categoryId
                // "a" and dateRange null yields args with a null range, while a bundle with only
                // categoryId throws here.
                throw IllegalArgumentException("Required argument \"dateRange\" is missing and does not have an android:defaultValue")
            }
            return SpendActivityFragmentArgs(__categoryId, __dateRange)
        }
    }
}
