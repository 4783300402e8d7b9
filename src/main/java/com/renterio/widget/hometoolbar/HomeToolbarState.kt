/*
 * Holds the toolbar's immutable snapshot; by default the plan badge is loading and no plan is
 * known.
 */
package com.renterio.widget.hometoolbar

import com.renterio.subscription.domain.models.AvailablePlanType

data class HomeToolbarState(
    val primaryActionState: PrimaryActionState,
    val chatHasUnreadMessages: Boolean,
    val isPlanBadgeLoading: Boolean = true,
    val planType: AvailablePlanType? = null,
) {
    /**
     * Prints with a "State" prefix instead of the class name.
     */
    override fun toString(): String =
        "State(primaryActionState=$primaryActionState, chatHasUnreadMessages=$chatHasUnreadMessages, " +
            "isPlanBadgeLoading=$isPlanBadgeLoading, planType=$planType)"
}
