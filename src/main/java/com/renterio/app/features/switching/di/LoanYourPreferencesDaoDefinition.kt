/*
 * Koin definition that supplies the your-preferences DAO by calling the accessor on the resolved
 * LoanAcquisitionDatabase, so that database must be resolvable from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.LoanYourPreferencesDao
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanYourPreferencesDaoDefinition : Function2<Scope, DefinitionParameters, LoanYourPreferencesDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYourPreferencesDao =
        scope.get<LoanAcquisitionDatabase>().loanYourPreferencesDao()
}
