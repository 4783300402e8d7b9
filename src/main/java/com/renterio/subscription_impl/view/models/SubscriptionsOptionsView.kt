/*
 * Defines the screen's view models: a State snapshot of plans, selection, toolbar mode and
 * progress flags, a sealed ToolbarState choosing the toolbar variant, and a sealed Effect
 * hierarchy of one-off events. Because both hierarchies are sealed, a `when` over them can be
 * exhaustive, so adding a subtype makes every exhaustive `when` fail to compile until it handles
 * the new case.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.ui.view.appbar.PlumToolbar
import app.resources2.StringResourceIds2
import theme.ThemeAttrs

internal object SubscriptionsOptionsView {
    /**
     * Defaults describe an empty screen: no selection, no plans, the default toolbar, neither
     * loading nor subscribing, and upgrading allowed.
     */
    data class State(
        val selectedPlan: AvailablePlanView? = null,
        val availablePlans: List<AvailablePlanView> = emptyList(),
        val toolbarState: ToolbarState = ToolbarState.Default(),
        val isLoading: Boolean = false,
        val isSubscribing: Boolean = false,
        val canUpgrade: Boolean = true,
    )

    sealed class ToolbarState {
        data class NoThanks(
            val rightTextString: Int = StringResourceIds2.noThanksKey,
            val rightTextColor: Int = ThemeAttrs.colorPrimary,
            val toolbarState: PlumToolbar.PlumToolbarState = PlumToolbar.PlumToolbarState.RIGHT_TEXT,
        ) : ToolbarState()

        data class Default(
            val toolbarState: PlumToolbar.PlumToolbarState = PlumToolbar.PlumToolbarState.DEFAULT,
        ) : ToolbarState()

        /**
         * Has the same fields and defaults as NoThanks, so the two are told apart only by their
         * type, never by a value.
         */
        data class NoThanksWithoutStartIcon(
            val rightTextString: Int = StringResourceIds2.noThanksKey,
            val rightTextColor: Int = ThemeAttrs.colorPrimary,
            val toolbarState: PlumToolbar.PlumToolbarState = PlumToolbar.PlumToolbarState.RIGHT_TEXT,
        ) : ToolbarState()
    }

    sealed interface Effect {
        object ScrollToBasic : Effect
        object ShowGenericError : Effect
        data class ShowNetworkError(val message: String) : Effect
        /**
         * Nesting these under Effect lets a consumer route every Navigation case through one
         * branch before matching the destination.
         */
        sealed interface Navigation : Effect {
            object GoBack : Navigation
            object PocketConversion : Navigation
            object HomeScreen : Navigation
            data object MmfOnboarding : Navigation
            object BriteRenOnboarding : Navigation
            object StocksOnboarding : Navigation
            object GoToInterestFreeCreationFlow : Navigation
            object ContinueInterestFlow : Navigation
            data class StartSubscription(val subscriptionDetails: StartSubscriptionDetails) : Navigation
            data class ShowConfirmation(val product: AvailablePlanType) : Navigation
        }
    }
}
