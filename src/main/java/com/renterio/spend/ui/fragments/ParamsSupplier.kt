package com.renterio.spend.ui.fragments

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Builds Koin view model parameters; kind selects which parameter layout is produced.
@Suppress("ALL")
class ParamsSupplier(
    val value: String,
    val kind: Int,
) : () -> ParametersHolder  {
    override fun invoke(): ParametersHolder {
        // Kind 1 puts value last, after two booleans. Unknown kinds fall back to the kind 0
        // layout.
        return when (kind) {
            0 -> parametersOf(value, false)
            1 -> parametersOf(true, false, value)
            2 -> parametersOf(value)
            else -> parametersOf(value, false)
        }
    }

}
