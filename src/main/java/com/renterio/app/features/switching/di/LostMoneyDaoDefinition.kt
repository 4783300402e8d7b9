/*
 * Provides the LostMoneyDao by resolving LostMoneyDatabase from the scope and asking it for its
 * DAO, so it needs a registered database definition.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LostMoneyDao
import com.renterio.app.features.switching.database.LostMoneyDatabase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyDaoDefinition : Lambda<LostMoneyDao>(2), Function2<Scope, DefinitionParameters,
        LostMoneyDao> {
    /**
     * The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyDao =
            scope.get<LostMoneyDatabase>().lostMoneyDao()
}
