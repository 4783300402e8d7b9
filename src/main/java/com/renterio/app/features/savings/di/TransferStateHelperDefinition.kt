/*
 * Koin definition that creates a TransferStateHelper with no constructor arguments and ignores any
 * injection parameters.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.viewmodel.TransferStateHelper
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val TransferStateHelperDefinition: Scope.(parameters: DefinitionParameters) -> TransferStateHelper =
    {
        TransferStateHelper()
    }
