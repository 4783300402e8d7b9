/*
 * Koin definition that supplies RegularsDao by fetching the RegularExpensesDatabase from the scope
 * and taking its DAO, so the scope must also provide that database.
 */
package com.renterio.app

import com.renterio.app.features.regulars.database.RegularExpensesDatabase
import com.renterio.app.features.regulars.database.RegularsDao
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RegularsDaoDefinition: (Scope, DefinitionParameters) -> RegularsDao = { scope, _ ->
    scope.get<RegularExpensesDatabase>().regularsDao()
}
