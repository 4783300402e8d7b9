/*
 * Turns each notifications effect into a navigation step on the home fragment behind the handler:
 * deeplinks, custom-tab URLs, the get-started and subscription-checklist graphs, or a deep link
 * source built from a feedback form id. The handler must be a HomeFragmentDelegate, or the cast
 * throws before any branch runs.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import app.ui.util.CustomTabsLauncher
import com.renterio.home.ui.home.HomeFragmentDelegate
import home.ids.HomeNavIds
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.DeepLinkSource
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EffectCollector(private val externalActionsHandler: NotificationsEffect) : FlowCollector<NotificationsUiState> {
    override suspend fun emit(value: NotificationsUiState) {
        // The handler is backed by the home fragment, which performs the navigation.
        val fragment = (externalActionsHandler as HomeFragmentDelegate).fragment
        when (value) {
            is Deeplink -> fragment.navigateToDeeplink(value.deeplink)
            is URL -> {
                // Koin resolves the launcher lazily on first access, with the fragment's activity
                // as its parameter; requireActivity throws if the fragment is detached.
                val customTabsLauncher: CustomTabsLauncher by fragment.inject { parametersOf(fragment.requireActivity()) }
                customTabsLauncher.openUrl(value.url)
            }
            is NotificationsLoadingState -> fragment.findNavController().navigate(ActionOnlyNavDirections(HomeNavIds.action_homeFragment_to_nav_graph_get_started))
            is ExtraFeedback -> {
                // Koin builds the source with the form id as its parameter, resolved only when the
                // next line reads it.
                val deeplinkSource: DeepLinkSource by fragment.inject { parametersOf(value.formId) }
                fragment.findNavController().navigateToDeepLinkWithDefaults(deeplinkSource)
            }

            is QuasaRex2 -> fragment.findNavController().navigate(ActionOnlyNavDirections(HomeNavIds.action_homeFragment_to_nav_graph_subscription_checklist))
        }
    }
}
