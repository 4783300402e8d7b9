/*
 * Backs a screen for one linked bank account. initialize() loads the account through
 * GetLinkedAccountUseCase; on success it builds the paged transaction list once and publishes the
 * account, which the mediator turns into a display model. User actions arrive through onMainCTA,
 * onAdditionalCTA and a few public click handlers. Each of these records analytics when the
 * account is known and posts a navigation to institutionLinkActionsEvent. Several handlers read
 * the current account value, so they do nothing until the load has succeeded. The relink and
 * change-bank flows each set a shared-preferences flag before navigating.
 */
package com.renterio.app.features.linkedaccount.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renterio.analytics.events.LinkErrorType
import com.renterio.analytics.events.LinkedAccountScreenEvents
import com.renterio.analytics.events.ReAuthenticationEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.LinkConnectionStatus
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.app.features.home.repository.TransactionPagingDataSource
import com.renterio.app.features.linkedaccount.usecase.GetLinkedAccountUseCase
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountAdditionalCTA
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountEvents
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountInfoView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountMainCTA
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountNavigations
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * externalAccountID and linkID are passed unchanged to the load. When forceReAuthFlow is true,
 * every published account also triggers a re-authentication navigation.
 */
class LinkedAccountViewModel(
    private val externalAccountID: String?,
    private val linkID: String? = null,
    private val forceReAuthFlow: Boolean = false
) : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    private val getLinkedAccountUseCase: GetLinkedAccountUseCase by inject()

    /**
     * Null until the first successful load, then assigned once. Observers should wait for
     * transactionsReadyEvent before reading it.
     */
    var transactionsPagedList: LiveData<PagedList<TransactionBase>>? = null
    private val linkedAccountLiveData: MutableLiveData<LinkedAccount> = MutableLiveData()
    /**
     * On each account emission, the forced re-auth check runs before the display model is posted,
     * so the re-auth navigation is queued ahead of the info update.
     */
    val linkAccountInfoLiveData: MediatorLiveData<LinkedAccountInfoView> =
        MediatorLiveData<LinkedAccountInfoView>().apply {
            addSource(linkedAccountLiveData) {
                checkIfNeedsForceAction(it)
                postValue(LinkedAccountInfoView.fromLinkedAccount(it))
            }
        }

    val linkedAccountEvent = SingleLiveEvent<LinkedAccountEvents>()
    val institutionLinkActionsEvent = SingleLiveEvent<LinkedAccountNavigations>()
    val emptyTransactionList = MutableLiveData<Boolean>()
    val transactionsReadyEvent = SingleLiveEvent<Boolean>()

    fun initialize() {
        getLinkedAccount()
        trackSeenFundingSourcePage()
    }

    private fun getLinkedAccount() {
        // Failure only posts ERROR; no account or transactions are published. On success,
        // transactions are initialised before the account is posted.
        getLinkedAccountUseCase(
            GetLinkedAccountUseCase.Params(externalAccountID, linkID),
            viewModelScope
        ) { either ->
            either.onFailure {
                postLinkedAccountEvents(LinkedAccountEvents.ERROR)
            }.onSuccess {
                initTransactions()
                linkedAccountLiveData.postValue(it)
            }
        }
    }

    private fun initTransactions() {
        // The null check keeps repeated initialize() calls from rebuilding the list or re-posting
        // the ready event.
        transactionsPagedList ?: kotlin.run {
            // The paging source uses the constructor's externalAccountID, not the ID on the loaded
            // account. It calls onEmptyTransactionList when no transactions come back.
            transactionsPagedList = TransactionPagingDataSource.initializedPagedListBuilder(
                viewModelScope,
                externalAccountID,
                this::onEmptyTransactionList
            ).build()
            transactionsReadyEvent.postValue(true)
        }
    }

    private fun onEmptyTransactionList() {
        emptyTransactionList.postValue(true)
    }

    private fun checkIfNeedsForceAction(linkedAccount: LinkedAccount) {
        // This runs on every emission of the account, so a second successful load posts the
        // re-auth navigation again.
        if (forceReAuthFlow) postLinkedAccountForRelink(linkedAccount)
    }

    /**
     * Sends CTA_CONFIRM, whereas the relink button sends CTA_RELINK; both then follow the same
     * re-authentication path.
     */
    private fun onConfirmWithBankClicked() {
        sendLinkScreenAnalytics(LinkedAccountScreenEvents.CTA_CONFIRM)
        onReauthenticateFundingSourceClicked()
    }

    fun onRelinkClicked() {
        trackOnRelinkButtonClicked()
        onReauthenticateFundingSourceClicked()
    }

    private fun onReauthenticateFundingSourceClicked() {
        // The account is stored with postValue, so value stays null until the main thread applies
        // it; a click before that does nothing.
        linkedAccountLiveData.value?.let {
            // Only open-banking accounts can re-authenticate: the reauth flag is saved and then
            // the navigation is posted. Other accounts get a CannotRelink screen built from the
            // bank name and logo.
            if (it.isOpenBanking) {
                setReauthModeEnabled()
                postLinkedAccountForRelink(it)
            } else {
                val bankDisplayName = it.bankDisplayName
                val icon = it.logo
                postNavigationAction(
                    LinkedAccountNavigations.CannotRelinkAction(
                        FundingSourceNotSupportedView(
                            bankDisplayName,
                            icon
                        )
                    )
                )
            }
        }
    }

    fun onAccountTypeClicked() {
        institutionLinkActionsEvent.postValue(
            LinkedAccountNavigations.ShowAccountType(
                linkedAccountLiveData.value?.isPrimary ?: false
            )
        )
    }

    private fun onReInstateDirectDebitClicked() {
        linkedAccountLiveData.value?.let {
            postNavigationAction(LinkedAccountNavigations.ReinstateDirectDebitAction(it.bankDisplayName))
        }
    }

    private fun onSwitchToMainAccountClicked() {
        sendLinkScreenAnalytics(LinkedAccountScreenEvents.CTA_MAKE_MAIN)
        linkedAccountLiveData.value?.let {
            // This return leaves the whole method, so with no ID nothing is posted, although the
            // analytics event may already have been sent.
            val id = it.externalAccountID ?: return
            postNavigationAction(LinkedAccountNavigations.SwitchToMainAccountAction(id))
        }
    }

    fun onUnlinkAccountClicked() {
        sendLinkScreenAnalytics(LinkedAccountScreenEvents.CTA_UNLINK)
        linkedAccountLiveData.value?.let {
            postNavigationAction(LinkedAccountNavigations.UnlinkAccountAction(it))
        }
    }

    /**
     * Shared by the ChangeBank main CTA and the LinkAnotherAccount additional CTA, and sends no
     * analytics itself.
     */
    private fun onChangeBankButtonClicked() {
        setChangeBankModeEnabled()
        institutionLinkActionsEvent.postValue(LinkedAccountNavigations.ChangeBank)
    }

    private fun setChangeBankModeEnabled() {
        sharedPrefsUseCase.save("funding_source_change_bank", true)
    }

    private fun setReauthModeEnabled() {
        sharedPrefsUseCase.save("funding_source_reauthentication", true)
    }

    private fun postLinkedAccountForRelink(linkedAccount: LinkedAccount) {
        institutionLinkActionsEvent.postValue(LinkedAccountNavigations.ReAuthenticationAction(linkedAccount))
    }

    private fun postLinkedAccountEvents(action: LinkedAccountEvents) {
        linkedAccountEvent.postValue(action)
    }

    fun onBackPressed() {
        postNavigationAction(LinkedAccountNavigations.Back)
    }

    private fun postNavigationAction(action: LinkedAccountNavigations) {
        institutionLinkActionsEvent.postValue(action)
    }

    /**
     * A relink click records two events: the screen CTA event, which is skipped if no account is
     * loaded, and the re-authentication confirmation, which is always sent.
     */
    private fun trackOnRelinkButtonClicked() {
        sendLinkScreenAnalytics(LinkedAccountScreenEvents.CTA_RELINK)
        analyticsUseCase.sendAnalyticsEvent(
            ReAuthenticationEvents.RE_AUTHENTICATION_CONFIRM_LINKED_BANK_ACCOUNT
        )
    }

    private fun trackSeenFundingSourcePage() {
        analyticsUseCase.sendAnalyticsEvent(LinkedAccountScreenEvents.SEEN_FUNDING_SOURCE_PAGE)
    }

    private fun sendLinkScreenAnalytics(cta: LinkedAccountScreenEvents) {
        // Without a loaded account nothing is sent at all, so the returned isPrimary also acts as
        // the presence check.
        val isPrimary = linkedAccountLiveData.value?.isPrimary ?: return
        // Any status other than EXPIRING, EXPIRED or OK, including null, is reported as
        // OTHER_LINKING_ERROR. For example, an EXPIRED link on a primary account sends the CTA
        // with isPrimary true and EXPIRED.
        val errorType = when (linkedAccountLiveData.value?.linkConnectionStatus) {
            LinkConnectionStatus.EXPIRING -> LinkErrorType.EXPIRING
            LinkConnectionStatus.EXPIRED -> LinkErrorType.EXPIRED
            LinkConnectionStatus.OK -> LinkErrorType.NO_ERROR
            else -> LinkErrorType.OTHER_LINKING_ERROR
        }

        analyticsUseCase.sendAnalyticsEvent(cta, cta.getCTAMap(isPrimary, errorType))
    }

    /**
     * Of the two cases, only MakeMain records analytics; ChangeBank goes straight to the
     * change-bank flow.
     */
    fun onMainCTA(cta: LinkedAccountMainCTA) {
        when (cta) {
            LinkedAccountMainCTA.ChangeBank -> {
                onChangeBankButtonClicked()
            }
            LinkedAccountMainCTA.MakeMain -> {
                onSwitchToMainAccountClicked()
            }
        }
    }

    fun onAdditionalCTA(linkedAccountCTA: LinkedAccountAdditionalCTA) {
        when (linkedAccountCTA) {
            LinkedAccountAdditionalCTA.Relink -> {
                onRelinkClicked()
            }
            is LinkedAccountAdditionalCTA.ConfirmWithBank -> {
                onConfirmWithBankClicked()
            }
            LinkedAccountAdditionalCTA.Reinstate -> {
                onReInstateDirectDebitClicked()
            }
            LinkedAccountAdditionalCTA.LinkAnotherAccount -> {
                onChangeBankButtonClicked()
            }
        }
    }
}
