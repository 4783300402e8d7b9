package com.renterio.portfolio.ui.portfoliofragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PortfolioViewModelProvider(private val `$this`: Fragment, private val qualifier: zx.a_2?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> Any)?) : () -> PortfolioViewModel {
	override fun invoke(): PortfolioViewModel {
    // Throws ClassCastException if the producer returns something that is not a
    // ViewModelStoreOwner.
    val owner = ownerProducer() as ViewModelStoreOwner
    val viewModelStore = owner.viewModelStore
    // Supplied extras win, and a null producer or null result falls back to the fragment's default
    // extras.
    val extras = extrasProducer?.invoke() ?: `$this`.getDefaultViewModelCreationExtras()
    val scope = gx.a_2.a(`$this`)
    return lx.a_2.a(PortfolioViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
  }
}
