/*
 * Shows one account's pocket screen. initialize starts two independent asynchronous loads: the
 * account list and the primary bank link, each posting results to LiveData for the view. When the
 * matching account arrives, the interest-product call runs before the pocket is built and
 * published, and the feed is fetched and its succeeded interest credits are totalled. The link
 * result decides whether withdraw navigates or posts a failure effect. Click handlers that read
 * the lateinit pocketAccount throw if they run before the interest-product callback has assigned
 * it.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketNavigation
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.FeedType
import com.renterio.app.features.savings.models.ParamsStatus
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetFeedUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.FeedState
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.features.savings.view.models.SavingsViewLinkedAccountStatus
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * accountId picks which fetched account is shown and is the only parameter sent to the feed
 * request.
 */
internal class BudgetControlPocketViewModel(private val accountId: String) : ViewModel(), KoinComponent {

    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val feedUseCase: GetFeedUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val saveLogsUseCase: SaveLogsUseCase by inject()

    val singlePocket = MutableLiveData<PocketViewStatus>()
    val feedLiveData = MutableLiveData<FeedState>()
    val savingsViewLinkedAccountStatusLiveData = SingleLiveEvent<SavingsViewLinkedAccountStatus>()
    val navigation = SingleLiveEvent<BudgetControlPocketNavigation>()
    val viewEffect = SingleLiveEvent<BudgetControlPocketEffect>()

    private lateinit var pocketAccount: Pocket
    /**
     * Stays null until the feed load succeeds. onMoreInfoClicked falls back to an empty Amount in
     * that case.
     */
    private var totalCreditedInterest: Amount? = null
    private var accounts: List<Account> = emptyList()
    /**
     * Starts true, so withdraw navigates before the link result arrives. Only a failed link lookup
     * sets it false.
     */
    private var withdrawButtonClickable = true

    /**
     * The two loads run concurrently with no ordering between their callbacks.
     */
    fun initialize() {
        getSingleAccount()
        getPrimaryLink()
    }

    private fun getSingleAccount() {
        getAccountsUseCase.invoke(viewModelScope) {
            it.onSuccess { accounts ->
                this@BudgetControlPocketViewModel.accounts = accounts
                // The destructured first component is compared to accountId. first throws
                // NoSuchElementException if no account matches, so nothing else is loaded.
                accounts.first { (id, _) ->
                    id == accountId
                }.let { account -> handleAccountSuccess(account) }
            }

            // A failure is only logged. No LiveData is posted, so the view receives no pocket or
            // feed.
            it.onFailure { failure ->
                saveLogsUseCase(failure.toString())
            }
        }
    }

    private fun handleAccountSuccess(account: Account) {
        getInterestProducts(account)
        // The account's colour string becomes a colour attribute that travels with the feed in
        // FeedState.
        getFeed(PocketColorEnum.getFromString(account.color).colorAttr)
        trackAccount()
    }

    private fun getInterestProducts(account: Account) {
        // The callback never inspects its result, so the pocket is assigned and posted once the
        // call finishes, whatever its outcome.
        interestProductUseCase.invoke(viewModelScope) {
            assignPocketAccount(account)
            postPocketData()
        }
    }

    private fun assignPocketAccount(account: Account) {
        // Pocket.fromAccount receives the interest account types the use case reports as
        // supported.
        pocketAccount = Pocket.fromAccount(account, interestProductUseCase.getSupportedInterestAccountTypes())
    }

    private fun postPocketData() {
        singlePocket.postValue(
            PocketViewStatus(
                pocket = pocketAccount,
                interestProduct = pocketAccount.interestProduct
            )
        )
    }

    private fun getFeed(pocketColor: Int) {
        feedUseCase.invoke(GetFeedUseCase.Params(accountId), viewModelScope) {
            it.onSuccess { feed ->
                feedLiveData.postValue(
                    FeedState(
                        feedList = feed,
                        pocketColor = pocketColor
                    )
                )
                // For example, succeeded CREDIT_INTEREST items of 1.20 and 0.80 plus a pending one
                // give 2.00. An item with a null amount adds Amount.defaultAmount() instead.
                totalCreditedInterest = getTotalCreditedInterest(feed)
            }
        }
    }

    // Sums the amounts of all successful interest credits in the feed.
    private fun getTotalCreditedInterest(feed: List<Feed>) = feed
        .filter { feed ->
            feed.itemType == FeedType.CREDIT_INTEREST
                    && feed.params.status == ParamsStatus.SUCCEEDED
        }
        .map { feed -> feed.params.amount ?: Amount.defaultAmount() }
        .fold(Amount()) { accumulator, amount -> accumulator + amount }

    private fun getPrimaryLink() {
        getPrimaryLinkUseCase.invoke(viewModelScope) {
            // A later success re-enables withdraw, because both branches overwrite the flag.
            it.onSuccess { link: Link ->
                savingsViewLinkedAccountStatusLiveData.postValue(SavingsViewLinkedAccountStatus.fromLink(link))
                withdrawButtonClickable = true
            }.onFailure {
                savingsViewLinkedAccountStatusLiveData.postValue(SavingsViewLinkedAccountStatus.LINKED_ACCOUNT_FAILED)
                withdrawButtonClickable = false
            }
        }
    }

    private fun trackAccount() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.MAXIMISER_POCKET.value
            )
        )
    }

    /**
     * Navigation carries the pocket id, which requires pocketAccount to have been assigned.
     */
    fun onWithdrawClicked() {
        if (withdrawButtonClickable) {
            navigation.postValue(BudgetControlPocketNavigation.BudgetControlWithdrawalIntro(pocketAccount.id))
        } else {
            viewEffect.postValue(BudgetControlPocketEffect.WithdrawAccountFail)
        }
    }

    /**
     * Uses setValue rather than postValue, so this must be called on the main thread, as click
     * handlers are.
     */
    fun onMoreInfoClicked() =
        navigation.setValue(
            BudgetControlPocketNavigation.MoreInfo(
                MoreInfoViewState(pocketAccount, totalCreditedInterest ?: Amount())
            )
        )

    fun onBackClicked() = navigation.setValue(BudgetControlPocketNavigation.GoBack)

}
