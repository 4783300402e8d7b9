/*
 * Routes a button click to a screen's view model, chosen by the type fixed at construction. Types
 * 0 and 1 cast the fragment to the analysis screen and launch the matching handler in the view
 * model's coroutine scope. Any other type casts it to the success deposit screen, logs a continue
 * tap with the formatted amount, then fetches the next navigation.
 */
package com.renterio.savers_impl.ui.welcome

import app.analytics.amount.AmountEvent
import app.analytics.amount.OnboardingWelcomeSaverTapEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics
import kotlinx.coroutines.launch

// type 0: "show me", type 1: confirm deposit, any other: continue after a successful deposit
class WelcomeSaverClickListener(
    val fragment: BaseFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type 0 or 1 listener is attached to any
                // other fragment.
                with(fragment as WelcomeSaverAnalysisFragment) {
                    with(viewModel.value) {
                        viewModelScope.launch { onShowMeClicked() }
                    }
                }
            }
            1 -> {
                with(fragment as WelcomeSaverAnalysisFragment) {
                    with(viewModel.value) {
                        viewModelScope.launch { onConfirmDepositClicked() }
                    }
                }
            }
            else -> {
                // Any type other than 0 or 1 needs the success deposit fragment, or this cast
                // throws.
                with(fragment as WelcomeSaverSuccessDepositFragment) {
                    with(viewModel.value) {
                        // Tracking runs before the coroutine is launched, so the tap is logged
                        // even when the navigation lookup later fails.
                        analyticsUseCase.track(
                            OnboardingWelcomeSaverTapEvent,
                            listOf(
                                WelcomeSaverAnalytics.Property.Buttons.CONTINUE,
                                AmountEvent(amount.formatAmountOnly()),
                            ),
                        )
                        viewModelScope.launch {
                            postWelcomeSaverNavigationUseCase
                                .getNavigation()
                                .onSuccessSuspended {
                                    // A successful lookup sends the navigation on as a further
                                    // onboarding event.
                                    events.emit(FurtherOnboardingEvent(it))
                                }.onFailureSuspended {
                                    // On failure the screen still receives an event, the content
                                    // holder one.
                                    events.emit(SuccessDepositEvent.ContentHolder)
                                }
                        }
                    }
                }
            }
        }
    }
}
