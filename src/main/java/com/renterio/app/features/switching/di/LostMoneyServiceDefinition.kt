/*
 * Builds a LostMoneyService for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.service.lostmoney.LostMoneyService


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyServiceDefinition : Function2<Scope, DefinitionParameters, LostMoneyService> {

    /**
     * Parameters are ignored, and scope.get() infers the type from the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyService =
        LostMoneyService(scope.get())
}
