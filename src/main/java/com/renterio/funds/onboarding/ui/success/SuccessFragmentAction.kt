/*
 * Picks its behaviour by index: 0 sends DeliverOnBoardingResult through the view model's event
 * channel in viewModelScope and returns Unit, while any other index returns Koin parameters
 * holding args.productId.
 */
package com.renterio.funds.onboarding.ui.success

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import org.koin.core.parameter.parametersOf

class SuccessFragmentAction(
    val fragment: SuccessFragment,
    val `index`: Int
) : Function0<Any?> {
    override fun invoke() : Any? = when (index) {
        0 -> {
            fragment.viewModel.eventChannel.sendInScope(fragment.viewModel.viewModelScope,
                OnBoardingResult.DeliverOnBoardingResult
            )
            Unit
        }
        else -> parametersOf(fragment.args.productId)
    }
}
