/*
 * Backs a screen for managing the user's subscription: it shows the plan, whether it is a trial,
 * the next billing date and a list of plan features, each ticked when the matching feature is in
 * use. `initialize` fires several independent asynchronous use-case calls, and each posts its
 * result into its own LiveData. A MediatorLiveData then merges the product's feature list with the
 * per-feature flags, whichever order the calls finish in. Button handlers post one-shot navigation
 * actions. Cancelling goes through `cancelSubscriptionUseCase` using the id loaded earlier by
 * `initialize`.
 */
package com.renterio.app.features.subscription.view.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.SubscriptionEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.brain.models.SavingRuleType
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.usecase.CancelSubscriptionUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionDetailsUseCase
import com.renterio.app.features.subscription.view.models.ManageSubscriptionActions
import com.renterio.app.features.subscription.view.models.ManageSubscriptionModelView
import com.renterio.app.features.subscription.view.models.ManageSubscriptionStatus
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeatureView
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeatures
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeaturesEnum
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.subscription.view.models.updateTickOnItem
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.empty
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

/**
 * The constructor supplies the subscription shown on screen and a flag that selects the simple or
 * full layout; both are read again later, by `initialize`, the upgrade and downgrade checks, and
 * the cancel-failure message.
 */
@OptIn(KoinInternalApi::class)
class ManageSubscriptionViewModel(private val subscriptionView: SubscriptionView, private val cannotManageSubscription: Boolean) : ViewModel(), KoinComponent {

    /**
     * Each use case is resolved from the Koin root scope on first access, not at construction, so
     * a use case the screen never touches is never looked up.
     */
    private val getUserUseCase: GetUserUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getSubscriptionUseCase: GetSubscriptionDetailsUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val analyticsUseCase: AnalyticsUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getConfigUseCase: GetConfigUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getInvestmentPortfolioUseCase: GetInvestmentPortfolioUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getSavingRulesUseCase: GetSavingRulesUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getAccountsUseCase: GetAccountsUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    private val getFeaturesUseCase: GetFeaturesUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }
    internal val interestProductUseCase: InterestProductUseCase by lazy { getKoin().scopeRegistry.rootScope.get() }

    val subscriptionViewLiveData = MutableLiveData<SubscriptionView>()
    /**
     * One-shot events (layout mode, navigation actions, cancel status) use SingleLiveEvent, while
     * screen state such as name, trial flag and billing date uses MutableLiveData.
     */
    val manageSubscriptionModelView = SingleLiveEvent<ManageSubscriptionModelView>()
    val nameLiveData = MutableLiveData<String>()
    val manageSubscriptionActions = SingleLiveEvent<ManageSubscriptionActions>()
    val manageSubscriptionStatus = SingleLiveEvent<ManageSubscriptionStatus>()
    val isTrialLiveData = MutableLiveData<Boolean>()
    val nextBillingDateLiveData = MutableLiveData<String>()
    /**
     * Holds the untouched feature list for the product, before interest filtering and ticking are
     * applied; the UI observes `subscriptionTickAbleFeaturesLiveData` instead.
     */
    private val _subscriptionTickAbleFeaturesList = MutableLiveData<List<SubscriptionTickAbleFeatureView>>()
    /**
     * Per-feature flags filled by the loaders below; each stays unset (null) until its call
     * succeeds, except investing, which becomes false on failure.
     */
    internal val _investingEnabled = MutableLiveData<Boolean>()
    /**
     * Only an explicit false hides the interest row; null means not known yet and keeps it.
     */
    internal val _interestVisible = MutableLiveData<Boolean?>()
    internal val _interestEnabled = MutableLiveData<Boolean>()
    internal val _rainyDayEnabled = MutableLiveData<Boolean>()
    internal val _ftwEnabled = MutableLiveData<Boolean>()
    /**
     * Combined list the UI observes: the product list with the interest row dropped when hidden
     * and every row ticked from the current flags.
     */
    val subscriptionTickAbleFeaturesLiveData = MediatorLiveData<List<SubscriptionTickAbleFeatureView>>()

    init {
        // Sources must be registered before `initialize` posts anything, or the first emissions
        // would reach no observer of the mediator.
        addSourcesForSubscriptionTickAbleList()
    }

    /**
     * Holds the empty value until the subscription load in `initialize` succeeds; `cancelProceed`
     * sends whatever value it holds at that moment.
     */
    var subscriptionId: String = String.empty()

    private fun addSourcesForSubscriptionTickAbleList() {
        // Flags can arrive before the product list, and their own sources do nothing while the
        // mediator is empty, so this source re-applies every flag already known. It starts from
        // the mediator's current list if one exists, otherwise from the emitted list.
        subscriptionTickAbleFeaturesLiveData.addSource(_subscriptionTickAbleFeaturesList) { list ->
            val features = (subscriptionTickAbleFeaturesLiveData.value ?: list).toMutableList()
            // A null visibility (features not loaded yet) keeps the interest row; only false
            // removes it.
            if(_interestVisible.value == false) {
                features.removeAll { it.type == SubscriptionTickAbleFeaturesEnum.INTEREST }
            }
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.INVESTING, _investingEnabled.value)
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.INTEREST, _interestEnabled.value)
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.RAINY_DAY, _rainyDayEnabled.value)
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.FTW_CHALLENGE, _ftwEnabled.value)
            subscriptionTickAbleFeaturesLiveData.value = features
        }

        // Ignored until a list exists; the list branch above re-applies visibility when the list
        // arrives. A true value does not bring back a row that was already removed.
        subscriptionTickAbleFeaturesLiveData.addSource(_interestVisible) { value ->
            val features = (subscriptionTickAbleFeaturesLiveData.value ?: return@addSource).toMutableList()
            if(value == false) {
                features.removeAll { item ->  item.type == SubscriptionTickAbleFeaturesEnum.INTEREST }
            }
            subscriptionTickAbleFeaturesLiveData.value = features
        }
        // Each flag source re-ticks only its own row and reassigns the list so observers receive
        // it again.
        subscriptionTickAbleFeaturesLiveData.addSource(_investingEnabled) { value ->
            val features = subscriptionTickAbleFeaturesLiveData.value ?: return@addSource
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.INVESTING, value)
            subscriptionTickAbleFeaturesLiveData.value = features
        }
        subscriptionTickAbleFeaturesLiveData.addSource(_interestEnabled) { value ->
            val features = subscriptionTickAbleFeaturesLiveData.value ?: return@addSource
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.INTEREST, value)
            subscriptionTickAbleFeaturesLiveData.value = features
        }
        subscriptionTickAbleFeaturesLiveData.addSource(_rainyDayEnabled) { value ->
            val features = subscriptionTickAbleFeaturesLiveData.value ?: return@addSource
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.RAINY_DAY, value)
            subscriptionTickAbleFeaturesLiveData.value = features
        }
        subscriptionTickAbleFeaturesLiveData.addSource(_ftwEnabled) { value ->
            val features = subscriptionTickAbleFeaturesLiveData.value ?: return@addSource
            features.updateTickOnItem(SubscriptionTickAbleFeaturesEnum.FTW_CHALLENGE, value)
            subscriptionTickAbleFeaturesLiveData.value = features
        }
    }

    fun initialize() {
        sendAnalyticsEvent()
        // Subscription and mode are posted from the constructor arguments at once, before any
        // remote data is back.
        setSubscription(subscriptionView = subscriptionView)
        setMode(cannotManageSubscription = cannotManageSubscription)
        getUserUseCase(viewModelScope){
            it.onSuccess { user ->
                nameLiveData.postValue(user.casualName)
            }
        }
        getSubscriptionUseCase(viewModelScope) { result ->
            result.onSuccess {
                // Only the first subscription returned is used; an empty result leaves the id,
                // trial flag, billing date and feature list unset.
                it.firstOrNull()?.let { subscription ->
                    subscriptionId = subscription.id
                    // No invoices yet is treated as a trial; for example, a subscription with zero
                    // invoices posts true.
                    isTrialLiveData.postValue(subscription.invoices.isEmpty())
                    nextBillingDateLiveData.postValue(subscription.nextBillingDate)
                    getFeaturesForProduct(subscription.product)
                }
            }
        }
        // These four loads run in parallel with the subscription load; the mediator handles any
        // order of completion.
        getInvestmentStatus()
        getSavingRules()
        getAccounts()
        getInterestFeature()
    }

    private fun getInterestFeature(){
        getFeaturesUseCase(viewModelScope){ result ->
            result.onSuccess { features ->
               _interestVisible.postValue(interestProductUseCase.isInterestEnabled(features))
            }
        }
    }

    private fun getInvestmentStatus(){
        getInvestmentPortfolioUseCase(viewModelScope){ result ->
            result.onSuccess {
                // Investing counts as enabled when the portfolio has at least one account; a null
                // or empty list gives false.
                _investingEnabled.postValue(!it.accounts.isNullOrEmpty())
            }.onFailure {
                // On failure the investing row is shown unticked, while the other loaders leave
                // their flag unset.
                _investingEnabled.postValue(false)
            }
        }
    }

    private fun getSavingRules(){
        getSavingRulesUseCase(viewModelScope){ result ->
            result.onSuccess {
                // A rule counts only when it has the matching type and is not paused; for example,
                // a single paused RAINYDAY rule gives false.
                _rainyDayEnabled.postValue(it.any { rule -> rule.type == SavingRuleType.RAINYDAY && !rule.paused })
                _ftwEnabled.postValue(it.any { rule -> rule.type == SavingRuleType.FTW_CHALLENGE && !rule.paused })
            }
        }
    }

    private fun getAccounts(){
        getAccountsUseCase(viewModelScope){ result ->
            result.onSuccess {
                // Interest counts as in use when any account has an interest type that is set and
                // is not NO_INTEREST.
                _interestEnabled.postValue(it.any { rule -> (rule.interestType != null) && (rule.interestType != InterestType.NO_INTEREST)  })
            }
        }
    }

    private fun getFeaturesForProduct(product: Product) {
        _subscriptionTickAbleFeaturesList.postValue(SubscriptionTickAbleFeatures.getSubscriptionTickAbleFeaturesForProduct(product))
    }

    private fun setSubscription(subscriptionView: SubscriptionView) {
        subscriptionViewLiveData.postValue(subscriptionView)
    }

    private fun setMode(cannotManageSubscription: Boolean) {
        // The second check is always true when reached, so exactly one of SIMPLE and MANAGE is
        // posted.
        if (cannotManageSubscription) manageSubscriptionModelView.postValue(ManageSubscriptionModelView.SIMPLE)
        else if (!cannotManageSubscription) manageSubscriptionModelView.postValue(ManageSubscriptionModelView.MANAGE)
    }

    fun backPressed() {
        manageSubscriptionActions.postValue(ManageSubscriptionActions.GoBack)
    }

    fun doneClicked() {
        manageSubscriptionActions.postValue(ManageSubscriptionActions.GoHome)
    }

    fun billingClicked() {
        analyticsUseCase.sendAnalyticsEvent(SubscriptionEvents.SETTINGS_BILLING_ROW_TAPPED)
        manageSubscriptionActions.postValue(ManageSubscriptionActions.GoToBilling)
    }

    fun upgradeClicked() {
        // Upgrading only goes from PLUS to PRO; for any other current product the tap does
        // nothing.
        if(subscriptionView.product == Product.PLUS)  upgradeDowngradeAction(Product.PRO)
    }

    fun downgradeClicked() {
        // Downgrading only goes from PRO to PLUS; for any other product it does nothing.
        if(subscriptionView.product == Product.PRO)  upgradeDowngradeAction(Product.PLUS)
    }

    private fun upgradeDowngradeAction(product: Product) {
        manageSubscriptionActions.postValue(ManageSubscriptionActions.GoToSubscriptionDetails(product))
    }

    fun cancelClicked() {
        analyticsUseCase.sendAnalyticsEvent(SubscriptionEvents.SETTINGS_CANCEL_ROW_TAPPED)
        manageSubscriptionActions.postValue(ManageSubscriptionActions.Cancel)
    }

    fun cancelProceed() {
        // Loading is posted before the call so the UI can show progress. The outcome then replaces
        // it: the first branch handles failure and the second handles success.
        manageSubscriptionStatus.postValue(ManageSubscriptionStatus.Loading)
        cancelSubscriptionUseCase(subscriptionId, viewModelScope) { it.either(
            { manageSubscriptionStatus.postValue(ManageSubscriptionStatus.CancelFailed(subscriptionView.product.labelId)) },
            {
                manageSubscriptionStatus.postValue(ManageSubscriptionStatus.CancelSucceed)
                // Reload the config after cancelling; the result itself is not used here.
                getConfigUseCase(viewModelScope){ result ->
                    result.onSuccess {

                    }.onFailure {

                    }
                }
            }
        )
        }
    }

    private fun sendAnalyticsEvent(){
        analyticsUseCase.sendAnalyticsEvent(SubscriptionEvents.SETTINGS_SCREEN)
    }

    fun featureSelected(feature: SubscriptionTickAbleFeatureView) {
        // The `when` covers every enum value without an else, so adding a feature type forces a
        // new navigation mapping here.
        val action = when(feature.type) {
            SubscriptionTickAbleFeaturesEnum.INTEREST -> ManageSubscriptionActions.GoToInterest
            SubscriptionTickAbleFeaturesEnum.RAINY_DAY -> ManageSubscriptionActions.GoToRainyDay
            SubscriptionTickAbleFeaturesEnum.FTW_CHALLENGE -> ManageSubscriptionActions.GoToFTW
            SubscriptionTickAbleFeaturesEnum.INVESTING -> ManageSubscriptionActions.GoToInvesting
        }
        manageSubscriptionActions.postValue(action)
    }

}
