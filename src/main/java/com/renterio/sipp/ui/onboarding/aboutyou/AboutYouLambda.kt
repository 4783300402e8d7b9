/*
 * Dispatches on id to one of three actions. Id 0 returns Koin parameters built from the fragment's
 * nav args, id 1 returns a BeneficiaryAdapter using AboutYouCallback id 4, and any other id clears
 * isLoading. The target must be the type that the branch casts to.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.parametersOf

class AboutYouLambda(
    private val target: Any,
    private val id: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                val fragment = target as AboutYouFragment
                return parametersOf(
                    fragment.navArgs.onBoardingId,
                    fragment.navArgs.stepDetails,
                )
            }
            1 -> {
                val fragment = target as AboutYouFragment
                return BeneficiaryAdapter(AboutYouCallback(fragment, 4))
            }
            else -> {
                // Collector passes id 2 here with the view model as target.
                val viewModel = target as AboutYouViewModel
                viewModel.state.update { state ->
                    state.copy(isLoading = false)
                }
                return Unit
            }
        }
    }
}
