/*
 * Returns a value chosen by index. Index 0 sends the view model back and yields Unit, 1 yields
 * Koin parameters from the nav args, and any other index yields a new question adapter.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import org.koin.core.parameter.parametersOf

internal class AmlQuestionsFragmentProvider(
    private val fragment: AmlQuestionsFragment,
    private val index: Int
) : () -> Any {

    override operator fun invoke(): Any {
        return when (index) {
            0 -> {
                fragment.viewModel.goBack()
                Unit
            }
            1 -> parametersOf(fragment.navArgs.onboardingId, fragment.navArgs.step)
            else -> AmlQuestionAdapter(fragment::onQuestionAnswerSelected)
        }
    }
}
