/*
 * Turns each navigation effect into a deep-link navigation from the home fragment, with the route
 * injected through Koin.
 */
package com.renterio.home.ui.home.kyc

import androidx.navigation.fragment.findNavController
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import app.navigation.api.PeriodicRiskOverviewDestination
import app.navigation.api.KycOverviewTasksRoute

internal class KycWidgetEffectCollector(
    private val externalActionsHandler: KycEffect,
) : FlowCollector<KycState> {

    override suspend fun emit(value: KycState) {
        // The handler must be a HomeFragmentDelegate; otherwise this cast throws
        // ClassCastException.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment

        when (value) {

            // LoadingState, sent by toOverview, opens the periodic risk overview.
            KycState.LoadingState.instance -> {
                // The route is injected lazily and resolved on first access in the next line.
                val route: PeriodicRiskOverviewDestination by fragment.inject()
                fragment.findNavController().navigateToDeepLinkWithDefaults(route)
            }

            // CompletedState, sent by toTasks, opens the KYC overview tasks route.
            KycState.CompletedState.instance -> {
                val route: KycOverviewTasksRoute by fragment.inject()
                fragment.findNavController().navigateToDeepLinkWithDefaults(route)
            }
        }
    }
}
