/*
 * Maps each user-overview card status to the card-overview status, folding the pre-activation
 * states into INACTIVE and both cancellation states into CANCELLED.
 */
package com.renterio.card.domain

import com.renterio.cardApi.domain.models.CardOverviewStatus
import com.renterio.user_overview.domain.models.UserOverviewCardStatus

fun UserOverviewCardStatus.toCardOverviewStatus(): CardOverviewStatus {
    return when(this) {
        UserOverviewCardStatus.ACTIVATED -> CardOverviewStatus.ACTIVE
        // ORDERED, PENDING_SUBMISSION and NOT_ACTIVATED all become INACTIVE, so a card that exists
        // but cannot be used yet reads the same as one not yet activated.
        UserOverviewCardStatus.ORDERED -> CardOverviewStatus.INACTIVE
        UserOverviewCardStatus.PENDING_SUBMISSION -> CardOverviewStatus.INACTIVE

        UserOverviewCardStatus.NOT_ACTIVATED -> CardOverviewStatus.INACTIVE
        UserOverviewCardStatus.FROZEN -> CardOverviewStatus.FROZEN

        UserOverviewCardStatus.CANCELLED,
        UserOverviewCardStatus.CANCELLED_ORDERED -> CardOverviewStatus.CANCELLED

        UserOverviewCardStatus.ACTIVATED_REISSUED -> CardOverviewStatus.ACTIVATED_REISSUED

        // The source INACTIVE means there is no card, so it maps to NO_CARD rather than to
        // INACTIVE.
        UserOverviewCardStatus.INACTIVE -> CardOverviewStatus.NO_CARD
        UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN -> CardOverviewStatus.INSUFFICIENT_SUBSCRIPTION_PLAN

        // Handle UNKNOWN and any other statuses
        else -> CardOverviewStatus.UNKNOWN
    }
}
