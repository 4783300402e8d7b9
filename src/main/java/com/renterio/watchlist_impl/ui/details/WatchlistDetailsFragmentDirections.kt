/*
 * Navigation directions from the details screen. Its one action leads to the watchlist edit screen
 * and carries the watchlist id. The outer class cannot be instantiated, so callers use the
 * companion's toWatchlistEditFragment.
 */
package com.renterio.watchlist_impl.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.watchlist_impl.R.id as NavigationIds

class WatchlistDetailsFragmentDirections private constructor() {
    class ToWatchlistEditFragment(
        val id: String
    ) : NavDirections {
        override val actionId: Int = NavigationIds.to_watchlistEditFragment

        /**
         * A fresh Bundle is built on each access, holding the id under the key "id".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putString("id", this@ToWatchlistEditFragment.id)
            }

        override fun toString(): String {
            return "ToWatchlistEditFragment(id=$id)"
        }

        /**
         * Equality and the hash depend only on id, so two directions to the same watchlist compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToWatchlistEditFragment) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    companion object {
        fun toWatchlistEditFragment(id: String): NavDirections = ToWatchlistEditFragment(id)
    }
}
