/*
 * Turns each tracker screen event into a one-off navigation action on the view model's event
 * channel, and tracks analytics for taps. All state lives in the receiver view model. The handler
 * reads its current ui state, writes its mutable state, and calls its initialize and its analytics
 * use case, keeping nothing of its own. Mission taps are acted on only while the state is Content
 * with a subscription plan id in its header. For some missions, that plan then decides between the
 * UK and EU splash screens.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.domain.model.SubscriptionPlanId
import com.renterio.quasarex.ui.analytics.QuasaRexAnalytics
import com.renterio.quasarex.ui.model.SplashType
import kotlinx.coroutines.flow.update
import logging.Logger

// Handles the UI actions of the tracker screen on behalf of the view model.
internal class TrackerEventHandler(
    private val receiver: TrackerViewModel,
) : (TrackerEvent) -> Unit {

    /**
     * Called with each event from the screen; trySend does not suspend, so dispatching an event
     * needs no coroutine.
     */
    override fun invoke(
        event: TrackerEvent,
    ) {
        when (event) {
            TrackerEvent.Back -> {
                receiver.eventChannel.trySend(BackAction.INSTANCE)
            }

            TrackerEvent.Manage -> {
                receiver.eventChannel.trySend(ManageSubscriptionAction.INSTANCE)
                // The navigation action is sent before the tap is tracked, and properties go as a
                // list (page, then button), unlike the map with named keys used for mission taps.
                receiver.analyticsUseCase.trackProperties(
                    event = QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_TAP,
                    properties = listOf(
                        QuasaRexAnalytics.Page.MISSIONS_LIST,
                        QuasaRexAnalytics.Button.MANAGE
                    ),
                    channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
                )
            }

            TrackerEvent.TryAgain -> {
                // State moves to Loading before initialize runs again, so the screen leaves its
                // previous state at once while data is reloaded.
                receiver.mutableUiState.update { TrackerUiState.Loading }
                receiver.initialize()
            }

            is TrackerEvent.Mission -> {
                // Null in any state other than Content, or when the header has no plan id; the tap
                // is then ignored entirely, with no analytics and no action.
                val subscriptionPlanId =
                    (receiver.uiState.value as? TrackerUiState.Content)?.headerUiState?.subscriptionPlanId
                if (subscriptionPlanId != null) {
                    // The tap is tracked before the action is chosen, so missions that map to no
                    // action are still recorded, with the mission id's value as button_name.
                    receiver.analyticsUseCase.track(
                        events = QuasaRexAnalytics.Event.SUBSCRIPTION_CHECKLIST_TAP,
                        properties = mapOf(
                            "page_name" to QuasaRexAnalytics.Page.MISSIONS_LIST.value,
                            "button_name" to event.id.value
                        ),
                        channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
                    )
                    val action = subscriptionPlanId.let {
                        // These two plan sets pick the region for missions that have both UK and
                        // EU splashes; a plan in neither set yields no action for them.
                        val proAndPremiumEuPlans = setOf(
                            SubscriptionPlanId.PRO_EU,
                            SubscriptionPlanId.PREMIUM_EU
                        )
                        val proAndPremiumUkPlans = setOf(
                            SubscriptionPlanId.PRO_UK,
                            SubscriptionPlanId.PREMIUM_UK
                        )
                        // Used as an expression with no else branch, so every MissionId case needs
                        // a branch here; adding a new case will not compile until it is handled.
                        when (event.id) {
                            MissionId.PLUM_CARD -> CardOrderAction.INSTANCE
                            // Funds missions always open the UK splash, whatever the plan.
                            MissionId.FUNDS,
                            MissionId.FUNDS_PREMIUM,
                                -> {
                                SplashScreenEvent(
                                    splashType = SplashType.FUNDS_UK,
                                    missionId = event.id.value
                                )
                            }

                            MissionId.NAUGHTY_RULE -> {
                                SplashScreenEvent(
                                    splashType = SplashType.NAUGHTY_RULE_UK,
                                    missionId = event.id.value
                                )
                            }

                            MissionId.ONE_P_CHALLENGE -> {
                                SplashScreenEvent(
                                    splashType = SplashType.ONE_P_CHALLENGE_UK,
                                    missionId = event.id.value
                                )
                            }

                            MissionId.RAINY_DAYS -> {
                                when {
                                    // Example: plan PRO_UK gives RAINY_DAYS_UK; PREMIUM_EU misses
                                    // the UK set, matches the EU set and gives RAINY_DAYS_EU; any
                                    // other plan gives null.
                                    proAndPremiumUkPlans.contains(subscriptionPlanId) -> {
                                        SplashScreenEvent(
                                            splashType = SplashType.RAINY_DAYS_UK,
                                            missionId = event.id.value
                                        )
                                    }

                                    proAndPremiumEuPlans.contains(subscriptionPlanId) -> {
                                        SplashScreenEvent(
                                            splashType = SplashType.RAINY_DAYS_EU,
                                            missionId = event.id.value
                                        )
                                    }

                                    else -> null
                                }
                            }

                            // Same region choice as RAINY_DAYS, with the UK set checked first.
                            MissionId.FTW_CHALLENGE -> {
                                when {
                                    proAndPremiumUkPlans.contains(subscriptionPlanId) -> {
                                        SplashScreenEvent(
                                            splashType = SplashType.FTW_CHALLENGE_UK,
                                            missionId = event.id.value
                                        )
                                    }

                                    proAndPremiumEuPlans.contains(subscriptionPlanId) -> {
                                        SplashScreenEvent(
                                            splashType = SplashType.FTW_CHALLENGE_EU,
                                            missionId = event.id.value
                                        )
                                    }

                                    else -> null
                                }
                            }

                            // Stocks missions always open the EU splash, whatever the plan.
                            MissionId.STOCKS_PRO,
                            MissionId.STOCKS_PREMIUM,
                                -> {
                                SplashScreenEvent(
                                    splashType = SplashType.STOCKS_EU,
                                    missionId = event.id.value
                                )
                            }

                            MissionId.SUBSCRIBE_PRO,
                            MissionId.SUBSCRIBE_ULTRA,
                            MissionId.SUBSCRIBE_PREMIUM,
                            MissionId.UNKNOWN,
                                -> {
                                // These missions only log, and the null result means nothing is
                                // sent.
                                Logger.log("Clicked mission without action")
                                null
                            }
                        }
                    }
                    // Only a non-null action is sent on the channel.
                    action?.let { receiver.eventChannel.trySend(it) }
                }
            }
        }
    }
}
