/*
 * Supplies an AccountDao to Koin by asking the AccountDatabase for its DAO.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.database.AccountDao
import com.renterio.app.features.savings.database.AccountDatabase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountDaoDefinition :
	Function2<Scope, DefinitionParameters, AccountDao> {
	/**
	 * The database is resolved from the same scope, so this fails unless an AccountDatabase
	 * definition is reachable there.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
		scope.get<AccountDatabase>().accountDao()
}
