/*
 * Defines the closed set of user actions and completion signals the BriteRen screen sends to its
 * handler, so a when over them can be exhaustive.
 */
package com.renterio.pockets.ui.details.briteRen

import com.renterio.cash_isa.navigation.BriteRenTransferInSource

sealed interface BriteRenEvent {
    data object UpsellCompleted : BriteRenEvent
    /**
     * Carries where the transfer-in was started from.
     */
    data class OnTransferInClick(val source: BriteRenTransferInSource) : BriteRenEvent
    data object OnDepositClick : BriteRenEvent
    data object OnWithdrawClick : BriteRenEvent
    data object OnInterestBreakdownClick : BriteRenEvent
    data object OnIsaAllowanceClick : BriteRenEvent
    data object OnTransactionCompleted : BriteRenEvent
    data object OnBottomSheetCloseClick : BriteRenEvent
    data object OnWithdrawalInfoClick : BriteRenEvent
    data object OnRepeatDepositsClick : BriteRenEvent
    data object OnActivityFeedClick : BriteRenEvent
    /**
     * Carries the tapped feed item's deeplink string.
     */
    data class OnActivityFeedItemClick(val deeplink: String) : BriteRenEvent
}
