/*
 * Gathers the user's accounts and profile and, for users with enough deposits, lost money switches
 * and investments, then builds the list of cancellation story pages. Loading runs as a chain of
 * use case callbacks: each step stores its result in a field and starts the next, and any failure
 * sends the user back. The lazy totals read those fields, so each must first be read only after
 * the step that fills it. Feature flags prune pages before the list is posted, and the remaining
 * methods turn story clicks into view status and navigation events.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.app.features.switching.models.lostmoney.LostMoneyTile
import com.renterio.app.features.switching.usecase.lostmoney.LostMoneyUseCase
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.youraccount.view.model.CancellationFlowPage
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType
import com.renterio.app.features.youraccount.view.model.getCancellationFlowPageLongList
import com.renterio.app.features.youraccount.view.model.getCancellationFlowPageShortList
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.DateFormat
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val LONG_TERM_USER_DEPOSIT_THRESHOLD = 20

class CancellationFlowViewModel :
    ViewModel(),
    KoinComponent {

    val navigation: SingleLiveEvent<CancellationFlowNavigation> = SingleLiveEvent()
    val viewStatus: SingleLiveEvent<CancellationFlowViewStatus> = SingleLiveEvent()
    val isLastPageLiveData = SingleLiveEvent<Boolean>()
    /**
     * Posted once, at the end of the loading chain, with pages already pruned by feature flags.
     */
    val cancellationFlowPageListLiveData: MutableLiveData<List<CancellationFlowPage>> = MutableLiveData()

    private val getUserUseCase by inject<GetUserUseCase>()
    private val accountsUseCase by inject<GetAccountsUseCase>()
    private val lostMoneyUseCase by inject<LostMoneyUseCase>()
    private val getInvestmentPortfolioUseCase by inject<GetInvestmentPortfolioUseCase>()
    private val getFeaturesUseCase by inject<GetFeaturesUseCase>()

    /**
     * Filled in order by the loading chain; the lazy values below read them.
     */
    private var userDetails: UserDetails? = null
    private var accounts: List<Account>? = null
    private var lostMoney: LostMoneyScreen? = null
    private var investments: InvestmentPortfolio? = null

    /**
     * Sum of each account's total deposits, counting accounts without metrics as 0; deposits of
     * 15.0 and 10.0 plus one account without metrics give 25.0. Being lazy, it is fixed at first
     * read, so reading it before accounts is set would lock it at 0.
     */
    private val totalDepositAmount: Amount by lazy {
        Amount(
            accounts?.sumByDouble {
                it.metrics?.depositTotal?.amount ?: 0.0
            } ?: 0.0
        )
    }

    private val isLongTermUser: Boolean by lazy {
        // Strictly above 20.0: a total of 25.0 takes the long page list, while exactly 20.0 takes
        // the short one.
        totalDepositAmount.amount > 20.0
    }

    /**
     * Only lost money tiles tagged "switch"; null if first read before lostMoney is set.
     */
    private val switches: List<LostMoneyTile>? by lazy {
        lostMoney?.list?.filter { it.tag == "switch" }
    }

    /**
     * Sum of the switch tile amounts: tiles of 30.0 and 12.5 give 42.5, and no switches give 0.
     */
    private val switchesSavings: Amount by lazy {
        Amount(
            switches?.sumByDouble {
                it.amount.amount
            } ?: 0.0
        )
    }

    private val completedGoals: List<Account>? by lazy {
        accounts?.filter { it.hasGoalCompleted() }
    }

    /**
     * An account counts as a pocket unless isPrimary is exactly true, so a null flag also counts
     * as a pocket.
     */
    private val pockets: List<Account>? by lazy {
        accounts?.filter { it.isPrimary != true }
    }

    /**
     * Sum of the balances of every investment in the portfolio, or 0 when none is loaded.
     */
    private val investmentsTotal: Amount by lazy {
        Amount(
            investments?.investments?.sumByDouble {
                it.balance.amount
            } ?: 0.0
        )
    }

    /**
     * Starts the chain of accounts, then user, then lost money and investments for long-term users
     * only, ending in the feature flag check. A second call refetches the data, but the lazy
     * totals keep their first values.
     */
    fun initialize() {
        accountsUseCase(viewModelScope) {
            it.either(::handleFailure, ::handleAccountList)
        }
    }

    /**
     * Shared by every step of the chain: any failure stops loading and navigates back, whatever
     * the cause.
     */
    private fun handleFailure(@Suppress("UNUSED_PARAMETER") failure: Failure) {
        this.navigation.postValue(CancellationFlowNavigation.Back)
    }

    private fun handleAccountList(accountList: List<Account>) {
        accounts = accountList
        // User details are fetched only after accounts are stored, because the long-term check
        // depends on the deposit total.
        getUserDetails()
    }

    fun getUserDetails() {
        getUserUseCase(viewModelScope) {
            it.either(::handleFailure, ::handleGetUserResult)
        }
    }

    private fun handleGetUserResult(userDetails: UserDetails) {
        this.userDetails = userDetails
        // Long-term users need lost money and investment data for the long list; others get the
        // short list with just the formatted join date.
        if (isLongTermUser) {
            getLostMoneyScreen()
        } else {
            getFeatureFlagsAndShowList(getCancellationFlowPageShortList(getDateFormat(userDetails.createdAt)))
        }
    }

    private fun getLostMoneyScreen() {
        this@CancellationFlowViewModel.lostMoneyUseCase.invoke(viewModelScope) {
            it.either(::handleFailure, ::handleLostMoneySuccess)
        }
    }

    private fun handleLostMoneySuccess(lostMoneyScreen: LostMoneyScreen) {
        lostMoney = lostMoneyScreen
        getInvestment()
    }

    fun getInvestment() {
        getInvestmentPortfolioUseCase(viewModelScope) {
            it.either(::handleFailure, ::handleInvestment)
        }
    }

    private fun handleInvestment(investmentPortfolio: InvestmentPortfolio) {
        investments = investmentPortfolio
        // A missing creation date formats to an empty string, and absent lists count as 0 items.
        getFeatureFlagsAndShowList(getCancellationFlowPageLongList(getDateFormat(userDetails?.createdAt ?: String.empty()),
            totalDepositAmount,
            switches?.size ?: 0,
            switchesSavings,
            pockets?.size ?: 0,
            completedGoals?.size ?: 0,
            investmentsTotal,
            investments?.earnings ?: Amount()))
    }

    fun onIsLastPage(isLastPage: Boolean) {
        isLastPageLiveData.postValue(isLastPage)
    }

    fun onStoryChanged(index: Int) {
        viewStatus.postValue(CancellationFlowViewStatus.StoryChanged(index))
    }

    fun onCancelClicked() {
        this.viewStatus.postValue(CancellationFlowViewStatus.CancelStoriesContainer)
        this.navigation.postValue(CancellationFlowNavigation.Back)
    }

    fun onBottomCtaClicked() {
        // Reads the value posted by onIsLastPage; while it holds none, the button moves on to the
        // next story.
        if (this.isLastPageLiveData.value == true) {
            this.viewStatus.postValue(CancellationFlowViewStatus.CancelStoriesContainer)
            this.navigation.postValue(CancellationFlowNavigation.CancellationSurveyUserFeedback)
        } else {
            this.viewStatus.postValue(CancellationFlowViewStatus.NextStory)
        }
    }

    fun onBackClicked() {
        // The container is closed before navigating back, the same pair of events that
        // onCancelClicked posts.
        this.viewStatus.postValue(CancellationFlowViewStatus.CancelStoriesContainer)
        this.navigation.postValue(CancellationFlowNavigation.Back)
    }

    private fun getDateFormat(createdAt: String): String {
        // Parses with the ISO8601_WITH_TIME pattern and reformats with
        // ISO8601_FULL_MONTH_YEAR_TEXT; any parse error gives an empty string instead of an
        // exception.
        return runCatching { DateFormat.ISO8601_WITH_TIME.simpleDateFormat.parse(createdAt) }.getOrNull()?.let {
            DateFormat.ISO8601_FULL_MONTH_YEAR_TEXT.simpleDateFormat.format(it)
        } ?: String.empty()
    }

    // Drops the pages of features that are switched off; on failure the list is shown unchanged
    private fun getFeatureFlagsAndShowList(list: MutableList<CancellationFlowPage>) {
        // The list is changed in place: a missing INVESTMENTS flag drops both investment pages, a
        // missing LOST_MONEY flag drops both provider pages, and a missing GOALS flag drops the
        // goals page.
        getFeaturesUseCase(viewModelScope) {
            it.onSuccess { featuresList ->
                if (!(featuresList.contains(Feature.INVESTMENTS))) {
                    list.removeAll {
                        cancellationFlowPage ->
                        cancellationFlowPage.cancellationFlowPageType ==
                                CancellationFlowPageType.INVESTMENTS
                    }
                    list.removeAll {
                        cancellationFlowPage ->
                        cancellationFlowPage.cancellationFlowPageType ==
                                CancellationFlowPageType.INVESTMENTS_RETURN
                    }
                }
                if (!(featuresList.contains(Feature.LOST_MONEY))) {
                    list.removeAll {
                        cancellationFlowPage ->
                        cancellationFlowPage.cancellationFlowPageType ==
                                CancellationFlowPageType.PROVIDERS
                    }
                    list.removeAll {
                        cancellationFlowPage ->
                        cancellationFlowPage.cancellationFlowPageType ==
                                CancellationFlowPageType.PROVIDERS_SAVINGS
                    }
                }
                if (!(featuresList.contains(Feature.GOALS))) {
                    list.removeAll {
                        cancellationFlowPage ->
                        cancellationFlowPage.cancellationFlowPageType ==
                                CancellationFlowPageType.GOALS
                    }
                }
                showCancellationList(list)
            }.onFailure {
                showCancellationList(list)
            }
        }
    }

    private fun showCancellationList(list: MutableList<CancellationFlowPage>) {
        this.cancellationFlowPageListLiveData.postValue(list)
    }
}
