/*
 * Koin definition that ignores its scope and parameters and returns a new PocketValidator on each
 * call, registered as a factory.
 */
package com.renterio.pockets.di

import com.renterio.pockets.ui.create.PocketValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketValidatorFactory : Function2<Scope, ParametersHolder, PocketValidator> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PocketValidator {
        return PocketValidator()
    }
}
