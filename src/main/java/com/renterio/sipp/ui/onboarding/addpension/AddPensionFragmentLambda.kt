/*
 * Supplies fragment callbacks chosen by kind. Kinds 0 and 1 build Koin parameter sets for
 * dependency lookups. Every other kind records a pension-finder tap and emits an event to open the
 * pension finder. Returning Any lets one Function0 type serve both value-producing and side-effect
 * callbacks, with Unit as the side-effect result.
 */
package com.renterio.sipp.ui.onboarding.addpension

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import org.koin.core.parameter.parametersOf

/** Fragment callbacks, selected by [kind]. */
class AddPensionFragmentLambda(
    private val fragment: AddPensionFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val navArgs = fragment.navArgs.value
                // A missing pension means a new entry: no pension argument gives NEW with a
                // PensionView of three empty strings, while a passed pension gives EDIT with that
                // pension.
                val mode = if (navArgs.pension == null) ScreenMode.NEW else ScreenMode.EDIT
                // Koin parameters are positional, so mode, pension and providers must stay in this
                // order for whatever consumes them.
                return parametersOf(
                    mode,
                    navArgs.pension ?: PensionView("", "", ""),
                    navArgs.pensionProviders,
                )
            }

            1 -> return parametersOf(fragment.activity)
            else -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(
                        SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER,
                        SippOnBoardingAnalytics.Button.PENSION_FINDER,
                    ),
                )
                viewModel._events.emitInScope(
                    viewModel.viewModelScope,
                    AddPensionEvent.UserAction.OpenPensionFinder("https://www.gov.uk/find-pension-contact-details"),
                )
                return Unit
            }
        }
    }
}
