/*
 * Builds an AmlSummaryViewModel through Koin on every invoke, taking the ViewModelStore and
 * creation extras from the producer lambdas, so it can be passed wherever a () ->
 * AmlSummaryViewModel is expected.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AmlSummaryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AmlSummaryViewModel {

    override fun invoke(): AmlSummaryViewModel {
        val storeOwner = ownerProducer()
        // Extras from the producer win; without a producer, the fragment's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null argument is the view-model key, and the Koin scope always comes from the
        // fragment rather than the store owner.
        return resolveViewModel(
            AmlSummaryViewModel::class,
            storeOwner.viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
