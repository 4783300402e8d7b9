package com.renterio.subscription_impl.view.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyListener
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.subscription.analytics.SubscriptionAnalytics.Buttons
import com.renterio.subscription.analytics.SubscriptionAnalytics.Events
import com.renterio.subscription.analytics.SubscriptionAnalytics.Pages
import com.renterio.subscription.analytics.SubscriptionAnalytics.PeriodicitiesProperty
import com.renterio.subscription.analytics.SubscriptionAnalytics.PlanProperty
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails
import com.renterio.subscription_impl.domain.models.ManageSubscriptionDetails
import com.renterio.subscription_impl.domain.usecases.GetUserForManageSubscriptionUseCase
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.data.SubscriptionRepository

class ManageSubscriptionViewModel(
    isFirstLoad: Boolean,
    private val analyticsUseCase: AnalyticsTracker,
    private val subscriptionRepository: SubscriptionRepository,
    private val getUserForManageSubscriptionUseCase: GetUserForManageSubscriptionUseCase,
    private val configRepository: ConfigRepository
) : ViewModel(),
    CancellationSurveyListener {

    val viewState =
        MutableStateFlow(ManageSubscriptionView.State(showLoader = !isFirstLoad))
    /**
     * There is no replay, so an effect emitted while nothing collects is dropped.
     */
    val effects = MutableSharedFlow<ManageSubscriptionView.Effect>()
    /**
     * Set only by onUserDetailsLoaded. Every path that reads it throws
     * UninitializedPropertyAccessException if called before the user details arrive.
     */
    private lateinit var userDetails: ManageSubscriptionDetails

    fun initialize() {
        viewModelScope.launch {
            viewState.update {
                viewState.value.copy(
                    isConfigLoaded = true,
                    isArchEnabled = configRepository.getSupportedFeatures().getRightOrNull()
                        ?.contains(Feature.APP_INFO_ARCH) ?: false
                )
            }
        }
        getUserForManageSubscriptionUseCase(viewModelScope, this::onUserDetailsLoaded)
    }

    fun cancelProceed() {
        analyticsUseCase.trackEvent(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                Pages.SUB_PLAN_MANAGE,
                Buttons.CANCEL_CONFIRMED
            )
        )
        viewModelScope.launch {
            val result = subscriptionRepository.previewCancellation(userDetails.subscriptionDetails.planId)
            result.onRight { onCancelSucceeded(summary = it) }
            result.onLeft { onCancelFailed(it) }
        }
    }

    fun declineCancellation() {
        analyticsUseCase.trackEvent(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                Pages.SUB_PLAN_MANAGE,
                Buttons.CANCEL_DECLINED
            )
        )
    }

    fun initiateCancellation() {
        viewModelScope.launch {
            val result = subscriptionRepository.getCancellationOffer()
            result.onRight { onOfferLoaded(it) }
            result.onLeft { onOfferFailed(it) }
        }
    }

    override fun onDismiss() {
        // Dismissing the cancellation survey is what reports the cancellation as succeeded.
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.CancelSucceed)
    }

    private fun onCancelSucceeded(summary: SubscriptionCancellationSummary) {
        effects.emitInScope(
            viewModelScope,
            ManageSubscriptionView.Effect.Navigation.ShowCancellationSurvey(summary)
        )
        // This runs after the survey effect is sent and is not awaited, so the survey never waits
        // on the refresh.
        viewModelScope.launch {
            // Refreshes the user's config
            getUserForManageSubscriptionUseCase.getConfigUseCase.execute()
        }
    }

    private fun onCancelFailed(failure: Failure) {
        // The failure itself is not used. Only the plan name reaches the view.
        effects.emitInScope(
            viewModelScope,
            ManageSubscriptionView.Effect.CancelFailed(userDetails.subscriptionDetails.name)
        )
    }

    private fun onUserDetailsLoaded(user: ManageSubscriptionDetails) {
        userDetails = user
    }

    private fun onOfferLoaded(offer: CancellationOfferDetails) {
        // A special offer takes precedence, and the cancellation message is used only when there
        // is none. If both are null, nothing is tracked or emitted.
        offer.specialOffer?.let {
            effects.emitInScope(
                viewModelScope,
                ManageSubscriptionView.Effect.Navigation.GoToCancellationOffer(
                    it,
                    userDetails.subscriptionDetails.planId
                )
            )
        } ?: offer.cancellationMessage?.let {
            analyticsUseCase.trackEvent(
                Events.TAP,
                listOf(
                    PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                    if (viewState.value.canManageSubscription) Pages.SUB_PLAN_MANAGE else Pages.SETUP_NEXT_STEPS,
                    PeriodicitiesProperty.MONTLHY,
                    Buttons.CANCEL
                )
            )
            effects.emitInScope(
                viewModelScope,
                ManageSubscriptionView.Effect.ShowCancellationMessage(it)
            )
        }
    }

    private fun onOfferFailed(failure: Failure) =
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Failure)
}
