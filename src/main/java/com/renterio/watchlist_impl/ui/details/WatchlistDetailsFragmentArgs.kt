/*
 * Navigation arguments for the watchlist details screen, rebuilt from a Bundle by fromBundle. The
 * id is required and must be non-null; source is optional and defaults to null.
 */
package com.renterio.watchlist_impl.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class WatchlistDetailsFragmentArgs(
    val id: String,
    val source: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchlistDetailsFragmentArgs {
            // The bundle's class loader is set to this class's own loader before any value is
            // read.
            bundle.classLoader = WatchlistDetailsFragmentArgs::class.java.classLoader
            // A missing id key and an id key that holds null both throw IllegalArgumentException,
            // each with its own message.
            val id: String = if (bundle.containsKey("id")) {
                bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val source: String?
            source = if (bundle.containsKey("source")) {
                bundle.getString("source")
            } else {
                null
            }
            return WatchlistDetailsFragmentArgs(id, source)
        }
    }
}
