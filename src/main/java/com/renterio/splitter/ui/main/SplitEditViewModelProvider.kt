package com.renterio.splitter.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SplitEditViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: zx.a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?,
) : () -> SplitEditViewModel {
    override fun invoke(): SplitEditViewModel {
        // The store comes from ownerProducer, so the view model lives as long as that owner.
        val store = ownerProducer().viewModelStore
        // Producer extras win; the fragment defaults are used only when no producer is given or it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = gx.a_2.a(fragment)
        return lx.a_2.a(SplitEditViewModel::class, store, null, extras, qualifier, koin, parameters)
    }
}
