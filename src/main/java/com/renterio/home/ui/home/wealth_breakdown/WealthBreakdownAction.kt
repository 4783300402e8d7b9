/*
 * Actions the wealth breakdown can emit. Status actions carry a card or crypto status, or signal
 * retry, refresh, view-all or dismiss. CloseAction sits outside StatusAction, so a `when` can
 * treat it apart from them.
 */
package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus

sealed interface WealthBreakdownAction {
    sealed interface StatusAction : WealthBreakdownAction {
        data class CardStatusAction(val cardStatus: UserOverviewCardStatus) : StatusAction
        data class CryptoStatusAction(val cryptoStatus: UserOverviewCryptoStatus) : StatusAction

        object RetryAction : StatusAction
        object RefreshAction : StatusAction
        object ViewAllAction : StatusAction
        object DismissAction : StatusAction
    }

    object CloseAction : WealthBreakdownAction
}
