/*
 * Supplies a GoalCompletedDao to Koin by asking the GoalCompletedDatabase for its DAO.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.GoalCompletedDao
import com.renterio.app.features.savings.database.GoalCompletedDatabase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GoalCompletedDaoDefinition : Function2<Scope, DefinitionParameters, GoalCompletedDao> {
    /**
     * The database is resolved from the same scope, so a GoalCompletedDatabase definition must be
     * reachable there.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<GoalCompletedDatabase>().goalCompletedDao()
}
