/*
 * Resolves SplitEditViewModel through Koin's resolveViewModel in the ViewModelStore of the owner
 * produced on each call. Calls against the same store return the instance already held there
 * rather than a new one. The Koin scope comes from the fragment.
 */
package com.renterio.splitter.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class SplitEditViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?,
) : () -> SplitEditViewModel {
    override fun invoke(): SplitEditViewModel {
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when there is no producer or the
        // producer returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = fragment.getKoinScope()
        return resolveViewModel(SplitEditViewModel::class, store, null, extras, qualifier, koin, parameters)
    }
}
