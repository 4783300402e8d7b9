package com.renterio.investments.onBoarding.ui.step.employmentDetails

import org.koin.core.parameter.parametersOf


class EmploymentDetailsFragmentAction(
    private val fragment: EmploymentDetailsFragment,
    private val action: Int,
) : () -> Any {
    // Action 0 builds the view model parameters from the navigation arguments; any other action closes the screen.
    override fun invoke(): Any =
        when (action) {
            0 -> parametersOf(
                fragment.navArgs.onBoardingId,
                fragment.navArgs.stepDetails,
                fragment.navArgs.mode,
            )
            else -> {
                // Closing goes through the view model's effects like other navigation.
                fragment.viewModel.updateEffect(EmploymentDetailsAction.NavigationEvent.Close)
                // Unit is the result of this branch.
                Unit
            }
        }
}
