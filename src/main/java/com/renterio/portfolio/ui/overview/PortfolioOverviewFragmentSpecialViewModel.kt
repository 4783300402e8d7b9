/*
 * Builds a PortfolioOverviewViewModel through Koin when invoked and places it in the view model
 * store of whichever owner the producer returns. Creation extras come from the optional producer,
 * or from the fragment's default extras when there is no producer or it yields null.
 */
package com.renterio.portfolio.ui.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class PortfolioOverviewFragmentSpecialViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner producer is called on each invoke, so the store is chosen at that moment
        // rather than when this object is built.
        val owner = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolution uses the fragment's own Koin scope, with the qualifier and parameters
        // forwarded unchanged.
        return resolveViewModel(
            PortfolioOverviewViewModel::class,
            owner,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
