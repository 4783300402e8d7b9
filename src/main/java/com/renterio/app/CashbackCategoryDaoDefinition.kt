/*
 * Builds the category DAO by asking the scope for the shared CashbackDatabase and calling its
 * category accessor. Any definition parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.cashback.database.CashbackDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackCategoryDaoDefinition
    get() = { scope: Scope, _: DefinitionParameters ->
        scope.get<CashbackDatabase>().cashbackCategoryDao()
    }
