/*
 * Backs the linked account detail screen. initialize() starts an account fetch through the use
 * case and logs the page-seen event, and results are posted into linkedAccountLiveData or
 * failureLiveData. accountInfo merges the account and the VRP banner status by feeding each source
 * into its own LinkedAccountObserver, built with index 0 for the account and 1 for the VRP status.
 * User actions read the latest posted account: requestReAuthentication chooses a navigation and
 * trackCtaEvent sends analytics, and both do nothing until an account has arrived.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LinkErrorType
import com.renterio.analytics.events.LinkedAccountScreenEvents
import com.renterio.app.features.home.usecase.GetExternalTransactionsUseCase
import com.renterio.app.features.linkedaccount.ui.model.AccountParams
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedView
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountEvents
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountInfoView
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations
import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class LinkedAccountViewModel(
    private val linkedAccount: LinkedAccount,
    private val getLinkedAccountUseCase: GetLinkedAccountUseCase,
    val accountParams: AccountParams = AccountParams(),
    getVrpStatusUseCase: GetVrpStatusUseCase,
    val analyticsUseCase: AnalyticsTracker,
    val getExternalTransactionsUseCase: GetExternalTransactionsUseCase
) : ViewModel() {

    val linkedAccountLiveData = MutableLiveData<LinkedAccount>()
    val failureLiveData = MutableLiveData<Failure>()

    /**
     * asLiveData collects the flow only while it has an active observer, which here is accountInfo
     * once accountInfo itself is observed.
     */
    val vrpBannerStatus: LiveData<VrpBannerStatus> = getVrpStatusUseCase.observeVrpStatus(false).asLiveData()

    val accountInfo: MediatorLiveData<LinkedAccountInfoView> = MediatorLiveData()

    val events = UnicastLiveData<LinkedAccountEvents>()

    val navigations = UnicastLiveData<LinkedAccountNavigations>()

    var accountStateFlow: LiveData<*> = MutableLiveData<Any>()

    val loadingState = MutableLiveData<Boolean>()

    val confirmEvent = UnicastLiveData<Boolean>()

    init {
        val accountObserver = LinkedAccountObserver(this, 0)
        accountInfo.addSource(linkedAccountLiveData) { accountObserver(it) }

        val vrpStatusObserver = LinkedAccountObserver(this, 1)
        accountInfo.addSource(vrpBannerStatus) { vrpStatusObserver(it) }
    }

    /**
     * Only the external account ID and link ID are set, so forceRefreshLinks keeps the default
     * from LinkedAccountParams.
     */
    fun getLinkedAccount() {
        viewModelScope.launch {
            val accountParams = GetLinkedAccountUseCase.LinkedAccountParams(
                externalAccountID = linkedAccount.externalAccountID,
                linkID = linkedAccount.linkID,
            )

            getLinkedAccountUseCase.getLinkedAccount(
                externalAccountID = accountParams.externalAccountID,
                linkID = accountParams.linkID,
                forceRefreshLinks = accountParams.forceRefreshLinks,
            ).collect { result ->
                result.onLeft { failureLiveData.postValue(it) }
                // postValue delivers on the main thread later, so reading the value immediately
                // after may still return the previous account.
                result.onRight { linkedAccountLiveData.postValue(it) }
            }
        }
    }

    fun requestReAuthentication() {
        // Uses the fetched account, not the constructor one, and does nothing if no fetch has
        // succeeded yet.
        linkedAccountLiveData.value?.let { account ->
            if (account.isOpenBanking) {
                // Open banking accounts go to re-authentication, while any other account gets a
                // not-supported view built from its display name and logo.
                navigations.value = LinkedAccountNavigations.ReAuthenticationAction(linkedAccount = account)
            } else {
                navigations.value = LinkedAccountNavigations.CannotRelinkAction(
                    FundingSourceNotSupportedView(
                        bankName = account.bankDisplayName,
                        logoUrl = account.logo
                    )
                )
            }
        }
    }

    fun trackCtaEvent(funnelEvents: LinkedAccountScreenEvents) {
        // The CTA map combines the event with whether this account is primary and its connection
        // status mapped to an error type.
        linkedAccountLiveData.value?.run {
            analyticsUseCase.track(
                funnelEvents,
                funnelEvents.getCTAMap(
                    isMainFundingSource = isPrimary,
                    linkErrorType = linkConnectionStatus.mapErrorState()
                )
            )
        }
    }

    /**
     * The fetch is launched asynchronously, so the page-seen event is tracked before any account
     * result arrives.
     */
    fun initialize() {
        getLinkedAccount()
        analyticsUseCase.track(LinkedAccountScreenEvents.SEEN_FUNDING_SOURCE_PAGE)
    }

    /**
     * Maps EXPIRING to EXPIRING, EXPIRED to EXPIRED and OK to NO_ERROR, and every other status to
     * OTHER_LINKING_ERROR.
     */
    private fun LinkConnectionStatus.mapErrorState() = when (this) {
        LinkConnectionStatus.EXPIRING -> LinkErrorType.EXPIRING
        LinkConnectionStatus.EXPIRED -> LinkErrorType.EXPIRED
        LinkConnectionStatus.OK -> LinkErrorType.NO_ERROR
        else -> LinkErrorType.OTHER_LINKING_ERROR
    }

}
