/*
 * Resolves PortfolioViewModel through Koin, using the fragment's Koin scope. The view model is
 * stored in the store of whatever owner ownerProducer returns, such as a navigation back stack
 * entry.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Creates or reuses a PortfolioViewModel in the store of the supplied owner, so fragments
 * sharing that owner share one instance.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class NavGraphViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called on every invoke, so the owner is looked up only when the view
        // model is requested.
        val store = ownerProducer().viewModelStore
        // Explicit extras take priority; when extrasProducer is null or returns null, the
        // fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the view model key, so the store's default key for the class
        // applies.
        return resolveViewModel(PortfolioViewModel::class, store, null, extras, qualifier, scope, parameters)
    }

}
