/*
 * Supplies the default ViewModelProvider.Factory of a navigation back stack entry, reading the
 * Lazy entry only when invoked, not at construction.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class FundInstrumentNavFactoryProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
