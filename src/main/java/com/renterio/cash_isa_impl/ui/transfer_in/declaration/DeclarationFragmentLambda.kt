package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies Koin parameters; navArgs and activity are read each time invoke runs.
 */
internal class DeclarationFragmentLambda(
    val `receiver`: DeclarationFragment,
    val kind: Int
) : Function0<ParametersHolder> {
    // Kind 0 passes the navigation criteria, any other kind passes the hosting activity
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> parametersOf(`receiver`.args.criteria)
        else -> parametersOf(`receiver`.activity)
    }
}
