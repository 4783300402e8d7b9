package com.renterio.watchlist_impl.ui.edit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the edit screen: the watchlist id, put under "id" by
 * WatchlistDetailsFragmentDirections.ToWatchlistEditFragment.
 */
data class WatchlistEditState(
    val watchlistId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchlistEditState {
            bundle.classLoader = WatchlistEditState::class.java.classLoader
            // id is required and non-null.
            val id: String = if (bundle.containsKey("id")) {
                bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return WatchlistEditState(id)
        }
    }
}
