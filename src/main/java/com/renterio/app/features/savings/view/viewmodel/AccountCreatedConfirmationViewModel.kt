/*
 * Backs the screen shown after a pocket is created. Construction starts requests for the user's
 * casual name and invite details, and a later getAccount call loads the created account. The
 * account is published as a Pocket, which triggers an interest-product request, and the product
 * whose type matches the account is published separately. pocketLiveData merges those two streams
 * into one status whose description depends on the constructor's deposit details. Button clicks
 * emit one-shot navigation or share events.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.AccountSuccessState
import com.renterio.app.features.savings.view.views.CreatedPocketStatus
import com.renterio.app.features.savings.view.views.DescriptionState
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both constructor values are optional, but an interest description is only produced when both are
 * non-null.
 */
class AccountCreatedConfirmationViewModel(
    private val depositedAmount: Amount? = null,
    private val settlementEstimateDate: String? = null
) : ViewModel(), KoinComponent {

    private val getAccountUseCase: GetSingleAccountUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val inviteUseCase: InviteUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()

    private val pocketMutable = MutableLiveData<Pocket>()
    private val interestMutable = MutableLiveData<InterestProduct?>()

    /**
     * Stays null until the user request succeeds; nothing else assigns it.
     */
    var commonName: String? = null
        private set
    var shareAbleUrl: String? = null
        private set

    // Combines the created pocket with its matching interest product
    val pocketLiveData = MediatorLiveData<CreatedPocketStatus>().apply {
        // Reads whatever interest value is current. Because handleSuccess sets the pocket before
        // requesting products, this normally runs with a null interest product and yields a
        // RegularPocket description.
        addSource(pocketMutable) { pocket ->
            val interestProduct = interestMutable.value
            val description = getDescription(interestProduct)
            value = CreatedPocketStatus(
                pocket = pocket.copy(interestProduct = interestProduct),
                descriptionState = description
            )
        }
        // Copies the previously emitted pocket. If no pocket has been emitted yet, the status
        // carries a null pocket.
        addSource(interestMutable) { interestProduct ->
            val description = getDescription(interestProduct)
            value = CreatedPocketStatus(
                pocket = value?.pocket?.copy(interestProduct = interestProduct),
                descriptionState = description
            )
        }
    }

    val accountSuccessStateSingleEvent: SingleLiveEvent<AccountSuccessState> = SingleLiveEvent()

    val inviteEarningsAmount = MutableLiveData<Amount>()

    /**
     * Both requests start at construction. Only success is handled, so a failed request leaves
     * commonName, shareAbleUrl or inviteEarningsAmount unset.
     */
    init {
        getUserInformation()
        getInviteInformation()
    }

    private fun getDescription(interestProduct: InterestProduct?): DescriptionState {
        return if (hasInterestAndDepositDetails(interestProduct)) {
            // checkNotNull cannot fail here, because hasInterestAndDepositDetails has already
            // checked both values.
            DescriptionState.InterestPocket(checkNotNull(depositedAmount), checkNotNull(settlementEstimateDate))
        } else {
            DescriptionState.RegularPocket
        }
    }

    /**
     * For example, a product of type NO_INTEREST gives false even when a deposit and settlement
     * date were passed.
     */
    private fun hasInterestAndDepositDetails(interestProduct: InterestProduct?): Boolean {
        return interestProduct != null
                && interestProduct.type != InterestType.NO_INTEREST
                && depositedAmount != null
                && settlementEstimateDate != null
    }

    private fun getUserInformation() {
        getUserUseCase(viewModelScope) { result ->
            result.onSuccess { userDetails ->
                handleUserSuccess(userDetails)
            }
        }
    }

    private fun getInviteInformation() {
        inviteUseCase(viewModelScope) { result ->
            result.onSuccess { invite ->
                handleInviteSuccess(invite)
            }
        }
    }

    internal fun handleUserSuccess(userDetails: UserDetails) {
        commonName = userDetails.casualName
    }

    internal fun handleInviteSuccess(invite: Invite) {
        shareAbleUrl = invite.shareableUrl
        createEarningsAmount(invite)
    }

    private fun createEarningsAmount(invite: Invite) {
        val tier = invite.schemeTier
        // postValue allows this callback to run off the main thread; observers receive the bonus
        // later on the main thread.
        inviteEarningsAmount.postValue(tier.bonus)
    }

    fun getAccount(createdPocketId: String) {
        getAccountUseCase(
            params = GetSingleAccountUseCase.Params(createdPocketId),
            scope = viewModelScope
        ) { result ->
            result.onSuccess { account ->
                handleSuccess(account)
            }
        }
    }

    internal fun handleSuccess(account: Account) {
        // The pocket is set synchronously, before the interest request, so observers see the
        // pocket first. Analytics is sent without waiting for the products.
        pocketMutable.value = Pocket.fromAccount(account)
        interestProductUseCase(viewModelScope) { result ->
            result.onSuccess { products ->
                onInterestProductsReceived(products, account)
            }
        }
        sendAnalyticsEvent(account)
    }

    internal fun onInterestProductsReceived(products: List<InterestProduct>, account: Account) {
        // Takes the first product whose type equals the account's interestType. If no product
        // matches, null is stored and the description falls back to RegularPocket.
        val interestProduct = products.firstOrNull { it.type == account.interestType }
        interestMutable.value = interestProduct
    }

    /**
     * Uses a SingleLiveEvent, so the navigation request is delivered as a one-shot event.
     */
    fun doneClicked() {
        accountSuccessStateSingleEvent.postValue(AccountSuccessState.GO_TO_ACCOUNTS_SCREEN)
    }

    fun createClicked() {
        accountSuccessStateSingleEvent.postValue(AccountSuccessState.SHARE)
    }

    private fun sendAnalyticsEvent(account: Account) {

        val eventKey = if (account.isAccountWithInterest()) {
            PocketEvents.INTEREST_POCKET_CREATED_SUCCESS_SCREEN
        } else {
            PocketEvents.POCKET_CREATED_SUCCESS_SCREEN
        }

        // A deposit of 25.0 reports first_deposit_confirmation. A null deposit or an amount of 0.0
        // reports first_deposit_selection.
        val source = if (depositedAmount != null && depositedAmount.amount > 0.0) {
            "first_deposit_confirmation"
        } else {
            "first_deposit_selection"
        }

        analyticsUseCase.sendAnalyticsEvent(
            eventKey, mapOf(
                Pair("page_name", "created_pocket_success"),
                Pair("source", source)
            ),
            null
        )
    }
}
