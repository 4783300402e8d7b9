/*
 * Chooses the creation extras for a view model owner, and defines a key for storing a String value
 * in those extras.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelExtras {

    @JvmStatic
    fun creationExtras(owner: ViewModelStoreOwner): CreationExtras {
        // Owners without a default factory have no default extras, so an empty set is returned
        // instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

    object StringKey : CreationExtras.Key<String>
}
