/*
 * Supplies CreationExtras for a view model: the given extras producer's result when it yields
 * non-null, otherwise the back stack entry's default extras.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class FundInstrumentNavExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelCreationExtras
}
