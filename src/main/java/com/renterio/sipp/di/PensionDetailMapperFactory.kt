/*
 * Creates a new PensionDetailMapper on each call. The scope and parameters are unused.
 */
package com.renterio.sipp.di

import org.koin.core.parameter.ParametersHolder
import pension.PensionDetailMapper
import org.koin.core.scope.Scope

internal val PensionDetailMapperFactory = { _: Scope, _: ParametersHolder ->
    PensionDetailMapper()
}
