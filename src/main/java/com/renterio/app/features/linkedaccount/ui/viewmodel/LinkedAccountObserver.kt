/*
 * Feeds LinkedAccountViewModel from its sources: a loaded account, a banner status, an error
 * signal, and the account that starts transaction paging. The account and the status each rebuild
 * accountInfo from the latest of both, so the result does not depend on which of them arrives
 * last.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renterio.app.features.home.usecase.GetExternalTransactionsUseCase
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountEvents
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountInfoView
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.vrp_public.domain.models.VrpBannerStatus

// One callback class for several view model callbacks, chosen by selector.
internal class LinkedAccountObserver(
    private val viewModel: LinkedAccountViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> return run {
                val account = value as LinkedAccount
                // The re-authentication navigation is posted before the info rebuild, and the
                // rebuild happens either way.
                if (viewModel.accountParams.forceReAuthFlow) {
                    viewModel.navigations.value = LinkedAccountNavigations.ReAuthenticationAction(account)
                }
                viewModel.accountInfo.value = LinkedAccountInfoView.fromLinkedAccount(
                    account = account,
                    showVrpInfo = viewModel.vrpBannerStatus.value == VrpBannerStatus.VISIBLE
                )
            }
            1 -> return run {
                val status = value as VrpBannerStatus
                // Without a stored account the status change is dropped; the account branch reads
                // the current status itself when it arrives.
                viewModel.linkedAccount.value?.let { account ->
                    viewModel.accountInfo.value = LinkedAccountInfoView.fromLinkedAccount(
                        account = account,
                        showVrpInfo = status == VrpBannerStatus.VISIBLE
                    )
                }
            }
            2 -> return run {
                viewModel.events.value = LinkedAccountEvents.ERROR
            }
            else -> return run {
                val account = value as LinkedAccount
                // Reached for any selector but 0, 1 and 2. Pages use limit and size 20 and take
                // the account id from accountParams, not from the passed account.
                val pageParams = GetExternalTransactionsUseCase.PageParams(
                    limit = 20,
                    size = 20,
                    externalAccountId = viewModel.accountParams.externalAccountID
                )
                // cachedIn keeps loaded pages in viewModelScope for later collectors; the flow and
                // confirmEvent are both set before linkedAccount is assigned.
                viewModel.accountStateFlow = viewModel.getExternalTransactionsUseCase(pageParams)
                    .cachedIn(viewModel.viewModelScope)
                viewModel.confirmEvent.value = true
                viewModel.linkedAccount.value = account
            }
        }
    }
}
