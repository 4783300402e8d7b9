/*
 * Resolves a FundInstrumentViewModel through Koin each time it is invoked. The view model store
 * comes from the object that ownerProducer returns. The creation extras come from extrasProducer
 * or the fragment's defaults, and the Koin scope comes from the fragment. All of these, together
 * with the qualifier and parameters, are handed to resolveViewModel.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class FundInstrumentViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val thisViewModel = thisViewModel
        val qualifier = qualifier
        val ownerProducer = ownerProducer
        val extrasProducer = extrasProducer
        val parameters = parameters
        // The produced owner must be a ViewModelStoreOwner; any other object makes this cast throw
        // a ClassCastException.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // A non-null result from extrasProducer wins; a null result or an absent producer falls
        // back to the fragment's default extras.
        val defaultArgs = extrasProducer?.invoke()
            ?: thisViewModel.defaultViewModelCreationExtras
        val scope = thisViewModel.getKoinScope()
        return resolveViewModel(FundInstrumentViewModel::class, viewModelStore, null, defaultArgs, qualifier, scope, parameters)
    }
}
