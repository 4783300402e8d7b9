/*
 * Creates a TransferInDeepLink with no dependencies. sippModules binds it as the TransferInRoute
 * implementation.
 */
package com.renterio.sipp.di

import app.deeplink.pension.TransferInDeepLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TransferInDeepLinkFactory = { _: Scope, _: ParametersHolder ->
    TransferInDeepLink()
}
