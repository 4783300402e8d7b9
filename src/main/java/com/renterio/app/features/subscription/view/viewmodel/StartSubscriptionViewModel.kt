/*
 * Drives a start-subscription screen for one product, with calls to action and analytics that
 * depend on where the upsell came from. initialize() must be called to load the user's casual name
 * and the available plans. The plan whose product matches is passed to setSubscription, which
 * starts the subscription, posts the source-specific call to action and the plan view, and records
 * whether a trial is offered. When the start succeeds, a success event for the source is sent.
 * Button taps become StartSubscriptionActions posted to a SingleLiveEvent.
 */
package com.renterio.app.features.subscription.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.CashbackEvents
import com.renterio.analytics.events.SubscriptionEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetAvailableSubscriptionsUseCase
import com.renterio.app.features.subscription.usecase.StartSubscriptionUseCase
import com.renterio.app.features.subscription.view.models.StartSubscriptionActions
import com.renterio.app.features.subscription.view.models.SubscriptionCashbackCtasView
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.renterio.utilities.Currencies

class StartSubscriptionViewModel(
        private val product: Product,
        private val offer: Offer?,
        private val source: SubscriptionUpsellSource,
) : ViewModel(), KoinComponent {

    private val getAvailableSubscriptionsUseCase: GetAvailableSubscriptionsUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val startSubscriptionUseCase: StartSubscriptionUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getConfigUseCase: GetConfigUseCase by inject()

    val cashbackCtasViewLiveData = MutableLiveData<SubscriptionCashbackCtasView>()
    val subscriptionViewLiveData = MutableLiveData<SubscriptionView>()
    val nameLiveData = MutableLiveData<String>()
    val startSubscriptionActions = SingleLiveEvent<StartSubscriptionActions>()
    val budgetControlCtaLiveData = MutableLiveData<Unit>()

    /**
     * Set in setSubscription and read by both budget-control analytics methods to choose the trial
     * or the subscribe page name. Stays false if no plan matches or the plan view is null.
     */
    private var hasTrialAvailable = false

    fun initialize() {
        getUserUseCase(viewModelScope) { result ->
            result.onSuccess { nameLiveData.postValue(it.casualName) }
        }

        getAvailableSubscriptionsUseCase(viewModelScope) {
            it.onSuccess { subscriptionPlans ->
                subscriptionPlans.find { it.product == product }
                    ?.let { setSubscription(it) }
            }
        }
    }

    internal fun setSubscription(subscriptionPlan: SubscriptionPlan) {
        // Only the success result is handled, so a failed start sends no analytics event.
        startSubscriptionUseCase(subscriptionPlan.product, viewModelScope) {
            it.onSuccess(this@StartSubscriptionViewModel::handleSubscriptionSuccess)
        }
        // Update UI with content specific to the source of the subscription upsell
        when(source) {
            SubscriptionUpsellSource.CASHBACK -> postCashbackCtas(subscriptionPlan)
            // Unit is posted only as a signal for the screen to show its budget-control call to
            // action.
            SubscriptionUpsellSource.BUDGET_CONTROL -> budgetControlCtaLiveData.postValue(Unit)
            else -> {
                // Non specific
            }
        }


        val subscriptionView = SubscriptionView.fromSubscriptionPlan(subscriptionPlan)
        // fromSubscriptionPlan can return null. A null view counts as no trial and is still
        // posted.
        hasTrialAvailable = subscriptionView?.trialAvailable ?: false
        subscriptionViewLiveData.postValue(subscriptionView)
    }

    /**
     * Sends the success event for the source first, then requests the config. Both callbacks of
     * that request are empty.
     */
    internal fun handleSubscriptionSuccess(subscription: Subscription) {
        sendAnalyticsEvent(subscription)

        // The config result is not used here
        getConfigUseCase(viewModelScope) {
            it.onSuccess {
            }.onFailure {
            }
        }
    }

    /*
     * Handle any CTA labels if the source is CASHBACK
     */
    private fun postCashbackCtas(subscriptionPlan: SubscriptionPlan) {
        // Without an offer nothing is posted, even when the source is CASHBACK.
        offer?.let { offer ->
            cashbackCtasViewLiveData.postValue(
                    SubscriptionCashbackCtasView(
                            offer.displayName,
                            subscriptionPlan.product.labelId
                    )
            )
        }
    }

    private fun sendAnalyticsEvent(subscription: Subscription) {
        when (source) {
            SubscriptionUpsellSource.CASHBACK -> trackCashbackUpsellSuccess(subscription)
            SubscriptionUpsellSource.BUDGET_CONTROL -> trackBudgetControlUpsellSuccess(subscription)
            else -> trackSubscriptionSuccess(subscription)
        }
    }

    private fun trackCashbackUpsellSuccess(subscription: Subscription) {
        analyticsUseCase.sendAnalyticsEvent(
                events = CashbackEvents.REWARDS_SUBSCRIPTION_SUCCESS_SCREEN,
                properties = CashbackEvents
                        .getRewardsSuccessParameterPropertiesMap(
                                subscription.id,
                                subscription.price.currency.name,
                                subscription.price.amount,
                                subscription.product.name
                        ),
                null
        )
    }

    private fun trackBudgetControlUpsellSuccess(subscription: Subscription) {
        // A plan with a trial reports ULTRA_TRIAL_START, otherwise ULTRA_SUBSCRIBE_START. The flag
        // comes from setSubscription.
        val page =
            if (hasTrialAvailable) {
                BudgetControlEvents.Page.ULTRA_TRIAL_START
            } else {
                BudgetControlEvents.Page.ULTRA_SUBSCRIBE_START
            }

        // Sends both the price actually charged and the fixed value amount for the product. For
        // PLUS, for example, the value amount is 6.34 whatever the price was.
        analyticsUseCase.sendAnalyticsEvent(
                events = BudgetControlEvents.SUCCESS,
                properties = BudgetControlEvents.getSuccessParameterPropertiesMap(
                        subscription.id,
                        subscription.price.currency.name,
                        subscription.price.amount,
                        subscription.product.name,
                        getSubscriptionAmountValue(subscription.product).amount,
                        page.value
                ),
                null
        )
    }

    private fun trackSubscriptionSuccess(subscription: Subscription) {
        analyticsUseCase.sendAnalyticsEvent(
                events = SubscriptionEvents.SUCCESS,
                properties = SubscriptionEvents
                        .getSuccessParameterPropertiesMap(
                                subscription.id,
                                subscription.price.currency.name,
                                subscription.price.amount,
                                subscription.product.name,
                                getSubscriptionAmountValue(subscription.product).amount
                        ),
                null
        )
    }

    /**
     * Gets value amount to use in analytics events
     *
     * @param product relevant subscription product
     * @return value amount for the subscription product.
     */
    private fun getSubscriptionAmountValue(product: Product): Amount =
            when (product) {
                // The when has no else branch, so every Product value needs an entry here; a new
                // Product value stops this from compiling until one is added.
                Product.ULTRA -> ultraSubscriptionValueAmount
                Product.PRO -> proSubscriptionValueAmount
                Product.PRO_EU -> proEuSubscriptionValueAmount
                Product.PLUS -> plusSubscriptionValueAmount
                Product.BASIC -> basicSubscriptionValueAmount
            }

    fun backPressed() {
        startSubscriptionActions.postValue(StartSubscriptionActions.GoBack)
    }

    fun actionClicked() {
        when(source) {
            // A missing offer gives the retailer action an empty URL.
            SubscriptionUpsellSource.CASHBACK -> {
                startSubscriptionActions.postValue(StartSubscriptionActions.CashbackRetailer(
                        offer?.offerUrl ?: ""
                ))
            }
            SubscriptionUpsellSource.BUDGET_CONTROL -> {
                // The tap is tracked before the terms action is posted, using the same trial or
                // subscribe page rule as the success event.
                trackBudgetControlTap()
                startSubscriptionActions.postValue(StartSubscriptionActions.BudgetControlTerms(
                        CreateAccount.premiumInterestPocket
                ))
            }
            else -> {
                // Requires a plan view to have been posted. If no plan matched the product or the
                // view was null, the !! throws a NullPointerException.
                startSubscriptionActions.postValue(
                        StartSubscriptionActions.GoNext(subscriptionViewLiveData.value!!)
                )
            }
        }
    }

    /**
     * Moves to the next step whatever the source is, with the same need for a non-null plan view
     * as actionClicked.
     */
    fun onSecondaryActionClicked() {
        startSubscriptionActions.postValue(StartSubscriptionActions.GoNext(
                subscriptionViewLiveData.value!!
        ))
    }

    private fun trackBudgetControlTap() {
        val page =
            if (hasTrialAvailable) {
                BudgetControlEvents.Page.ULTRA_TRIAL_START
            } else {
                BudgetControlEvents.Page.ULTRA_SUBSCRIBE_START
            }

        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to page.value,
                "button_name" to BudgetControlEvents.Button.SETUP_SUBSCRIPTION.value
            )
        )
    }
}

/**
 * Fixed GBP value amounts for each product, read by getSubscriptionAmountValue for analytics
 * properties; ULTRA and PRO share the same 18.94 value.
 */
internal val ultraSubscriptionValueAmount = Amount(18.94, Currencies.GBP)
internal val proSubscriptionValueAmount = Amount(18.94, Currencies.GBP)
internal val proEuSubscriptionValueAmount = Amount(12.80, Currencies.GBP)
internal val plusSubscriptionValueAmount = Amount(6.34, Currencies.GBP)
internal val basicSubscriptionValueAmount = Amount(2.00, Currencies.GBP)
