/*
 * Turns each linked accounts action into navigation from the home fragment and resolves the target
 * destination through Koin. OpenAccounts passes its source as an injection parameter, and Dismiss
 * goes to the manually linked account destination.
 */
package com.renterio.home.ui.home.linked_accounts

import androidx.navigation.fragment.findNavController
import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.FlowCollector
import navigation.AccountsDestination
import navigation.ManuallyLinkedAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults as navigateTo
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ActionEffectCollector(
    private val externalActionsHandler: LinkedAccountsEvents,
) : FlowCollector<LinkedAccountsAction> {
    override suspend fun emit(value: LinkedAccountsAction) {
        // The handler must be a HomeFragmentDelegate, otherwise this cast throws on the first
        // action.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment
        when (value) {
            is LinkedAccountsAction.OpenAccounts -> {
                // Koin's inject is lazy, so the destination is resolved only when navigateTo reads
                // it.
                val destination: AccountsDestination by fragment.inject { parametersOf(value.source) }
                fragment.findNavController().navigateTo(destination)
            }
            LinkedAccountsAction.Dismiss -> {
                val destination: ManuallyLinkedAccountDestination by fragment.inject()
                fragment.findNavController().navigateTo(destination)
            }
        }
    }
}
