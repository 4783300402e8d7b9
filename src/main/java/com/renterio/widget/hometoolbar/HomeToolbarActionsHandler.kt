/*
 * Turns home toolbar events into navigation. onEvent sends each event type to a private method,
 * which gets a destination object from Koin through the fragment and passes it to the fragment's
 * NavController through navigateToDeepLinkWithDefaults. The account, notifications, referrals and
 * subscription cases pass the event's isModal flag as a Koin parameter when the destination is
 * created. Invite passes no parameter and upsell passes an empty parameter list.
 */
package com.renterio.widget.hometoolbar

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.api.InviteDestination
import app.navigation.api.NotificationsDestination
import app.navigation.api.ReferralsDestination
import app.navigation.api.WidgetStore
import app.navigation.api.UpsellDestination
import app.navigation.api.YourAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults as navigateTo
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The handler keeps only the fragment. Calls must come while the fragment sits inside a navigation
 * host, because findNavController throws IllegalStateException when it finds no NavController.
 */
class HomeToolbarActionsHandler(
    private val fragment: Fragment,
) : HomeToolbarEventHandler {

    override fun onEvent(effect: HomeToolbarEvent) {
        // Each event subtype maps to exactly one navigation call; the invite and upsell events
        // carry no data that is read here.
        when (effect) {
            is HomeToolbarEvent.NavigateToYourAccount -> navigateToYourAccount(effect)
            is HomeToolbarEvent.NavigateToInvite -> navigateToInvite()
            is HomeToolbarEvent.NavigateToNotifications -> navigateToNotifications(effect)

            is HomeToolbarEvent.NavigateToReferrals -> navigateToReferrals(effect)

            is HomeToolbarEvent.NavigateToManageSubscription -> navigateToManageSubscription(
                effect,
            )

            is HomeToolbarEvent.NavigateToUpsell -> navigateToUpsell()
        }
    }

    private fun navigateToYourAccount(effect: HomeToolbarEvent.NavigateToYourAccount) {
        val flag = effect.isModal
        // The delegate is lazy, so Koin creates the destination only when the next line reads it,
        // with flag as its single parameter.
        val destination: YourAccountDestination by fragment.inject { parametersOf(flag) }
        fragment.findNavController().navigateTo(destination)
    }

    private fun navigateToInvite() {
        val destination: InviteDestination by fragment.inject()
        fragment.findNavController().navigateTo(destination)
    }

    private fun navigateToNotifications(effect: HomeToolbarEvent.NavigateToNotifications) {
        val flag = effect.isModal
        val destination: NotificationsDestination by fragment.inject { parametersOf(flag) }
        fragment.findNavController().navigateTo(destination)
    }

    private fun navigateToReferrals(effect: HomeToolbarEvent.NavigateToReferrals) {
        val flag = effect.isModal
        val destination: ReferralsDestination by fragment.inject { parametersOf(flag) }
        fragment.findNavController().navigateTo(destination)
    }

    private fun navigateToManageSubscription(effect: HomeToolbarEvent.NavigateToManageSubscription) {
        val flag = effect.isModal
        // The subscription screen is resolved as WidgetStore and built with the same isModal flag.
        val destination: WidgetStore by fragment.inject { parametersOf(flag) }
        fragment.findNavController().navigateTo(destination)
    }

    private fun navigateToUpsell() {
        val destination: UpsellDestination by fragment.inject { parametersOf() }
        fragment.findNavController().navigateTo(destination)
    }
}
