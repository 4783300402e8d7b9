package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusDataStoreFactory
import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

//region BudgetControlRepository

internal object BudgetControlRepositoryDefinition :
    (Scope, ParametersHolder) -> BudgetControlRepository {

    //region override methods

    override fun invoke(scope: Scope, params: ParametersHolder): BudgetControlRepository =
        BudgetControlRepository.BudgetControlRepositoryImplementation(
            scope.get<BudgetControlService>(),
            scope.get<BudgetControlStatusDataStoreFactory>()
        )
    //endregion
}

//endregion
