/*
 * One lazy action chosen by caseIndex, with target cast to the type that case needs.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.parametersOf

class NationalIdentifierLazyAction(
    private val target: Any,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as NationalIdentifierFragment
                // Koin parameters from the fragment's navigation arguments, onBoardingId then
                // stepDetails; their order decides which injected constructor parameter each
                // fills.
                parametersOf(
                    fragment.navArgs.value.onBoardingId,
                    fragment.navArgs.value.stepDetails
                )
            }

            1 -> {
                val fragment = target as NationalIdentifierFragment
                fragment.viewModel46.sendEvent(NationalIdentifierEvent.Dismiss)
            }

            else -> {
                // Any index other than 0 and 1 expects a NationalIdentifierViewModel and only
                // clears its loading flag.
                val viewModel = target as NationalIdentifierViewModel
                viewModel.state.update { it.copy(isLoading = false) }
            }
        }
    }
}
