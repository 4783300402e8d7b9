/*
 * Koin definition that creates a SwitchingAddressService with its single constructor dependency
 * resolved from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.service.energy.SwitchingAddressService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchingAddressServiceDefinition : Lambda<SwitchingAddressService>(2), Function2<Scope,
        DefinitionParameters, SwitchingAddressService> {
    /**
     * The definition parameters are not read; resolution throws if the dependency is unregistered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SwitchingAddressService =
            SwitchingAddressService(scope.get())
}
