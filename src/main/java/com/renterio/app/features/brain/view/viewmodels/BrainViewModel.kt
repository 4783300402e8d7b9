/*
 * Backs a savings-rules screen: init starts four independent async loads, and each posts its
 * result to a LiveData field the view observes. The click handlers post one-shot navigation events
 * through brainNavigation, and most of them also send analytics events. The feature flags from the
 * features load are kept in featureList, and later rainy-day and FTW challenge clicks use them to
 * pick between the feature and a subscription upsell. Until that load succeeds, featureList is
 * empty, so those clicks lead to the upsell.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BrainOnboardingEvents
import com.renterio.analytics.events.LinkBrainScreenEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.brain.models.SavingProfile
import com.renterio.app.features.brain.models.Split
import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import com.renterio.app.features.brain.view.models.BrainNavigation
import com.renterio.app.features.brain.view.models.SimpleSplitView
import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrainViewModel : ViewModel(), KoinComponent {

    val splitterScreenLiveData = MutableLiveData<List<SimpleSplitView>>()
    val fundingSourceIsOkLiveData = MutableLiveData<Boolean>()
    /**
     * Both flags start false; hideInvestments is only ever set to true, and showProRow only
     * changes after investments are hidden.
     */
    val hideInvestmentsLiveData = MutableLiveData(false)
    val showProRowLiveData = MutableLiveData(false)
    val brainNavigation = SingleLiveEvent<BrainNavigation>()
    val overdraftLiveData = MutableLiveData<SavingProfile?>()

    private val getSplitterUseCase: GetSplitterUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val getSubscriptionPlanUseCase: GetSubscriptionPlanUseCase by inject()
    private val getSavingProfileUseCase: GetSavingProfileUseCase by inject()

    /**
     * Empty until the features load succeeds; a failed load leaves it empty, and onRainyDayClicked
     * and onFtwChallengeClicked read it.
     */
    private var featureList = listOf<Feature>()

    /**
     * The four loads run concurrently and may finish in any order; each call starts all of them
     * again.
     */
    fun init() {
        getSplitter()
        getPrimaryLink()
        getFeatures()
        getOverdraft()
    }

    private fun getFeatures() {
        getFeaturesUseCase(viewModelScope) {
            it.onSuccess {
                featureList = it

                //hides investments if this feature flag doesn't exist
                if (!it.contains(Feature.INVESTMENTS)) {
                    hideInvestmentsLiveData.postValue(true)
                    // The subscription plan is fetched only when investments are hidden, so when
                    // the flag is present showProRowLiveData keeps its initial false.
                    checkIfUserIsPro() // pro row hides and shows based on investments feature flag
                }
            }
        }
    }

    private fun checkIfUserIsPro() {
        getSubscriptionPlanUseCase(viewModelScope) {
            // The row shows when the plan is neither pro nor ultra, so pro and ultra users never
            // see it.
            showProRowLiveData.postValue(!it.isProOrUltra())
        }
    }


    private fun getPrimaryLink() = getPrimaryLinkUseCase(viewModelScope) { result ->
        result
            .onSuccess { link ->
                setPrimaryLinkStatus(link.hasDirectDebitMandate())
            }
            .onFailure {
                // A failed lookup is reported the same as a link without a direct debit mandate:
                // the funding source is marked not ok.
                setPrimaryLinkStatus(false)
            }
    }

    private fun setPrimaryLinkStatus(status: Boolean) {
        fundingSourceIsOkLiveData.postValue(status)
    }

    /**
     * Only success is handled, so a failed load leaves splitterScreenLiveData without a new value.
     */
    private fun getSplitter() = getSplitterUseCase(viewModelScope) {
        it.onSuccess { splitter ->
            splitterScreenLiveData.postValue(splitter.toSplitterScreenView())
        }
    }

    private fun getOverdraft() {
        getSavingProfileUseCase(viewModelScope) {
            it.onSuccess {
                showOverdraft(it)
            }.onFailure {
                // Failure publishes null, so observers still receive a value rather than waiting.
                showOverdraft(null)
            }
        }
    }

    private fun showOverdraft(savingProfile: SavingProfile?) {
        // Unlike the other fields, this assigns value instead of calling postValue; LiveData
        // requires that on the main thread.
        overdraftLiveData.value = savingProfile
    }

    fun onBackPressed() {
        brainNavigation.postValue(BrainNavigation.GoBack)
    }

    fun onOverdraftClicked() {
        brainNavigation.postValue(BrainNavigation.Overdraft)
    }

    fun onAutomaticSavingsClicked() {
        brainNavigation.postValue(BrainNavigation.AutomaticSavings)
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_AUTOMATIC)
    }

    fun onPayDaysClicked() {
        brainNavigation.postValue(BrainNavigation.PayDays)
    }

    fun onRoundUpsClicked() {
        brainNavigation.postValue(BrainNavigation.RoundUps)
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_ROUND_UPS)
    }

    fun onRainyDayClicked() {
        val hasRainyDayFeature = featureList.contains(Feature.RAINY_DAY_SAVER)
        // The two conditions are complementary, so exactly one branch runs: with RAINY_DAY_SAVER
        // in featureList it navigates to RainyDay, otherwise to the subscription upsell tagged
        // RAINY_DAY. The analytics event is sent either way.
        when {
            hasRainyDayFeature -> brainNavigation.postValue(BrainNavigation.RainyDay)
            !hasRainyDayFeature -> brainNavigation.postValue(BrainNavigation.Subscription(SubscriptionUpsellSource.RAINY_DAY))
        }
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_RAINY_DAY)
    }

    fun onFtwChallengeClicked() {
        // Same pattern as rainy day: FTW_CHALLENGE_SAVER present opens the challenge, absent
        // (including before features load) opens the upsell tagged FTW_WEEK_CHALLENGE.
        val hasFtwChallege = featureList.contains(Feature.FTW_CHALLENGE_SAVER)
        when {
            hasFtwChallege -> brainNavigation.postValue(BrainNavigation.FtwChallenge)
            !hasFtwChallege -> brainNavigation.postValue(BrainNavigation.Subscription(SubscriptionUpsellSource.FTW_WEEK_CHALLENGE))
        }
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_FTW_CHALLENGE)
    }

    fun onMandateClicked() {
        brainNavigation.postValue(BrainNavigation.LinkedAccount)
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_LINKED_ACCOUNT)
        // This click records two analytics events, the tutorial event first and then the link
        // error call to action.
        analyticsUseCase.sendAnalyticsEvent(LinkBrainScreenEvents.LINK_ERROR_CTA)
    }

    fun onInvestmentsClicked() {
        brainNavigation.postValue(BrainNavigation.Investments)
    }

    fun onSplitterMenuClicked() {
        brainNavigation.postValue(BrainNavigation.Splitter)
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_SPLITTER)
    }

    /**
     * Only records analytics; it posts no navigation event.
     */
    fun onTitleRulesClicked() {
        analyticsUseCase.sendAnalyticsEvent(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_RULES)
    }

    fun onProClicked() {
        // No upsell source is passed here, unlike the rainy-day and FTW paths.
        brainNavigation.postValue(BrainNavigation.Subscription())
    }
}

/**
 * Maps each split to one row in the same order, so no splits gives an empty list. A split without
 * a target gets an empty name and emoji, and a targetType that SplitTargetType.from cannot match
 * falls back to SAVINGS.
 */
fun Splitter.toSplitterScreenView(): List<SimpleSplitView> =
        splits.map { split: Split ->
            SimpleSplitView(
                    percentage = split.percentage,
                    name = split.target?.name.orEmpty(),
                    emoji = split.target?.emoji.orEmpty(),
                    targetType = SplitTargetType.from(split.targetType) ?: SplitTargetType.SAVINGS
            )
        }
