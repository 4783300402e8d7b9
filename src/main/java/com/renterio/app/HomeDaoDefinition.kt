/*
 * Supplies HomeDao by asking the HomeDatabase resolved from the scope for it.
 */
package com.renterio.app

import com.renterio.app.features.home.database.HomeDao
import com.renterio.app.features.home.database.HomeDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeDaoDefinition : Function2<Scope, DefinitionParameters, HomeDao> {
        /**
         * The DAO belongs to whatever HomeDatabase instance Koin returns, so both share that
         * database's connection.
         */
        override fun invoke(scope: Scope, params: DefinitionParameters) =
                scope.get<HomeDatabase>().homeDao()
}
