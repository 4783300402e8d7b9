/*
 * Koin definition that ignores its scope and parameters and returns a new AccountTypeTextUtils on
 * each call, registered as a factory.
 */
package com.renterio.pockets.di

import com.renterio.pockets.ui.create.AccountTypeTextUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountTypeTextUtilsFactory : Function2<Scope, ParametersHolder, AccountTypeTextUtils> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AccountTypeTextUtils {
        return AccountTypeTextUtils()
    }
}
