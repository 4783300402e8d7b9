/*
 * Turns each wealth breakdown action into navigation from the home fragment. It reaches the
 * fragment through the events handler, resolves a destination from Koin with fragment.inject and
 * opens it through the fragment's NavController as a deep link. Card and crypto actions pass their
 * own status into the destination's parameters, and closing shows the fragment's bottom sheet
 * instead of navigating.
 */
package com.renterio.home.ui.home.wealth_breakdown

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renterio.home.ui.home.ArgumentSupplier
import com.renterio.home.ui.home.DepositDetailsSupplier
import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.FlowCollector
import navigation.CardDestination
import navigation.CryptoDestination
import navigation.DepositDestination
import navigation.InvestmentsDestination
import navigation.PensionsDestination
import navigation.SavingsDestination
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

internal class WealthEffectCollector(
    private val externalActionsHandler: WealthBreakdownEvents
) : FlowCollector<WealthBreakdownAction> {
    override suspend fun emit(value: WealthBreakdownAction) {
        // The handler must be a HomeFragmentDelegate; any other implementation makes this cast
        // throw before any action is handled.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment
        when (value) {
            WealthBreakdownAction.StatusAction.RetryAction -> {
                // inject returns a lazy delegate, so Koin resolves the destination only when the
                // next line reads it.
                val destination: DepositDestination by fragment.inject(parameters = DepositDetailsSupplier(0))
                fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
            }
            // Close navigates nowhere; it only shows the fragment's existing bottom sheet dialog.
            WealthBreakdownAction.CloseAction -> fragment.bottomSheetDialog.show()
            WealthBreakdownAction.StatusAction.RefreshAction -> {
                // The "investments" qualifier picks the named Koin definition for this destination
                // type.
                val destination: InvestmentsDestination by fragment.inject(qualifier = named("investments"))
                fragment.findNavController().navigateToDeepLink(destination, NavOptions.Builder().build())
            }
            WealthBreakdownAction.StatusAction.ViewAllAction -> {
                val destination: PensionsDestination by fragment.inject()
                fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
            }
            WealthBreakdownAction.StatusAction.DismissAction -> {
                val destination: SavingsDestination by fragment.inject(parameters = DepositDetailsSupplier(1))
                fragment.findNavController().navigateToDeepLink(destination, NavOptions.Builder().build())
            }
            is WealthBreakdownAction.StatusAction.CardStatusAction -> {
                // The parameters lambda runs at resolution time, invoking the supplier built from
                // the action's card status and casting its result to ParametersHolder, which
                // throws if it is anything else.
                val destination: CardDestination by fragment.inject(parameters = { ArgumentSupplier(value.cardStatus, 2)() as ParametersHolder })
                fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
            }
            is WealthBreakdownAction.StatusAction.CryptoStatusAction -> {
                val destination: CryptoDestination by fragment.inject(parameters = { ArgumentSupplier(value.cryptoStatus, 0)() as ParametersHolder })
                fragment.findNavController().navigateToDeepLinkWithDefaults(destination)
            }
        }
    }
}
