package com.renterio.savers_impl.ui.welcome

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the navigation argument amount as view model parameters.
 */
internal class WelcomeSaverSuccessDepositMessage(
    private val fragment: WelcomeSaverSuccessDepositFragment,
) : Function0<ParametersHolder> {
    /**
     * Runs on each call, so navArgs are read only when parameters are requested.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs.amount)
}
