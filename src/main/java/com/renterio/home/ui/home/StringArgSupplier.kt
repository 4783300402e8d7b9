/*
 * Wraps one string in a Koin parameter holder on each call, and every type value gives the same
 * holder.
 */
package com.renterio.home.ui.home

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class StringArgSupplier(
    private val arg: String,
    private val type: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (type) {

        0 -> parametersOf(arg)
        1 -> parametersOf(arg)
        else -> parametersOf(arg)
    }
}
