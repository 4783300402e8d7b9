/*
 * Koin definition that constructs a SwitchingService from a single dependency resolved in the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.service.energy.SwitchingService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchingServiceDefinition : Lambda<SwitchingService>(2), Function2<Scope, DefinitionParameters,
        SwitchingService> {
    /**
     * The parameters are ignored, and each invoke makes a new service.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SwitchingService =
            SwitchingService(scope.get())
}
