package com.renterio.pockets.ui.details

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Parameters for the pocket view model, picked from the view mode of the navigation arguments.
 */
fun PocketFragment.pocketViewModelParameters(): () -> ParametersHolder = {
    val args = navArgs
    val mode = when (args.mode) {
        PocketViewMode.MONEY_MARKET_FUND -> DetailsAction.Dismiss
        // A null account id becomes an empty string instead of failing here.
        PocketViewMode.ACCOUNT -> DetailsAction.Account(args.accountId ?: "")
    }
    parametersOf(mode)
}

fun PocketFragment.navigateBackAction(): () -> Unit = {
    findNavController().navigateUp()
}
