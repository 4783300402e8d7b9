package com.renterio.sipp.di

import parameters.ParametersHolder
import pension.PensionDetailMapper
import scope.Scope

/**
 * Takes no dependencies; each call builds a new PensionDetailMapper.
 */
internal val PensionDetailMapperFactory = { _: Scope, _: ParametersHolder ->
    PensionDetailMapper()
}
