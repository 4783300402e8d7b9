/*
 * Actions a save screen can emit, modelled as a sealed interface.
 */
package com.renterio.pockets.ui.list.save

import com.renterio.account.domain.models.CreateAccount
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

/**
 * Because SaveEvent extends SaveState, any event is also accepted wherever a SaveState is.
 */
sealed interface SaveEvent : SaveState {
    object Skip : SaveEvent
    object OpenBriteRenDetails : SaveEvent
    object Retry : SaveEvent
    object DepositToBriteRen : SaveEvent
    object Refresh : SaveEvent
    /**
     * Events that need data carry it as data-class fields, such as this pocket id.
     */
    data class DepositToMmfPocket(val id: String) : SaveEvent
    data class InterestUpsell(val shouldNavigateToTerms: Boolean) : SaveEvent
    data class Details(val id: String) : SaveEvent
    data class CreateInterestPocket(val account: CreateAccount) : SaveEvent
    data class Upsell(val source: SubscriptionUpsellSource) : SaveEvent
    data class GetRewarded(val interestRate: String, val firstEmoji: String, val secondEmoji: String) : SaveEvent
    object Dismiss : SaveEvent
}
