/*
 * User actions on the overview screen: two legal-page links, and a fund selection that carries the
 * product id and account type needed to navigate.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import com.renterio.dorvavio.common.domain.models.Account

sealed class SippOverviewEvent {

    sealed class OverviewAction : SippOverviewEvent() {
        object OpenOrderHandlingPolicy : OverviewAction()
        object OpenRiskDisclosure : OverviewAction()
        data class FundInstrument(
            val productId: String,
            val accountType : Account.AccountType
        ) : OverviewAction()
    }

}
