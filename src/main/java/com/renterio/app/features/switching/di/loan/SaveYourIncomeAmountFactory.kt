package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.SaveYourIncomeAmountUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to save users income amount
 */
internal object SaveYourIncomeAmountFactory : (Scope, DefinitionParameters) -> SaveYourIncomeAmountUseCase {
    /**
     * Parameters are unused. The type of the single dependency is inferred from the use case's
     * constructor.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): SaveYourIncomeAmountUseCase =
        SaveYourIncomeAmountUseCase(factory.get())
}
