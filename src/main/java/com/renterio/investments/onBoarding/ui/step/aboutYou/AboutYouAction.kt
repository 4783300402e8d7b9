/*
 * Runs an action picked by kind on an owner typed as Any. Kind 0 builds Koin parameters from the
 * fragment's navArgs, kind 1 emits the Reset effect, and any other kind clears the loading flag.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.update

class AboutYouAction(
    private val owner: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = (owner as AboutYouFragment)
                // The parameters are positional, and their order matches the first two
                // AboutYouViewModel constructor parameters: onBoardingId, then stepDetails.
                return parametersOf(fragment.navArgs.onBoardingId, fragment.navArgs.stepDetails)
            }
            1 -> {
                (owner as AboutYouFragment)
                    .viewModel.updateEffect(AboutYouEffect.AboutYouAction.Reset)
            }
            else -> {
                (owner as AboutYouViewModel).uiState.update {
                    // copy keeps the address and date of birth and changes only isLoading.
                    it.copy(isLoading = false)
                }
            }
        }
        return Unit
    }
}
