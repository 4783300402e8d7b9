/*
 * Koin definition function that builds a BudgetControlService on top of the RestClient registered
 * in the container.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetControlServiceDefinition : Function2<Scope, ParametersHolder,
    BudgetControlService> {
    /**
     * RestClient is looked up when this runs; Koin throws if no RestClient definition is reachable
     * from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BudgetControlService(scope.get<RestClient>())
}
