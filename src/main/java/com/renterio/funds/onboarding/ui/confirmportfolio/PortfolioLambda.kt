package com.renterio.funds.onboarding.ui.confirmportfolio

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.parametersOf

// Case 0 builds the injection parameters from the fragment's navigation arguments;
// any other case clears the view model's loading flag.
class PortfolioLambda(private val receiver: Any, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {

                // The receiver must match the case; any other pairing throws ClassCastException.
                val fragment = receiver as ConfirmYourPortfolioFragment
                // Order matters: account type first, then product id, as injection reads them by
                // position.
                return parametersOf(
                    fragment.navArgs.accountType,
                    fragment.navArgs.productId
                )
            }
            else -> {
                (receiver as ConfirmYourPortfolioViewModel).mutableState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                // Returns Unit because invoke is typed Any.
                return Unit
            }
        }
    }
}
