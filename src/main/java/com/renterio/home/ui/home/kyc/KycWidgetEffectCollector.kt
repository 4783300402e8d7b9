package com.renterio.home.ui.home.kyc

import androidx.navigation.fragment.findNavController
import app.navigation.api.PeriodicRiskOverviewRoute
import app.navigation.api.PeriodicRiskTasksRoute
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.home.ui.home.HomeFragmentDelegate
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject

internal class KycWidgetEffectCollector(
    private val externalActionsHandler: KycEffect,
) : FlowCollector<KycState> {

    override suspend fun emit(value: KycState) {
        // Throws ClassCastException unless the handler is a HomeFragmentDelegate.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment

        when (value) {

            KycState.LoadingState -> {
                // Resolved from Koin lazily, on first read inside the navigation call.
                val route: PeriodicRiskOverviewRoute by fragment.inject()
                // findNavController throws IllegalStateException if the fragment has no
                // NavController.
                navigateToDeepLinkWithDefaults(fragment.findNavController(), route)
            }

            KycState.CompletedState -> {
                val route: PeriodicRiskTasksRoute by fragment.inject()
                navigateToDeepLinkWithDefaults(fragment.findNavController(), route)
            }
        }
    }
}
