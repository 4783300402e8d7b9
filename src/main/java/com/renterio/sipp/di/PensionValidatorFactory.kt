package com.renterio.sipp.di

import parameters.ParametersHolder
import pension.detail.PensionValidator
import scope.Scope

/**
 * Takes no dependencies; each call builds a new PensionValidator.
 */
internal val PensionValidatorFactory = { _: Scope, _: ParametersHolder ->
    PensionValidator()
}
