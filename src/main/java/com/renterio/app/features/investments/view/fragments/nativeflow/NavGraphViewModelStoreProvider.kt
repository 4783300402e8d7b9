/*
 * Returns the ViewModelStore of a lazily supplied back stack entry, so ViewModels are scoped to
 * that entry.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The entry is resolved on the first call, not at construction.
        return backStackEntry.value.viewModelStore
    }
}
