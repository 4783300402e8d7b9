/*
 * Obtains the PortfolioViewModel through Koin and keeps it in the ViewModelStore of the owner that
 * the owner producer returns, so the instance lives as long as that store.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

class PortfolioViewModelProvider(private val `$this`: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> Any)?) : () -> PortfolioViewModel {
	override fun invoke(): PortfolioViewModel {
    // The producer's result must be a ViewModelStoreOwner, and anything else fails this cast.
    val owner = ownerProducer() as ViewModelStoreOwner
    val viewModelStore = owner.viewModelStore
    // With no extras producer, or a null result from it, the fragment's default creation extras
    // are used.
    val extras = extrasProducer?.invoke() ?: `$this`.getDefaultViewModelCreationExtras()
    val scope = `$this`.getKoinScope()
    return resolveViewModel(PortfolioViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
  }
}
