/*
 * Shows the screen that confirms a new pocket. handleSuccess publishes the created pocket to
 * pocketLiveData, loads interest products, publishes the one that matches the account, and then
 * tracks an analytics event. statusLiveData takes both LiveData values as sources through
 * CreateViewModelCallback objects. Each user-details emission from the repository makes
 * getUserInformation request the feature list. buildDescription turns the constructor's amount and
 * rate, plus a loaded product, into the text state the screen shows.
 */
package com.renterio.pockets.ui.create

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.AccountUseCase
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.onRight
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.user.domain.model.UserDetails
import com.renterio.pockets.ui.list.Pocket
import com.renterio.referrals.usecase.ReferralsListUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.utilities.Amount
import com.renterio.app.features.home.repository.InviteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class AccountCreatedConfirmationViewModel(
    val createdPocketId: String,
    private val amount: Amount? = null,
    private val ratePercentage: String? = null,
    private val getAccountUseCase: AccountUseCase,
    getUserUseCase: UserRepositoryHolder,
    private val inviteRepository: InviteRepository,
    val analyticsUseCase: AnalyticsTracker,
    private val interestProductUseCase: InterestProductUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    val getReferralsCtaUseCase: ReferralsListUseCase,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

) : ViewModel() {

    /**
     * Set from the user's casual name by handleUserSuccess; it stays null until that runs.
     */
    var pocketName: String? = null
    var inviteUrl: String? = null
    var features: List<Feature> = listOf()
    var campaignId: String = ""

    val pocketLiveData = MutableLiveData<Pocket>()
    val interestProductLiveData = MutableLiveData<InterestProduct>()

    val statusLiveData = MediatorLiveData<CreatedPocketStatus>()

    val referralsCtaLiveData = MutableLiveData(InviteState())

    val eventChannel = UnicastLiveData<AccountCreatedAction>()

    init {

        // The sources are registered in init, so any later value set on either LiveData reaches
        // statusLiveData's callbacks. A MediatorLiveData only observes its sources while it has
        // active observers.
        statusLiveData.addSource(pocketLiveData, CreateViewModelCallback(this, 2))
        statusLiveData.addSource(interestProductLiveData, CreateViewModelCallback(this, 3))

        // Every emission refetches features, not just the first. launchIn ties the collection to
        // viewModelScope, so it stops when the view model is cleared. The catch block ends the
        // collection on an upstream error without rethrowing it.
        getUserUseCase.userRepository.observeUserDetails(false)
            .onEach {
                getUserInformation()
            }
            .catch {
            }
            .launchIn(viewModelScope)
    }

    fun getInviteInformation() {

        viewModelScope.launch(dispatcher) {
        }
    }

    private fun getUserInformation() {

        getFeaturesUseCase(viewModelScope, onResult = CreateViewModelCallback(this, 4))
    }

    /**
     * The interest description needs all four inputs: a product, a type other than NO_INTEREST, an
     * amount and a rate. For example, EASY_ACCESS with amount 50 and rate "3.5" gives
     * InterestPocket(50, "3.5"). A null product, NO_INTEREST, or a missing amount or rate falls
     * back to RegularPocket.
     */
    fun buildDescription(productDetails: InterestProduct?): DescriptionState {

        val currencyAmount = amount
        val rate = ratePercentage
        val interestType = productDetails?.type

        return when {
            productDetails != null && interestType != InterestType.NO_INTEREST && currencyAmount != null && rate != null ->
                DescriptionState.InterestPocket(currencyAmount, rate)

            else -> DescriptionState.RegularPocket
        }
    }

    fun handleSuccess(
        account: Account
    ) {
        // viewModelScope runs on the main dispatcher, so setting LiveData.value here is allowed.
        // The pocket is published before the suspending product call, and the analytics event is
        // sent only after that call returns.
        viewModelScope.launch {
            pocketLiveData.value = account.fromAccount(emptyList())

            // A failed result skips onRight, so interestProductLiveData keeps its old value, but
            // the event below is still tracked.
            interestProductUseCase.invoke().onRight {
                onInterestProductsLoaded(account, it)
            }

            val event = if (account.isAccountWithInterest) {
                PocketEvents.INTEREST_POCKET_CREATED_SUCCESS_SCREEN
            } else {
                PocketEvents.POCKET_CREATED_SUCCESS_SCREEN
            }

            // An amount of 10 gives "first_deposit_confirmation". A null amount or an amount of 0
            // gives "first_deposit_selection".
            val source = if (amount != null && amount.amount > 0) {
                "first_deposit_confirmation"
            } else {
                "first_deposit_selection"
            }

            analyticsUseCase.track(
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
     * Only the first supported product whose type equals the account's interest type is published.
     * If none matches, the LiveData is left unchanged.
     */
    internal fun onInterestProductsLoaded(account: Account, interestProducts: InterestProducts) {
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
}
