/*
 * Creates the RetrieveAddressViewModel for a fragment by collecting the owner's store, creation
 * extras and a local scope, then passing them with the qualifier and parameters to lx.a_2.a.
 */
package com.renterio.address.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel
import kotlin.jvm.functions.Function0

class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: zx.a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: Function0<*>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The producer is called on each invoke, so the store follows whichever owner it returns
        // at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Supplied extras take priority, and without a producer the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val localScope = gx.a_2.a(fragment)
        return lx.a_2.a(
            RetrieveAddressViewModel::class,
            store,
            null,
            extras,
            qualifier,
            localScope,
            parameters
        )
    }
}
