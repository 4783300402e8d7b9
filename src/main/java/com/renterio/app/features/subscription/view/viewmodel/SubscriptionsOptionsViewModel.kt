/*
 * Runs a subscription plan picker. On initialize it sends a plan-list analytics event, loads the
 * plans for the upsell source and requests the enabled features. Loaded plans are filtered by an
 * A/B flag, sorted and published as LiveData, and the first plan is selected by default, which
 * also sets the toolbar state. On continue, the selected plan's type decides the next step: start
 * a subscription, or continue or leave the originating flow. That choice depends on the
 * constructor flags, the source and the cached feature list. Navigation and errors are emitted
 * through single-event LiveData, and the BUDGET_CONTROL source also sends screen and tap
 * analytics.
 */
package com.renterio.app.features.subscription.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.abtest.model.GrowthFlags
import com.renterio.abtest.usecase.GetAbTestFlagUseCase
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.SubscriptionEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.models.AvailablePlanType
import com.renterio.app.features.subscription.models.SubscriptionsPlans
import com.renterio.app.features.subscription.usecase.GetSubscriptionsPlansUseCase
import com.renterio.app.features.subscription.view.models.AvailablePlanView
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsNavigation
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsToolbarState
import com.renterio.app.features.subscription.view.models.SubscriptionsOptionsViewEffect
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent

class SubscriptionsOptionsViewModel(
    private val source: SubscriptionUpsellSource,
    private val canReturnToFeature: Boolean,
    private val canLeadToInterest: Boolean,
    private val offer: Offer?,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getAbTestFlagUseCase: GetAbTestFlagUseCase,
    private val getSubscriptionsPlansUseCase: GetSubscriptionsPlansUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase
) : ViewModel(), KoinComponent {

    val availablePlansViews: MutableLiveData<List<AvailablePlanView>> =
        MutableLiveData()

    val selectedPlanView: MutableLiveData<AvailablePlanView> = MutableLiveData()
    val toolbarState: MutableLiveData<SubscriptionsOptionsToolbarState> = MutableLiveData()
    val navigation = SingleActionLiveData<SubscriptionsOptionsNavigation>()
    val viewEffect = SingleLiveEvent<SubscriptionsOptionsViewEffect>()

    /**
     * This list is replaced only when the features call succeeds. Until then, or after a failure,
     * it stays empty, so isInterestFreeEnabled returns false and interest-free creation is never
     * chosen.
     */
    private var enabledFeatures: List<Feature> = emptyList()

    /**
     * This is recomputed from the current plan list on each read. It is false while that list has
     * not been set.
     */
    private val isBasicInPlans
        get() = availablePlansViews.value?.any { it.type == AvailablePlanType.BASIC }
            ?: false

    /**
     * Each call sends the plan-list event again and requests plans and features again.
     */
    fun initialize() {
        sendAnalyticsEvent()
        getSubscriptionsPlans()
        getEnabledFeatures()
    }

    private fun sendAnalyticsEvent() {
        sendAnalyticsEvent(SubscriptionEvents.PLAN_LIST)
    }

    private fun sendAnalyticsEvent(event: SubscriptionEvents) {
        analyticsUseCase.sendAnalyticsEvent(
            event,
            SubscriptionEvents.getUpSellParameterPropertiesMap(source.name),
            null
        )
    }

    private fun getSubscriptionsPlans() {
        getSubscriptionsPlansUseCase(
            GetSubscriptionsPlansUseCase.Params(source.name),
            viewModelScope
        ) { result ->
            result.onSuccess(::postSubscriptionsPlansSuccess)
            // On failure the plan list and selection are left unchanged and only a NetworkError
            // effect is posted.
            result.onFailure(::postSubscriptionsPlansFailure)
        }
    }

    private fun getEnabledFeatures() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onSuccess { features ->
                enabledFeatures = features
            }
        }
    }

    @VisibleForTesting
    internal fun postSubscriptionsPlansSuccess(subscriptionsPlans: SubscriptionsPlans) {
        val isUltraFlagEnabled = getAbTestFlagUseCase.isFlagEnabled(
            GrowthFlags.ULTRA_SUBSCRIPTION_SCREEN_OFF
        )
        // Enabling the flag removes every ULTRA plan before display. Because of this, the
        // budget-control screen event for ULTRA is also skipped.
        val plans = if (isUltraFlagEnabled) {
            subscriptionsPlans.availablePlans.filter { it.type != AvailablePlanType.ULTRA }
        } else subscriptionsPlans.availablePlans

        // Plans are sorted in ascending order. For example, orders 3, 1, 2 display as 1, 2, 3, and
        // the plan with order 1 becomes the default selection.
        val availablePlans = plans.sortedBy { it.order }.map(AvailablePlanView::fromAvailablePlan)
        // Plain value assignment must run on the main thread. The list is set before
        // onAvailablePlanSelected so that isBasicInPlans sees the new plans.
        availablePlansViews.value = availablePlans

        // An empty list leaves the selection and toolbar untouched and sends no budget-control
        // event.
        if (availablePlans.isNotEmpty()) {
            // Select the first plan by default
            onAvailablePlanSelected(availablePlans.first())
            trackUpsellSource(availablePlans, source)
        }
    }

    @VisibleForTesting
    internal fun postSubscriptionsPlansFailure(failure: Failure) {
        // The failure's details are ignored, and every failure maps to the same effect.
        viewEffect.postValue(SubscriptionsOptionsViewEffect.NetworkError)
    }

    private fun trackUpsellSource(
        plans: List<AvailablePlanView>,
        source: SubscriptionUpsellSource
    ) {
        // Only BUDGET_CONTROL produces an event here; every other source does nothing.
        when (source) {
            SubscriptionUpsellSource.BUDGET_CONTROL -> trackBudgetControlUpsell(plans)
            else -> {}
        }
    }

    private fun trackBudgetControlUpsell(plans: List<AvailablePlanView>) {
        // Only the first ULTRA plan found decides the page name.
        val ultraPlan = plans.find { it.type == AvailablePlanType.ULTRA }
        if (ultraPlan != null) {
            val page = if (ultraPlan.trialAvailable) {
                BudgetControlEvents.Page.ULTRA_PROMPT_FREE_TRIAL
            } else {
                BudgetControlEvents.Page.ULTRA_PROMPT_SUBSCRIBE
            }
            analyticsUseCase.sendAnalyticsEvent(
                BudgetControlEvents.SCREEN,
                mapOf("page_name" to page.value)
            )
        }
    }

    fun onAvailablePlanSelected(plan: AvailablePlanView) {
        // The NoThanks toolbar appears only when a BASIC plan is offered and a different plan is
        // selected. For example, with plans BASIC and ULTRA, selecting ULTRA gives NoThanks, while
        // selecting BASIC, or any list without BASIC, gives Default.
        val toolbarState = if (isBasicInPlans && plan.type != AvailablePlanType.BASIC) {
            SubscriptionsOptionsToolbarState.NoThanks()
        } else {
            SubscriptionsOptionsToolbarState.Default()
        }
        // Both values are posted, so observers receive them on a later main-thread pass, not
        // synchronously.
        this.toolbarState.postValue(toolbarState)
        selectedPlanView.postValue(plan)
    }

    fun onBackClicked() {
        navigation.value = SubscriptionsOptionsNavigation.GoBack
    }

    fun onContinueClicked() {
        // This is null when no plan has been selected. In that case the ULTRA tap check fails, the
        // when falls to else, and no navigation is emitted.
        val selectedPlan = selectedPlanView.value

        // Like trackUpsellSource, this tap event is sent for ULTRA only when the source is BUDGET_CONTROL.
        if (source == SubscriptionUpsellSource.BUDGET_CONTROL && selectedPlan?.type == AvailablePlanType.ULTRA) {
            trackBudgetControlTap(selectedPlan.trialAvailable)
        }

        when (selectedPlan?.type) {
            // These non-paid types never start a purchase. Instead they continue or close the flow
            // that opened the screen.
            AvailablePlanType.UNKNOWN, AvailablePlanType.BASIC,
            AvailablePlanType.EU_BASIC -> navigation.value =
                checkForFlowContinuation()

            else -> {
                // Other types start a subscription carrying the optional offer and the source. If
                // toAvailablePlan returns null, nothing navigates.
                selectedPlan?.toAvailablePlan()?.let { selectedPlan ->
                    navigation.value = SubscriptionsOptionsNavigation.StartSubscription(
                        selectedPlan, offer, source
                    )
                }
            }
        }
    }

    private fun trackBudgetControlTap(trialAvailable: Boolean) {
        // trialAvailable picks the page and the button together: a trial gives ULTRA_TRIAL_START
        // with PLAN_TRY, and otherwise ULTRA_SUBSCRIBE_START with PLAN_GET.
        val page = if (trialAvailable) {
            BudgetControlEvents.Page.ULTRA_TRIAL_START
        } else {
            BudgetControlEvents.Page.ULTRA_SUBSCRIBE_START
        }
        val button = if (trialAvailable) {
            BudgetControlEvents.Button.PLAN_TRY
        } else {
            BudgetControlEvents.Button.PLAN_GET
        }

        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to page.value,
                "button_name" to button.value
            )
        )
    }

    /**
     * canReturnToFeature takes priority. For example, with both flags true and interest-free
     * enabled, the result still comes from determineFeatureTarget.
     */
    private fun checkForFlowContinuation(): SubscriptionsOptionsNavigation {
        // Determine which flow can be continued
        return if (canReturnToFeature) {
            // Continue the flow that originally triggered the subscription page opening.
            determineFeatureTarget()
        } else if (canLeadToInterest && isInterestFreeEnabled()) {
            // Continue the interest free flow if it can be led to and the interest free feature is enabled
            SubscriptionsOptionsNavigation.GoToInterestFreeCreationFlow
        } else {
            // Just go back to the previous screen since no flow can or should be continued
            SubscriptionsOptionsNavigation.GoBack
        }
    }

    private fun determineFeatureTarget(): SubscriptionsOptionsNavigation {
        // Only INTEREST has a feature target. Any other source falls back to GoBack, even when
        // canLeadToInterest would have allowed interest-free creation.
        return when (source) {
            SubscriptionUpsellSource.INTEREST -> SubscriptionsOptionsNavigation.ContinueInterestFlow(
                CreateAccount.freeInterestPocket
            )
            else -> {
                SubscriptionsOptionsNavigation.GoBack
            }
        }
    }

    private fun isInterestFreeEnabled(): Boolean {
        // Both INTEREST and INTEREST_FREE must be present in the list loaded at initialize.
        return enabledFeatures.contains(Feature.INTEREST) && enabledFeatures.contains(Feature.INTEREST_FREE)
    }
}
