package com.renterio.sipp.di

import org.koin.core.parameter.ParametersHolder
import pension.detail.PensionValidator
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; each call gives the one PensionValidator.
 */
internal val PensionValidatorFactory = { _: Scope, _: ParametersHolder ->
    PensionValidator
}
