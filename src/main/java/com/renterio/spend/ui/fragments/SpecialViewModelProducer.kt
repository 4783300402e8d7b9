package com.renterio.spend.ui.fragments

import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SpecialViewModelProducer(
    private val fragment: androidx.fragment.app.Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : (() -> androidx.lifecycle.ViewModel) {
    /**
     * The owner's store decides reuse: with no key, one AlneNiaViewModel per store. Without
     * an extras producer, the fragment's default creation extras are used.
     */
    override fun invoke(): androidx.lifecycle.ViewModel = resolveViewModel(
        AlneNiaViewModel::class,
        ownerProducer.invoke().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
