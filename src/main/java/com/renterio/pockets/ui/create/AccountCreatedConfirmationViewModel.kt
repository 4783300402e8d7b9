package com.renterio.pockets.ui.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.core.onRight
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.user.domain.model.UserDetails
import com.renterio.utilities.Amount
import kotlinx.coroutines.launch

class AccountCreatedConfirmationViewModel(
    private val interestProductUseCase: InterestProductUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val inviteRepository: InviteRepository,
    private val amount: Amount?,
    private val pocketLiveData: MutableLiveData<Pocket>,
    private val interestProductLiveData: MutableLiveData<InterestProduct?>,
    private val referralsCtaLiveData: MutableLiveData<InviteState?>
) : ViewModel() {

    var pocketName: String? = null
    var inviteUrl: String? = null

    fun handleSuccess(
        account: Account
    ) {
        // Steps run in order: the pocket is posted first, then interest products load, and only
        // after that call returns is the analytics event tracked. A failed product load still
        // tracks the event.
        viewModelScope.launch {
            pocketLiveData.value = account.fromAccount(
                relatedDebitCard = emptyList()
            )

            interestProductUseCase.invoke().onRight {
                onInterestProductsLoaded(account, it)
            }

            val event = if (account.isAccountWithInterest()) {
                PocketEvents.INTEREST_POCKET_CREATED_SUCCESS_SCREEN
            } else {
                PocketEvents.POCKET_CREATED_SUCCESS_SCREEN
            }

            // Only a positive amount counts as a confirmed first deposit; a null, zero or negative
            // amount reports "first_deposit_selection".
            val source = if (amount != null && amount.amount > 0) {
                "first_deposit_confirmation"
            } else {
                "first_deposit_selection"
            }

            analyticsUseCase.trackEvent(
                event,
                mapOf(
                    "page_name" to "created_pocket_success",
                    "source" to source
                ),
                null
            )
        }
    }

    /**
     * The first supported type matching the account wins. With no match, the previous interest
     * product value is kept rather than cleared.
     */
    private fun onInterestProductsLoaded(account: Account, interestProducts: InterestProducts) {
        interestProducts
            .supportedInterestTypes
            .firstOrNull { it.type == account.interestType }
            ?.let {
                interestProductLiveData.value = it
            }
    }

    fun handleUserSuccess(userDetails: UserDetails) {
        pocketName = userDetails.casualName
    }

    fun getInviteInformation() {
        viewModelScope.launch {
            // collect keeps running until viewModelScope is cancelled, so each emitted invite
            // updates the URL and CTA.
            inviteRepository.observeInvite().collect { invite ->
                inviteUrl = invite.shareableUrl
                referralsCtaLiveData.postValue(
                    referralsCtaLiveData.value?.let {
                        InviteState(it.inviteCtaTitle, invite.schemeTier.bonus)
                    }
                )
            }
        }
    }

}
