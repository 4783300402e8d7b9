/*
 * Routes clicks on the add-pension screen to one of several actions, chosen by the kind given at
 * construction. Kind 0 navigates back. Kinds 1 and 3 build a pension detail, validate it and pass
 * the result to AddPensionCallback. Kind 2 and any other value record an analytics tap, then emit
 * a user-action event in the view model's scope. Every branch reads fragment.viewModel when the
 * click arrives, so the view model must be reachable by then.
 */
package com.renterio.sipp.ui.onboarding.addpension

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics

/** Click handlers of the fragment, selected by [kind]. */
class AddPensionClickListener(
    private val fragment: AddPensionFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                val viewModel = fragment.viewModel
                val detail = viewModel.buildPensionDetail()
                val result = viewModel.addPensionStepValidator.validate(detail)
                // Kind 1 gives callback kind 2 for a Right result and kind 3 for a Left one; kind
                // 3 below uses kinds 0 and 1 instead.
                result.onRight(AddPensionCallback(viewModel, 2))
                result.onLeft(AddPensionCallback(viewModel, 3))
            }

            2 -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(
                        SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER,
                        SippOnBoardingAnalytics.Button.DELETE_PROVIDER,
                    ),
                )
                // The tap is tracked before the delete event is emitted, and the event carries the
                // view model's current pension.
                viewModel._events.emitInScope(
                    viewModel.viewModelScope,
                    AddPensionEvent.UserAction.DeletePension(viewModel.pension),
                )
            }

            3 -> {
                val viewModel = fragment.viewModel
                val detail = viewModel.buildPensionDetail()
                val result = viewModel.addPensionStepValidator.validate(detail)
                result.onRight(AddPensionCallback(viewModel, 0))
                result.onLeft(AddPensionCallback(viewModel, 1))
            }

            else -> {
                // Any kind outside 0 to 3 lands here: it tracks a CHOOSE tap and emits the current
                // provider list.
                val viewModel = fragment.viewModel
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(
                        SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER,
                        SippOnBoardingAnalytics.Button.CHOOSE,
                    ),
                )
                viewModel._events.emitInScope(
                    viewModel.viewModelScope,
                    AddPensionEvent.UserAction.PensionProviders(viewModel.pensionProviders),
                )
            }
        }
    }
}
