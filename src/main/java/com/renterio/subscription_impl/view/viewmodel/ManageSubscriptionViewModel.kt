/*
 * Drives the manage-subscription screen. It loads the user's subscription details into viewState,
 * then turns each user action into analytics events plus one-shot effects on the effects flow for
 * the screen to collect. Cancellation runs in steps: initiateCancellation fetches an offer; a
 * special offer opens the offer screen, otherwise a cancellation message is shown. Confirming
 * calls previewCancellation and opens the survey, and dismissing the survey emits CancelSucceed.
 * initialize must succeed before any handler that reads userDetails, because reading the lateinit
 * property earlier throws UninitializedPropertyAccessException.
 */
package com.renterio.subscription_impl.view.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyListener
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.subscription.analytics.Buttons
import com.renterio.subscription.analytics.Events
import com.renterio.subscription.analytics.Pages
import com.renterio.subscription.analytics.PeriodicitiesProperty
import com.renterio.subscription.analytics.PlanProperty
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails
import com.renterio.subscription_impl.domain.models.ManageSubscriptionDetails
import com.renterio.subscription_impl.domain.usecases.GetUserForManageSubscriptionUseCase
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import com.renterio.subscription_impl.view.models.SubscriptionTickAbleFeatureView
import com.renterio.subscription.domain.models.ManageFeaturePlanType
import app.plans.planIcon
import drawables.createGradientDrawable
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

    /**
     * Both flags start as the negation of isFirstLoad. For example, isFirstLoad = true gives
     * canManageSubscription = false and isLoading = false, while false gives true and true until
     * onUserDetailsLoaded clears isLoading. Nothing here changes canManageSubscription later, so
     * it fixes the analytics page for this instance.
     */
    val viewState =
        MutableStateFlow(ManageSubscriptionView.State(canManageSubscription = !isFirstLoad, isLoading = !isFirstLoad))
    /**
     * A MutableSharedFlow built with default arguments has no replay, so an effect emitted while
     * nothing collects is not delivered to a later collector.
     */
    val effects = MutableSharedFlow<ManageSubscriptionView.Effect>()
    /**
     * Only onUserDetailsLoaded assigns this. The analytics and cancellation handlers all read it.
     */
    private lateinit var userDetails: ManageSubscriptionDetails

    fun initialize() {
        // The use case reports through a callback. Right stores the details and fills the state;
        // Left emits the same generic Failure effect used for a failed offer load. Calling
        // initialize again reloads and overwrites the stored details.
        getUserForManageSubscriptionUseCase(viewModelScope) { result ->
            result.onRight(this::onUserDetailsLoaded)
            result.onLeft { effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Failure) }
        }
    }

    fun onBackClick() = effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Navigation.GoBack)

    /**
     * Close behaves exactly like back.
     */
    fun onCloseClick() = effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Navigation.GoBack)

    fun onDoneClicked() = effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Navigation.GoHome)

    fun onBillingClicked() {
        // This reads userDetails, so the billing tap throws if it comes before a successful load.
        trackPlanTap(Buttons.BILLING)
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Navigation.GoToBilling)
    }

    /**
     * The Cancel tap records no analytics by itself; the CANCEL tap is tracked only in
     * onOfferLoaded, when the offer yields a cancellation message.
     */
    fun onCancelClicked() = initiateCancellation()

    fun onChangePlansClicked() {
        // Unlike trackPlanTap, this always reports the SUB_PLAN_MANAGE page and sends no
        // periodicity.
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                Buttons.CHANGE_PLAN,
                Pages.SUB_PLAN_MANAGE
            )
        )
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Navigation.ChangePlans)
    }

    fun onConfirmCancellationMessageClicked() = cancelProceed()

    /**
     * Declining and dismissing the message both go to declineCancellation, so analytics records
     * both as CANCEL_DECLINED.
     */
    fun onDeclineCancellationMessageClicked() = declineCancellation()

    fun onCancellationMessageCancelled() = declineCancellation()

    fun featureSelected(type: ManageFeaturePlanType) {
        // The when is an exhaustive expression over the enum, so a new ManageFeaturePlanType
        // constant needs a branch here.
        val effect = when (type) {
            ManageFeaturePlanType.INTEREST -> ManageSubscriptionView.Effect.Navigation.GoToInterest
            ManageFeaturePlanType.CUSTOMISABLE_POCKETS -> ManageSubscriptionView.Effect.Navigation.GoToPockets
            ManageFeaturePlanType.RAINY -> ManageSubscriptionView.Effect.SaversNavigation.GoToRainyDay
            ManageFeaturePlanType.ONE_PENNY -> ManageSubscriptionView.Effect.SaversNavigation.GoTo1p
            ManageFeaturePlanType.FTW -> ManageSubscriptionView.Effect.SaversNavigation.GoToFTW
            ManageFeaturePlanType.INVESTMENTS -> ManageSubscriptionView.Effect.Navigation.GoToInvesting
            ManageFeaturePlanType.CARD -> ManageSubscriptionView.Effect.Navigation.GoToCard
            ManageFeaturePlanType.LIVE_SUPPORT -> ManageSubscriptionView.Effect.Navigation.GoToSupportChat
            ManageFeaturePlanType.NAUGHTY_RULE -> ManageSubscriptionView.Effect.SaversNavigation.GoToNaughtyRule
            ManageFeaturePlanType.SPEND_TRACKER -> ManageSubscriptionView.Effect.Navigation.GoToSpendTracker
            // UNKNOWN returns early, so no effect is emitted for it.
            ManageFeaturePlanType.UNKNOWN -> return
        }
        effects.emitInScope(viewModelScope, effect)
    }

    fun cancelProceed() {
        // The confirmation is tracked before the request starts, so it is recorded even if the
        // cancellation call fails.
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                Pages.SUB_PLAN_MANAGE,
                Buttons.CANCEL_CONFIRMED
            )
        )
        // The request runs in viewModelScope. If the ViewModel is cleared first, the coroutine is
        // cancelled and neither result handler runs.
        viewModelScope.launch {
            val result = subscriptionRepository.previewCancellation(userDetails.subscriptionDetails.planId)
            result.onRight { onCancelSucceeded(summary = it) }
            result.onLeft { onCancelFailed(it) }
        }
    }

    /**
     * This only records analytics; no effect is emitted, so the screen stays as it is.
     */
    fun declineCancellation() {
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                Pages.SUB_PLAN_MANAGE,
                Buttons.CANCEL_DECLINED
            )
        )
    }

    fun initiateCancellation() {
        // Right passes the offer to onOfferLoaded; Left goes to onOfferFailed.
        viewModelScope.launch {
            val result = subscriptionRepository.getCancellationOffer()
            result.onRight { onOfferLoaded(it) }
            result.onLeft { onOfferFailed(it) }
        }
    }

    /**
     * This is the survey listener callback. Closing the survey emits CancelSucceed, the last
     * effect of the cancellation path.
     */
    override fun onDismiss() {
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.CancelSucceed)
    }

    private fun onCancelSucceeded(summary: SubscriptionCancellationSummary) {
        // The survey effect carries the summary from previewCancellation.
        effects.emitInScope(
            viewModelScope,
            ManageSubscriptionView.Effect.Navigation.ShowCancellationSurvey(summary)
        )
        // The config refresh runs in its own coroutine after the survey effect is emitted, and its
        // result is not used here.
        viewModelScope.launch {
            // Refreshes the user's config
            getUserForManageSubscriptionUseCase.getConfigUseCase.execute()
        }
    }

    private fun onCancelFailed(failure: Failure) {
        effects.emitInScope(
            viewModelScope,
            ManageSubscriptionView.Effect.CancelFailed(userDetails.subscriptionDetails.name)
        )
    }

    private fun onUserDetailsLoaded(user: ManageSubscriptionDetails) {
        userDetails = user
        val details = user.subscriptionDetails
        // update applies the copy to the current state, leaving canManageSubscription untouched.
        // Features are sorted ascending by order before mapping, so orders 3, 1, 2 display as 1,
        // 2, 3. Every feature gets the same plan icon used for the badge.
        viewState.update {
            it.copy(
                planName = details.name,
                cardBackground = createGradientDrawable(details.cardInfo.startHexColor, details.cardInfo.endHexColor),
                badge = planIcon(details.planType),
                emoji = details.cardInfo.emoji,
                emojiBackgroundHex = details.cardInfo.emojiBackgroundHexColor,
                nextBillingDate = details.nextBillingDate,
                features = details.features.sortedBy { it.order }
                    .map { SubscriptionTickAbleFeatureView.fromSubscriptionDetailsFragment(it, planIcon(details.planType)) },
                casualName = user.casualName,
                isLoading = false,
            )
        }
        // The page depends on canManageSubscription: true gives SUB_PLAN_MANAGE, false gives
        // SETUP_NEXT_STEPS. The periodicity is always MONTLHY.
        analyticsUseCase.trackProperties(
            Events.SUBSCRIPTION_SCREEN,
            listOf(
                PlanProperty.fromPlanType(details.planType),
                if (viewState.value.canManageSubscription) Pages.SUB_PLAN_MANAGE else Pages.SETUP_NEXT_STEPS,
                PeriodicitiesProperty.MONTLHY
            )
        )
    }

    private fun onOfferLoaded(offer: CancellationOfferDetails) {
        // A non-null specialOffer opens the offer screen, with the current planId, and the CANCEL
        // tap is not tracked. When specialOffer is null, the Elvis branch falls to
        // cancellationMessage. When both are null, nothing is emitted or tracked.
        offer.specialOffer?.let {
            effects.emitInScope(
                viewModelScope,
                ManageSubscriptionView.Effect.Navigation.GoToCancellationOffer(
                    it,
                    userDetails.subscriptionDetails.planId
                )
            )
        } ?: offer.cancellationMessage?.let {
            trackPlanTap(Buttons.CANCEL)
            effects.emitInScope(
                viewModelScope,
                ManageSubscriptionView.Effect.ShowCancellationMessage(it)
            )
        }
    }

    /** A tap on the plan's page: the plan, the page (manage or next steps), monthly, and the button. */
    private fun trackPlanTap(button: Buttons) {
        // Billing and cancellation-message taps share this event shape, so both use the same page
        // rule as the screen-view event.
        analyticsUseCase.trackProperties(
            Events.TAP,
            listOf(
                PlanProperty.fromPlanType(userDetails.subscriptionDetails.planType),
                if (viewState.value.canManageSubscription) Pages.SUB_PLAN_MANAGE else Pages.SETUP_NEXT_STEPS,
                PeriodicitiesProperty.MONTLHY,
                button
            )
        )
    }

    /**
     * Any failure to fetch the offer emits the generic Failure effect.
     */
    private fun onOfferFailed(failure: Failure) =
        effects.emitInScope(viewModelScope, ManageSubscriptionView.Effect.Failure)
}
