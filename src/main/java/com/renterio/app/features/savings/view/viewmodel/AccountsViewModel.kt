/*
 * Drives the savings accounts screen. Account results feed accountsLiveData, from which several
 * MediatorLiveData derive the totals, the title balances and the earn-money card. Together with
 * interest products, they also produce the displayable pocket list built by AccountTransformer.
 * Construction wires these sources and starts loading the subscription plan and enabled features.
 * Features must arrive before interest products are fetched, and only after that fetch is the
 * create-pocket card set up and any pending pocket creation launched. Accounts load only when
 * getAccounts is called, and clicks become AccountsNavigation values on pocketNavigationLiveData.
 */
package com.renterio.app.features.savings.view.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetGoalCompletedUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.AccountSavingsScreenView
import com.renterio.app.features.savings.view.views.AccountsNavigation
import com.renterio.app.features.savings.view.views.CreatePocketCardViewState
import com.renterio.app.features.savings.view.views.DeactivatedInterestPocket
import com.renterio.app.features.savings.view.views.DeactivatedLabel
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.savings.view.views.PocketState
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.app.features.subscription.usecase.RefreshSubscriptionProductUseCase
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When shouldLaunchPocketCreation is true, the create-pocket flow starts once, as soon as features
 * and interest products have been handled.
 */
class AccountsViewModel(
    private var shouldLaunchPocketCreation: Boolean = false
) : ViewModel(), KoinComponent {

    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val refreshSubscriptionProductUseCase: RefreshSubscriptionProductUseCase by inject()
    private val getSubscriptionPlanUseCase: GetSubscriptionPlanUseCase by inject()
    private val getGoalCompletedUseCase: GetGoalCompletedUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val accountTransformer: AccountTransformer by inject()
    private val accountsLiveData = MutableLiveData<List<Account>>()
    internal val interestProductsLiveData = MutableLiveData<List<InterestProduct>>()
    val earnMoneyViewLiveData = MediatorLiveData<Unit>()
    val goalCompletedPocketLiveData = SingleLiveEvent<Pocket>()
    val accountsTitleLiveData = MediatorLiveData<AccountSavingsScreenView>()
    val lifetimeSavingsLiveData = MediatorLiveData<Amount>()
    val monthlySavingsLiveData = MediatorLiveData<Amount>()
    val pocketsLiveData = MediatorLiveData<List<DisplayablePocket>>()
    private val _createPocketLiveData = MutableLiveData<CreatePocketCardViewState>()
    val createPocketLiveData: LiveData<CreatePocketCardViewState>
        get() = _createPocketLiveData
    internal val pocketNavigationLiveData = SingleActionLiveData<AccountsNavigation>()
    /**
     * Starts as the basic plan and is replaced by whichever plan callback finishes last; changing
     * it does not rebuild the pocket list by itself.
     */
    private var subscriptionPlan: SubscriptionPlan = SubscriptionPlan.basic()
    /**
     * Empty until features load; read by transform and by every create-pocket check.
     */
    private var featuresEnabled: List<Feature> = emptyList()

    init {
        // Both sources run the same transform over the latest value of each LiveData. The list is
        // therefore rebuilt when either accounts or interest products change, using
        // featuresEnabled and subscriptionPlan as they stand at that moment.
        pocketsLiveData.addSource(accountsLiveData) {
            val pockets = accountTransformer.transform(
                interestProductUseCase = interestProductUseCase,
                accounts = accountsLiveData.value,
                interest = interestProductsLiveData.value,
                features = featuresEnabled,
                subscriptionPlan = subscriptionPlan
            )
            // transform returns null until accounts exist, and in that case nothing is posted.
            pockets?.let(pocketsLiveData::postValue) ?: return@addSource
        }

        pocketsLiveData.addSource(interestProductsLiveData) {
            val pockets = accountTransformer.transform(
                interestProductUseCase = interestProductUseCase,
                accounts = accountsLiveData.value,
                interest = interestProductsLiveData.value,
                features = featuresEnabled,
                subscriptionPlan = subscriptionPlan
            )
            pockets?.let(pocketsLiveData::postValue) ?: return@addSource
        }

        earnMoneyViewLiveData.addSource(accountsLiveData) {
            // An account whose isCashBack is null counts as not cash back, so the card is posted
            // unless some account is explicitly cash back.
            val hasCashBackAccount = it.any { account ->
                account.isCashBack == true
            }
            if (!hasCashBackAccount) {
                earnMoneyViewLiveData.postValue(Unit)
            }
        }

        // Accounts with a null balance are skipped in both sums: available balances of 10, null
        // and 5 add 15 onto a fresh Amount(). futureAvailableBalance feeds the future amount and
        // availableBalance feeds the savings amount.
        accountsTitleLiveData.addSource(accountsLiveData) { accounts ->
            val spendableBalance =
                accounts.fold(Amount()) { running, account: Account ->
                    account.futureAvailableBalance?.let {
                        running + it
                    } ?: running
                }

            val availableBalance =
                accounts.fold(Amount()) { running, account: Account ->
                    account.availableBalance?.let {
                        running + it
                    } ?: running
                }

            accountsTitleLiveData.postValue(
                AccountSavingsScreenView(
                    savingsAmount = availableBalance,
                    futureAvailableAmount = spendableBalance
                )
            )
        }

        // Same null-skipping sum, over each account's lifetime deposit total; an account with no
        // metrics adds nothing.
        lifetimeSavingsLiveData.addSource(accountsLiveData) { accounts ->
            val lifetimeSavings =
                accounts.fold(Amount()) { running, account: Account ->
                    account.metrics?.depositTotal?.let {
                        running + it
                    } ?: running
                }
            lifetimeSavingsLiveData.postValue(lifetimeSavings)
        }

        // As above, but over the deposit total for the month.
        monthlySavingsLiveData.addSource(accountsLiveData) { accounts ->
            val monthlySavings =
                accounts.fold(Amount()) { running, account: Account ->
                    account.metrics?.monthDepositTotal?.let {
                        running + it
                    } ?: running
                }
            monthlySavingsLiveData.postValue(monthlySavings)
        }

        // Both callbacks write subscriptionPlan. The refreshed plan is taken only on success, so a
        // failed refresh keeps the earlier value.
        getSubscriptionPlanUseCase(viewModelScope) {
            subscriptionPlan = it
        }

        refreshSubscriptionProductUseCase(viewModelScope) {
            it.onSuccess { plan -> subscriptionPlan = plan }
        }

        getEnabledFeatures()
    }

    private fun getEnabledFeatures() {
        getFeaturesUseCase(viewModelScope) {
            // A failed feature load proceeds with no features, so interest products are still
            // fetched and the card is still set up.
            it.onFailure { handleEnabledFeatures(emptyList()) }
            it.onSuccess(this::handleEnabledFeatures)
        }
    }

    internal fun handleEnabledFeatures(features: List<Feature>) {
        // Features are stored before the interest request, so the pocket rebuild triggered by the
        // new interest products already sees them.
        featuresEnabled = features
        interestProductUseCase(viewModelScope) {
            it.onSuccess(interestProductsLiveData::setValue)
            // These run whether or not the interest request succeeded.
            setupCreatePocketCardView()
            checkToLaunchPocketCreation()
        }
    }

    private fun checkToLaunchPocketCreation() {
        if (shouldLaunchPocketCreation) {
            // The flag is cleared before the click, so later calls do not launch creation again.
            shouldLaunchPocketCreation = false
            onCreatePocketClicked()
        }
    }

    private fun setupCreatePocketCardView() {
        // With interest enabled, the card shows the use case's maximum rate; otherwise it shows no
        // interest and an empty rate.
        if (interestProductUseCase.isInterestEnabled(featuresEnabled)) {
            _createPocketLiveData.postValue(
                CreatePocketCardViewState(
                    shouldShowInterest = true,
                    interestRate = interestProductUseCase.maximumRate
                )
            )
        } else {
            _createPocketLiveData.postValue(CreatePocketCardViewState(shouldShowInterest = false, interestRate = String.empty()))
        }
    }

    fun getAccounts() {
        getAccountsUseCase(viewModelScope) {
            it.either(this::handleAccountFailure) {
                handleAccountResult(it)
            }
        }
    }

    /**
     * Checks run in order and the first match wins. A customizable interest pocket or a pro plan
     * opens the regular creation flow, a default interest pocket opens with the premium template,
     * and the restricted pocket comes next. Otherwise the unlimited-pockets upsell is shown. The
     * analytics event is sent in every case, and accountsLiveData.value is null until accounts
     * have been posted.
     */
    fun onCreatePocketClicked() {
        if (interestProductUseCase.canCreateCustomizableInterestPocket(features = featuresEnabled)) {
            emitCreatePocketEvent()
        } else if (interestProductUseCase.canCreateDefaultInterestPocket(featuresEnabled, accountsLiveData.value)) {
            emitDefaultInterestPocketNavEvent()
        } else if (interestProductUseCase.canCreateRestrictedInterestPocket(featuresEnabled, accountsLiveData.value)) {
            emitCreateRestrictedInterestPocketNavEvent()
        } else if (canCreatePocket()) {
            emitCreatePocketEvent()
        } else {
            emitUpsellNavigationEvent()
        }

        analyticsUseCase.sendAnalyticsEvent(PocketEvents.CREATE_POCKET_CLICKED)
    }

    private fun emitCreatePocketEvent() {
        pocketNavigationLiveData.setValue(AccountsNavigation.CreatePocket)
    }

    private fun emitDefaultInterestPocketNavEvent() {
        pocketNavigationLiveData.setValue(AccountsNavigation.CreateDefaultInterestPocket(CreateAccount.premiumInterestPocket))
    }

    private fun emitCreateRestrictedInterestPocketNavEvent() {
        pocketNavigationLiveData.setValue(AccountsNavigation.CreateRestrictedInterestPocket)
    }

    private fun emitUpsellNavigationEvent() {
        pocketNavigationLiveData.setValue(AccountsNavigation.Upsell(SubscriptionUpsellSource.UNLIMITED_POCKETS))
    }

    internal fun handleAccountResult(accountList: List<Account>) {
        // postValue is delivered later on the main thread, so accountsLiveData.value does not yet
        // hold this list when the lines below run.
        accountsLiveData.postValue(accountList)
        // These pockets are built without interest products and are used only to find completed
        // goals.
        val list: List<Pocket> = accountList.map {
            Pocket.fromAccount(it)
        }
        val pocketList = list.filter { it.isCompleted() }
        createGoalNotCompletedList(pocketList)
    }

    internal fun handleAccountFailure(failure: Failure) {

    }

    private fun createGoalNotCompletedList(pocketList: List<Pocket>) {
        pocketList.forEach { pocket: Pocket ->
            getGoalCompleted(pocket)
        }
    }

    /**
     * Sends one request per completed pocket. The pocket is posted for the goal-completed event
     * when the result is false or null, and failures are ignored.
     */
    private fun getGoalCompleted(pocket: Pocket) {
        getGoalCompletedUseCase.invoke(
            params = GetGoalCompletedUseCase.Params(accountID = pocket.id),
            viewModelScope,
            onResult = {
                it.either({

                }, {
                    if (it != true) {
                        goalCompletedPocketLiveData.postValue(pocket)
                    }
                })
            }
        )
    }

    fun onPocketClicked(pocket: DisplayablePocket, view: View) {
        // Other DisplayablePocket types are ignored.
        if (pocket is Pocket) {
            handleRegularPocketClick(pocket, view)
        } else if (pocket is DeactivatedInterestPocket) {
            handleInactivePocketClicked(pocket)
        }
    }

    private fun handleRegularPocketClick(
        pocket: Pocket,
        view: View
    ) {
        val pocketState = if (pocket.isCompleted()) {
            PocketState.GOAL_COMPLETE
        } else {
            PocketState.GOAL_NON_COMPLETE
        }

        pocketNavigationLiveData.setValue(
            when {
                pocket.isCashback -> AccountsNavigation.CashbackPocket(pocketState, pocket, view)
                pocket.isBudgetControl -> AccountsNavigation.BudgetControlPocket(pocket)
                else -> AccountsNavigation.PocketDetails(pocketState, pocket, view)
            }
        )
    }

    private fun handleInactivePocketClicked(pocket: DeactivatedInterestPocket) {
        analyticsUseCase.sendAnalyticsEvent(
            PocketEvents.INTEREST_INACTIVE_CLICKED,
            mapOf(
                "button_name" to "inactive_pocket",
                "page_name" to "pockets_list"
            ),
            null
        )

        // The terms screen gets the free template for a FreeForAll label and the premium one for a
        // plan label. The label was chosen from the subscription plan in AccountTransformer, not
        // from the template used there.
        val navigation = when (pocket.label) {
            is DeactivatedLabel.FreeForAll -> {
                AccountsNavigation.InterestTermsNavigationEvent(CreateAccount.freeInterestPocket)
            }
            is DeactivatedLabel.IncludedWithPlan -> {
                AccountsNavigation.InterestTermsNavigationEvent(CreateAccount.premiumInterestPocket)
            }
        }
        pocketNavigationLiveData.setValue(navigation)
    }

    /**
     * Delegates to the plan's isPro; the plan is basic until a plan callback arrives.
     */
    private fun canCreatePocket(): Boolean = subscriptionPlan.isPro()

    fun onEarnMoneyCardClicked() {
        pocketNavigationLiveData.setValue(AccountsNavigation.CashbackOffers)
    }

    fun onDepositClicked() {
        pocketNavigationLiveData.setValue(
            AccountsNavigation.WithdrawDeposit(
                WithdrawDepositMode.DEPOSIT
            )
        )
    }

    fun onWithdrawClicked() {
        pocketNavigationLiveData.setValue(
            AccountsNavigation.WithdrawDeposit(
                WithdrawDepositMode.WITHDRAW
            )
        )
    }

    fun onBackClicked() {
        pocketNavigationLiveData.setValue(AccountsNavigation.GoBack)
    }
}

private const val INACTIVE_BUTTON = "inactive_pocket"
private const val PAGE_NAME = "pockets_list"
