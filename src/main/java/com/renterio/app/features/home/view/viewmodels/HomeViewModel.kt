package com.renterio.app.features.home.view.viewmodels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renterio.abtest.model.GrowthFlags
import com.renterio.abtest.usecase.GetAbTestFlagUseCase
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.ComplianceEvents
import com.renterio.analytics.events.HomeLinkErrorType
import com.renterio.analytics.events.LinkHomeScreenEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatusType
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlStatusUseCase
import com.renterio.app.features.home.entities.kyc.KYCChecksRaw
import com.renterio.app.features.home.model.Account
import com.renterio.app.features.home.model.Error
import com.renterio.app.features.home.model.ErrorBubble
import com.renterio.app.features.home.model.ErrorBubbleType
import com.renterio.app.features.home.model.HomeRegular
import com.renterio.app.features.home.model.Investments
import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.model.Recommendation
import com.renterio.app.features.home.model.RecommendationType
import com.renterio.app.features.home.model.Savings
import com.renterio.app.features.home.model.TransactionBase
import com.renterio.app.features.home.model.kyc.KYC
import com.renterio.app.features.home.model.kyc.KYCChecks
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.model.kyc.KYCStatus
import com.renterio.app.features.home.model.kyc.getComplianceFlow
import com.renterio.app.features.home.repository.TransactionPagingDataSource
import com.renterio.app.features.home.usecase.GetHomeNotificationUseCase
import com.renterio.app.features.home.usecase.GetHomeUseCase
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.home.usecase.SaveHomeNotificationsUseCase
import com.renterio.app.features.home.view.model.AccountTileView
import com.renterio.app.features.home.view.model.AddPocketTileView
import com.renterio.app.features.home.view.model.BrainOverviewView
import com.renterio.app.features.home.view.model.GetProTileView
import com.renterio.app.features.home.view.model.GreetingsView
import com.renterio.app.features.home.view.model.HomePageEffect
import com.renterio.app.features.home.view.model.HomePageNavigationAction
import com.renterio.app.features.home.view.model.InvestmentsTileView
import com.renterio.app.features.home.view.model.RegularExpenseView
import com.renterio.app.features.home.view.model.SavingsTileView
import com.renterio.app.features.home.view.model.TailTileView
import com.renterio.app.features.home.view.model.TileView
import com.renterio.app.features.home.view.model.kyc.KYCView
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.RefreshSubscriptionProductUseCase
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.FeatureFlags
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.models.ComplianceFlow
import com.renterio.compliance.usecase.GetTokenUseCase
import com.renterio.compliance.usecase.PutDocumentIdsUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.ui.utils.TimeOfTheDay
import com.renterio.ui.utils.getDayToday
import com.renterio.ui.utils.getStateOfTheDay
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * ViewModel for Home Screen in the Home module.
 *
 * It loads the home page data, pockets, subscription plan, brain overview and compliance (KYC)
 * state, and exposes the navigation actions the fragment has to take.
 */
@Suppress("TooManyFunctions")
class HomeViewModel(
    private val kycChecksDeepLinkParam: String? = null,
    hasLaunchedForBudgetControl: Boolean = false
) : ViewModel(),
    KoinComponent {
    /**
     * Koin inject() is lazy, so each dependency is resolved on first use, not at construction.
     */
    private val getSplitterUseCase: GetSplitterUseCase by inject()
    private val getSavingRulesUseCase: GetSavingRulesUseCase by inject()
    private val getHomeUseCase: GetHomeUseCase by inject()
    private val refreshSubscriptionProductUseCase: RefreshSubscriptionProductUseCase by inject()
    private val getHomeNotificationUseCase: GetHomeNotificationUseCase by inject()
    private val saveHomeNotificationsUseCase: SaveHomeNotificationsUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val postLogUseCase: PostLogUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val getSingleAccountUseCase: GetSingleAccountUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val inviteUseCase: InviteUseCase by inject()
    private val getBudgetControlStatusUseCase: GetBudgetControlStatusUseCase by inject()
    private val saveLogsUseCase: SaveLogsUseCase by inject()
    private val getTokenUseCase: GetTokenUseCase by inject()
    private val putDocumentIdsUseCase: PutDocumentIdsUseCase by inject()
    private val getAbTestFlagUseCase: GetAbTestFlagUseCase by inject()
    private val complianceIxsafenUtil: ComplianceIxsafenUtil by inject()

    /**
     * Stays basic until a refresh succeeds. changeTailOfPockets reads this field.
     */
    private var subscriptionPlan: SubscriptionPlan = SubscriptionPlan.basic()

    // Live data objects
    /**
     * List of regular expenses to show.
     */
    val regulars = MutableLiveData<List<RegularExpenseView>>()

    /**
     * Live data list for external accounts objects.
     */
    val linksLiveData = MutableLiveData<List<LinkedAccount>>()

    /**
     * Live data list for transactions objects.
     */
    val transactionLiveData: LiveData<PagedList<TransactionBase>> =
        TransactionPagingDataSource.initializedPagedListBuilder(
            viewModelScope,
            emptyResponse = ::onEmptyTransactionList
        ).build()

    /**
     * Set to true only by onEmptyTransactionList, called by the paging source when the first load
     * is empty. Nothing here resets it.
     */
    val emptyTransactionList = MutableLiveData<Boolean>()

    /**
     * Current error details to show for any failure in the home screen.
     */
    val errorLiveData = MutableLiveData<ErrorBubble?>()

    /**
     * Savings account details that are gonna be shown in Savings tile.
     */
    val savingLiveData = MutableLiveData<SavingsTileView>()

    /**
     * Investments details that are gonna be shown in Investments tile.
     */
    val investmentsLiveData = MutableLiveData<InvestmentsTileView>()

    /**
     * Greetings details that are gonna be shown to the user.
     */
    val greetingLiveData = MutableLiveData<GreetingsView>()

    /**
     * User investments details so that we know if we can let investment account be viewed or not.
     */
    val hasInvestmentsLiveData = MutableLiveData<Boolean>()

    /**
     * List of pockets.
     */
    private val accountTilesLiveData = MutableLiveData<List<TileView>>()

    /**
     * Tail tile for trailing our pockets list.
     */
    private val tailTileLiveData = MutableLiveData<TailTileView>()

    /**
     * This is a MediatorLiveData to always combine both livedata [accountTilesLiveData] & [tailTileLiveData]
     * into this livedata for our UI to get a unified list when there is any modification.
     */
    val pocketsLiveData = MediatorLiveData<List<TileView>>().apply {
        // Null account lists are ignored. The tail tile is appended only if one has been posted,
        // so the tail is always the last item of the combined list.
        addSource(accountTilesLiveData) {
            it ?: return@addSource
            // Copies the source list before appending, so the list held by accountTilesLiveData is
            // never changed.
            postValue(it.toMutableList().apply {
                tailTileLiveData.value?.let { pocketTile ->
                    add(pocketTile)
                }
            })
        }
        // Runs whenever the tail changes, even before any accounts arrive. In that case the list
        // holds just the tail tile. A later account update rebuilds the list with the same tail at
        // the end.
        addSource(tailTileLiveData) { pocketTile ->
            postValue((accountTilesLiveData.value ?: listOf()).toMutableList().apply {
                this.add(pocketTile)
            })
        }
    }

    /**
     * Brain overview details.
     */
    val brainOverviewLiveData = SingleLiveEvent<BrainOverviewView>()

    val inviteBonusAmountLiveData = SingleLiveEvent<Amount>()
    val budgetControlStatusLiveData = SingleLiveEvent<BudgetControlStatus>()
    val showBudgetControlLiveData = SingleLiveEvent<Boolean>()

    /**
     * Live data that manages all the navigation actions which needs to be taken from the fragment.
     */
    val actionsSingleLiveEvent = SingleLiveEvent<HomePageNavigationAction>()

    /**
     * Live data that manages based on what effect we want to show to the user after specific actions.
     */
    val homePageEffectSingleLiveEvent = SingleLiveEvent<HomePageEffect>()

    // Variables
    internal var hasLaunchedForBudgetControl = hasLaunchedForBudgetControl
    /**
     * Empty until the home page is loaded.
     */
    private var externalAccountsSort: List<String> = emptyList() // sort order of the external accounts
    internal val kycStatusLiveData = MutableLiveData<KYC>()
    /**
     * Maps a null KYC to a null view.
     */
    val kycViewData: LiveData<KYCView> = Transformations.map(kycStatusLiveData) { it?.let(
        KYCView::fromModel) }
    internal val timeGreeting: Int
    internal val dayGreeting: String

    /* INIT */
    init {
        // Computed once, when the ViewModel is created. The greeting does not change if the screen
        // stays open across a time-of-day boundary.
        val timeState = getStateOfTheDay(getCurrentTimemillis())
        timeGreeting = when (timeState) {
            TimeOfTheDay.MORNING -> R.string.goodmorningGreetingKey
            TimeOfTheDay.AFTERNOON -> R.string.afternoonGreetingKey
            TimeOfTheDay.EVENING -> R.string.eveningGreetingKey
            TimeOfTheDay.NIGHT -> R.string.nightGreetingKey
            else -> R.string.helloUserKey
        }
        // The day string is taken from a second clock read, separate from the one used for the
        // time state.
        dayGreeting = getDayToday(getCurrentTimemillis())
    }

    /**
     * Loads everything the home screen needs.
     */
    fun initialize(fragment: BaseFragment) {
        // The compliance flow starts before the home data loads; it does not depend on the home
        // result.
        checkIxsafenFlow(fragment)
        refreshSubscriptionProduct()
        getHomePage()
        getFeatures()
        getBrainOverview()
        getInviteBonusAmount()
    }

    private fun checkIxsafenFlow(fragment: BaseFragment) {
        // Runs only when the screen was opened with KYC checks from a deep link. The parameter is
        // never cleared, so each initialize call restarts the flow.
        kycChecksDeepLinkParam?.let { kycChecksRaw ->

            val list = KYCChecksRaw.modelsFromDeepLink(kycChecksRaw)
            analyticsUseCase.sendAnalyticsEvent(ComplianceEvents.DEEP_LINK)
            getIxsafenToken(fragment = fragment, complianceFlow = list.getComplianceFlow())
        }
    }

    /* FUNCTIONS */

    internal fun getBudgetControlStatus(hasBudgetControl: Boolean) {
        // The entry is shown before the status call returns and hidden again if that call fails.
        showBudgetControlLiveData.postValue(hasBudgetControl)
        if (hasBudgetControl) {
            getBudgetControlStatusUseCase.invoke(
                lifecycleScope = viewModelScope
            ) {
                it.onSuccess { budgetControlStatus ->
                    budgetControlStatusLiveData.postValue(budgetControlStatus)
                    // One-shot: the flag is cleared before navigating, so later status refreshes
                    // in this ViewModel never auto-navigate again.
                    if (hasLaunchedForBudgetControl) {
                        hasLaunchedForBudgetControl = false
                        postBudgetControlNavigation(budgetControlStatus.status)
                    }
                }
                it.onFailure {
                    showBudgetControlLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Gets invite bonus amount
     */
    private fun getInviteBonusAmount() {
        inviteUseCase.invoke(
            lifecycleScope = viewModelScope
        ) {
            it.onSuccess { invite ->
                inviteBonusAmountLiveData.postValue(invite.bonusAmount)
            }
        }
    }

    /**
     * Budget control is shown only when the feature list contains BUDGET_CONTROL.
     */
    private fun getFeatures() {
        getFeaturesUseCase.invoke(viewModelScope) { useCase ->
            useCase.onSuccess { features ->
                getBudgetControlStatus(features.contains(Feature.BUDGET_CONTROL))
            }
        }
    }

    private fun getBrainOverview() {
        // The splitter is fetched only after saving rules succeed, because the overview needs
        // both. A splitter failure posts nothing and is not logged.
        getSavingRulesUseCase(viewModelScope) {
            it.onFailure { failure ->
                saveLogsUseCase.saveLog(failure.toString())
            }
            it.onSuccess { savingRules ->
                getSplitterUseCase.invoke(viewModelScope) { splitterResponse ->
                    splitterResponse.onSuccess { splitter ->
                        brainOverviewLiveData.postValue(
                            BrainOverviewView.fromModels(savingRules, splitter)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the home page data and posts its parts into the screen's live data.
     */
    private fun getHomePage() {
        getHomeUseCase.invoke(
            viewModelScope
        ) {
            it.onSuccess { homePage ->
                greetingLiveData.postValue(
                    GreetingsView(
                        name = homePage.name,
                        timeGreeting = timeGreeting,
                        dayGreeting = dayGreeting
                    )
                )
                hasInvestmentsLiveData.postValue(homePage.hasInvestments)
                // Read by the compliance actions below to choose the flow and analytics event.
                kycStatusLiveData.postValue(homePage.kyc)
                getPockets(homePage.accounts)
                showLinks(homePage.links, homePage.externalAccountsSort)
                showRegulars(homePage.regulars)
                showTiles(homePage.savings, homePage.investments)
                showError(homePage.errorBubble)
            }.onFailure { failure ->
                postLogUseCase.invoke(PostLogUseCase.Params(failure.toString()), viewModelScope)
            }
        }
    }

    /**
     * This method is meant to update the [pocketsLiveData] with the new data from our API.
     * If we have no accounts then it will not do anything.
     */
    internal fun getPockets(accountList: List<Account>?) {
        // A null or empty list posts nothing, so the previous tiles stay visible.
        accountList?.let { getPocketsList ->
            if (getPocketsList.isNotEmpty()) {
                val privacyAccountMode: Boolean = sharedPrefsUseCase
                    .getBoolean("privacy_account")
                // Sorted with the highest balance first. For example, balances 5, 120 and 40 are
                // shown as 120, 40, 5. The privacy flag is read once per refresh and applied to
                // every tile.
                accountTilesLiveData.postValue(getPocketsList
                    .sortedByDescending { it.balance }
                    .map { account ->
                        AccountTileView(
                            account = account,
                            privacyMode = privacyAccountMode,
                            privacyModeTextID = R.string.privacyAccountHiddenKey,
                        )
                    }
                )
            }
        }
    }

    /**
     * This method should get linked accounts objects and transform them into linked accounts to be
     * eventually posted into [LiveData].
     *
     * @param links is a list of [Link] objects coming from the API, each one represents an external account.
     */
    internal fun showLinks(links: List<Link>, externalAccountsSort: List<String>) {
        // The sort is kept even when there are no links, so navigateToLinkedAccounts passes the
        // latest order. An empty list leaves the previous links in linksLiveData.
        this.externalAccountsSort = externalAccountsSort
        if (links.isNotEmpty()) {
            val bankLinks: List<LinkedAccount> = LinkedAccount.fromLinks(links, externalAccountsSort)
            linksLiveData.postValue(bankLinks)
        }
    }

    /**
     * This method should get regular expenses list and transform them into regular expense view
     * objects to be eventually posted into [LiveData].
     *
     * @param regularExpenses is a list of [HomeRegular] objects coming from the API,
     *  each one represents a regular expense for the user.
     */
    internal fun showRegulars(regularExpenses: List<HomeRegular>) {
        // An empty list posts nothing, so previously shown regulars remain.
        if (regularExpenses.isNotEmpty()) {
            regulars.postValue(regularExpenses.map(
                RegularExpenseView::fromRegularExpense))
        }
    }

    /**
     * This method should get savings/ investments data and transform them into savings tile view and
     * investments tile view objects to be eventually posted into [LiveData].
     *
     * @param savings is a object holding quotes used for generating the
     * savings tile in the home screen.
     * @param investments is a object holding quotes used for generating the
     * investments tile in the home screen.
     */
    internal fun showTiles(savings: Savings, investments: Investments) {
        // Savings and investments use separate privacy keys, so each tile can be hidden on its
        // own.
        savingLiveData.postValue(
            SavingsTileView(
                savings = savings,
                privacyMode = sharedPrefsUseCase.getBoolean("privacy_account"),
                privacyModeTextID = R.string.privacyAccountHiddenKey
            )
        )
        investmentsLiveData.postValue(
            InvestmentsTileView(
                investments = investments,
                privacyMode = sharedPrefsUseCase.getBoolean("privacy_investments"),
                privacyModeTextID = R.string.privacyInvestmentHiddenKey
            )
        )
    }

    /**
     * Brings subscription plan data details from API, needed for deciding which actions to take
     * from the home screen.
     */
    private fun refreshSubscriptionProduct() {
        refreshSubscriptionProductUseCase.invoke(
            viewModelScope
        ) {
            // The tail tile depends on the plan, so it is recomputed only after a successful
            // refresh. Until then no tail tile is posted and the pockets list has no trailing
            // tile.
            it.onSuccess { plan ->
                savePlan(plan)
                changeTailOfPockets()
            }
        }
    }

    /**
     * Function that saves the latest subscription plan that has been fetched.
     */
    internal fun savePlan(subscriptionPlan: SubscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan
    }

    /**
     * This method is meant to update the [tailTileLiveData] with a call to action tile
     * that push the user to take an action of purchasing a pro plan or adding a pocket
     * depending on the current plan the user has for Plum.
     */
    internal fun changeTailOfPockets() {
        // Basic users get an upsell tile. Pro users get an add-pocket tile.
        val tailTileView = when (subscriptionPlan.isPro) {
            false -> {
                GetProTileView()
            }
            true -> {
                AddPocketTileView()
            }
        }
        tailTileLiveData.postValue(tailTileView)
    }

    // Navigation functions
    /**
     * This method MUST be called whenever a user taps on regulars tile.
     */
    fun navigateToAllRegulars() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.RegularsNavigationAction)
    }

    /**
     * This method MUST be called whenever a user taps on a regular/recurring expense.
     *
     * @param id is being used to identify the regular in backend.
     */
    fun onRegularClicked(id: String) {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.RegularNavigationAction(id = id))
    }

    /**
     * This method MUST be called whenever a user taps on linked bank.
     */
    fun onExternalAccountClicked(externalAccountId: String, forceReAuthFlow: Boolean) {
        actionsSingleLiveEvent.postValue(
            HomePageNavigationAction.LinkedAccountNavigationAction(
                externalAccountId = externalAccountId,
                forceReAuthFlow = forceReAuthFlow
            )
        )
    }

    private fun onLinkClicked(linkId: String) {
        actionsSingleLiveEvent.postValue(
            HomePageNavigationAction.LinkedAccountNavigationAction(
                linkId = linkId
            )
        )
    }

    /**
     * This method MUST be called whenever a user taps on savings tile.
     */
    fun navigateToSavings() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.SavingsNavigationAction)
    }

    fun navigateToInvestments() {
        // The feature flag takes precedence. Otherwise hasInvestments must be exactly true, so
        // while the home page is still loading (null) the user is sent to the upsell.
        if (FeatureFlags.INVESTMENTS_ENABLED) {
            actionsSingleLiveEvent.postValue(
                HomePageNavigationAction.NewNativeInvestmentsNavigationAction
            )
        } else if (hasInvestmentsLiveData.value == true) {
            actionsSingleLiveEvent.postValue(HomePageNavigationAction.InvestmentsNavigationAction)
        } else {
            actionsSingleLiveEvent.postValue(
                HomePageNavigationAction.SubscriptionNavigationAction(
                    source = SubscriptionUpsellSource.INVESTING
                )
            )
        }
    }

    /**
     * This method MUST be called whenever a user taps on external accounts tile.
     */
    fun navigateToLinkedAccounts() {
        actionsSingleLiveEvent.postValue(
            HomePageNavigationAction.LinkedAccountsNavigationAction(
                sort = externalAccountsSort
            )
        )
    }

    /* SHOW ERROR IN HOMESCREEN */
    /**
     * Shows error bubble if there's an error in the home screen.
     * Recommendations are only shown when no saved notification is found for them.
     */
    internal fun showError(errorBubble: ErrorBubble?) {
        errorBubble?.let {
            // Only ERROR-type bubbles are shown at once and tracked as seen. Any other type is
            // shown only if it carries a recommendation, and only when the saved-notification
            // lookup fails, meaning that recommendation has not been closed before.
            if (it.errorType == ErrorBubbleType.ERROR) {
                sendErrorEvent(LinkHomeScreenEvents.LINK_ERROR_SEEN, it)
                errorLiveData.postValue(it)
            } else {
                it.recommendation?.let { recommendation ->
                    val notificationParam = GetHomeNotificationUseCase.Params(
                            notificationId = recommendation.id
                    )

                    getHomeNotificationUseCase(
                            params = notificationParam,
                            lifecycleScope = viewModelScope
                    ) { response ->
                        response.onFailure {
                            // Posts the same bubble received above. A successful lookup posts
                            // nothing, so a recommendation that has already been closed stays
                            // hidden.
                            errorLiveData.postValue(errorBubble)
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the recommendation as shown so the bubble is not shown again.
     */
    fun errorCloseAction() {
        // Only recommendation bubbles are cleared by closing. A plain error bubble stays in
        // errorLiveData.
        errorLiveData.value?.recommendation?.let { recommendation ->
            saveRecommendationAsShown(notificationId = recommendation.id)
            errorLiveData.postValue(null)
        }
    }

    fun onBrainOverviewClicked() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.BrainNavigationAction)
    }

    fun onBudgetControlClicked() {
        // The status is null until a budget control status has been posted. In that case nothing
        // is navigated, but the tap is still tracked with an empty status.
        val status = budgetControlStatusLiveData.value?.status
        postBudgetControlNavigation(status)
        trackBudgetControlClicked(status)
    }

    internal fun postBudgetControlNavigation(status: BudgetControlStatusType?) {
        when(status) {
            BudgetControlStatusType.KYC_NEEDED ->
                actionsSingleLiveEvent.postValue(HomePageNavigationAction.KycNeededNavigationAction)

            BudgetControlStatusType.KYC_UNDER_REVIEW ->
                actionsSingleLiveEvent.postValue(HomePageNavigationAction.KycUnderReviewNavigationAction)

            BudgetControlStatusType.SETUP,
            BudgetControlStatusType.PAYDAY,
            BudgetControlStatusType.STOPPED ->
                actionsSingleLiveEvent.postValue(getSetupNavigationAction())

            BudgetControlStatusType.ACTIVATED ->
                actionsSingleLiveEvent.postValue(HomePageNavigationAction.BudgetControlOverviewNavigationAction)

            BudgetControlStatusType.PAUSED ->
                homePageEffectSingleLiveEvent.postValue(HomePageEffect.PausedBudgetControlError)

            // UNKNOWN and a missing status are deliberately ignored.
            BudgetControlStatusType.UNKNOWN, null -> Unit
        }
    }

    private fun getSetupNavigationAction(): HomePageNavigationAction =
        if (sharedPrefsUseCase.getBoolean("seen_budget_control_intro")) {
            if (getAbTestFlagUseCase.isFlagEnabled(GrowthFlags.AB_TEST_SKIP_SALARY_CONDITIONS_AND_CONFIRM)) {
                // Uses the bank of the primary linked account, or an empty name if links are not
                // loaded yet or none is primary.
                val bankName = linksLiveData.value?.firstOrNull { it.isPrimary }?.bankDisplayName.orEmpty()
                HomePageNavigationAction.BudgetControlSetupYourIncomeNavigationAction(bankName)
            } else {
                HomePageNavigationAction.BudgetControlSetupGetStartedNavigationAction
            }
        } else {
            HomePageNavigationAction.BudgetControlIntroNavigationAction
        }

    private fun trackBudgetControlClicked(status: BudgetControlStatusType?) {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to BudgetControlEvents.Page.HOMESCREEN.value,
                "status" to (status?.name?.lowercase().orEmpty())
            )
        )
    }

    fun onBudgetControlIntroGetStarted() {
        // Treats the intro's call to action as SETUP. If seen_budget_control_intro is still false
        // at this point, this routes back to the intro.
        postBudgetControlNavigation(BudgetControlStatusType.SETUP)
    }

    fun onInviteClicked() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.InviteNavigationAction)
    }

    fun errorClicked() {
        errorLiveData.value ?: return

        errorLiveData.value?.let { errorBubble ->
            if (errorBubble.error !== Error.SWITCH_RECOMMENDATION) {
                sendErrorEvent(LinkHomeScreenEvents.LINK_ERROR_CTA, errorBubble)
            }
            // A recommendation takes precedence over a link id. A bubble with neither triggers no
            // navigation.
            if (errorBubble.recommendation != null) {
                navigateToSwitch(errorBubble.recommendation)
            } else  {
                errorBubble.errorLinkId?.let {
                        linkId -> onLinkClicked(linkId)
                }
            }
        }
    }

    private fun navigateToSwitch(recommendation: Recommendation) {
        // Only ENERGY passes the recommendation id on. Every type other than ENERGY and
        // PERSONAL_LOAN goes to the lost money screen.
        when (recommendation.type) {
            RecommendationType.ENERGY -> {
                actionsSingleLiveEvent.postValue(
                        HomePageNavigationAction.EnergySwitchNavigationAction(recommendation.id)
                )
            }
            RecommendationType.PERSONAL_LOAN -> {
                actionsSingleLiveEvent.postValue(HomePageNavigationAction.LoansNavigationAction)
            }
            else -> {
                actionsSingleLiveEvent.postValue(HomePageNavigationAction.LostMoneyNavigationAction)
            }
        }
    }

    private fun saveRecommendationAsShown(notificationId: String) {
        val notification = Notification(
            id = notificationId,
            shown = false,
            type = "home_screen_recommendation"
        )
        val notificationParam = SaveHomeNotificationsUseCase.Params(notification)

        saveHomeNotificationsUseCase(
            params = notificationParam,
            lifecycleScope = viewModelScope
        )
    }

    fun onBackClicked() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.CloseAppNavigationAction)
    }

    fun onAddNewAccountClicked() {
        actionsSingleLiveEvent.postValue(HomePageNavigationAction.NewBankAccountNavigationAction)
    }

    /**
     * Passed to the paging source as its empty-response callback.
     */
    private fun onEmptyTransactionList() {
        emptyTransactionList.postValue(true)
    }

    fun pocketSelected(tileView: TileView) {
        // Tile types not listed here are ignored on tap.
        when (tileView) {
            is AccountTileView -> {
                // Fetches the account again before navigating, so the pocket screen gets current
                // data. If the fetch fails, no navigation happens.
                getSingleAccountUseCase.invoke(
                    params = GetSingleAccountUseCase.Params(
                        accountId = tileView.id
                    ),
                    lifecycleScope = viewModelScope
                ) { useCase ->
                    useCase.onSuccess { account ->
                        setAction(HomePageNavigationAction.PocketNavigationAction(account))
                    }
                }
            }
            is AddPocketTileView -> {
                setAction(HomePageNavigationAction.CreatePocketNavigationAction)
            }
            is GetProTileView -> {
                setAction(HomePageNavigationAction.SubscriptionNavigationAction(
                    source = SubscriptionUpsellSource.UNLIMITED_POCKETS)
                )
            }
        }
    }

    /* HELPERS */

    internal fun setAction(action: HomePageNavigationAction) {
        actionsSingleLiveEvent.postValue(action)
    }

    private fun sendErrorEvent(event: LinkHomeScreenEvents, errorBubble: ErrorBubble) {
        // Any error not listed here is tracked as the generic ERROR type.
        val type = when (errorBubble.error) {
            Error.LINK_ERROR -> HomeLinkErrorType.LINK_ERROR
            Error.LINK_EXPIRING -> HomeLinkErrorType.LINKING_EXPIRING
            Error.FUNDING_SOURCE_NOT_EXISTS -> HomeLinkErrorType.FUNDING_SOURCE_NOT_EXIST
            Error.MANDATE_ERROR -> HomeLinkErrorType.MANDATE_ERROR
            Error.BANK_NOT_SUPPORTED -> HomeLinkErrorType.BANK_NOT_SUPPORTED
            else -> HomeLinkErrorType.ERROR
        }
        analyticsUseCase.sendAnalyticsEvent(event, event.getMap(type))
    }

    /* FOR COMPLIANCE */

    fun onVerificationClicked(fragment: BaseFragment) {
        sendKYCCTAAnalytic()
        // Falls back to VIDEO_DOCUMENT while KYC is not loaded or has no flow.
        getIxsafenToken(
            fragment = fragment,
            complianceFlow = kycStatusLiveData.value?.complianceFlow
                ?: ComplianceFlow.VIDEO_DOCUMENT
        )
    }

    private fun getIxsafenToken(
        fragment: BaseFragment,
        complianceFlow: ComplianceFlow
    ) {
        getTokenUseCase.invoke(viewModelScope) {
            it.onSuccess { complianceResponse ->
                complianceIxsafenUtil.startFlow(
                    fragment = fragment,
                    token = complianceResponse.token,
                    complianceFlow = complianceFlow,
                    onEvent = ::onComplianceAnalyticEvent
                )
            }
        }
    }

    private fun sendKYCCTAAnalytic() {
        kycStatusLiveData.value?.let { kycModel ->
            val events: ComplianceEvents = when {
                kycModel.status == KYCStatus.WARNED -> {
                    ComplianceEvents.CTA_HOME_START
                }
                kycModel.status == KYCStatus.BLOCKED -> {
                    ComplianceEvents.CTA_HOME_START
                }
                // Reached only when the status is neither WARNED nor BLOCKED, so that order
                // matters. all() is true for an empty list, so a KYC with no checks counts as
                // RERECORD.
                kycModel.checks.all { it == KYCChecks.FACIAL } -> {
                    ComplianceEvents.CTA_HOME_RERECORD
                }
                else -> {
                    ComplianceEvents.CTA_HOME_RETRY
                }
            }

            analyticsUseCase.sendAnalyticsEvent(events)
        }
    }

    fun onFlowFinished(list: List<ComplianceDocument>) {
        analyticsUseCase.sendAnalyticsEvent(ComplianceEvents.VIEW_ALL_DONE)
        // Sets the value directly instead of posting it, which LiveData allows only on the main
        // thread. The status becomes PENDING locally without waiting for a home reload.
        putDocumentIdsUseCase.invoke(list, viewModelScope) {
            kycStatusLiveData.value = KYC(
                status = KYCStatus.PENDING
            )
        }
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        complianceIxsafenUtil.onActivityResult(
            resultCode = resultCode,
            data = data,
            onFlowFinished = ::onFlowFinished
        )
    }

    fun onKycDescriptionClicked(errors: List<KYCError>) {
        setAction(HomePageNavigationAction.KycErrorsNavigationAction(
            errors = errors))
    }

    internal fun onComplianceAnalyticEvent(eventName: String) {
        // Ixsafen event names with no matching ComplianceEvents are dropped.
        ComplianceEvents.fromIxsafenString(eventName)?.let { complianceEvent ->
            analyticsUseCase.sendAnalyticsEvent(complianceEvent)
        }
    }

    fun onNavigateToKYCNeeded(fragment: BaseFragment) {
        // Always uses VIDEO_DOCUMENT, whatever the current KYC state.
        analyticsUseCase.sendAnalyticsEvent(ComplianceEvents.DEEP_LINK)
        getIxsafenToken(
            fragment = fragment,
            complianceFlow = ComplianceFlow.VIDEO_DOCUMENT
        )
    }

}
