/*
 * Builds the RestClient for Koin from the same inputs as the non-redirect client. Property keys
 * are read through shared references at invoke time, the application comes from the scope, and the
 * version name and language are fixed.
 */
package com.renterio.app

import com.renterio.rest.RestClient
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Keys are wrapped in ObjectRef, so whatever is in element when invoke runs is the key that gets
 * looked up.
 */
class RestClientDefinition(
    private val authBaseURLKey: Ref.ObjectRef<String>,
    private val apiBaseURLKey: Ref.ObjectRef<String>,
    private val clientIDKey: Ref.ObjectRef<String>,
    private val grantTypeKey: Ref.ObjectRef<String>,
    private val acceptLanguage: String
) : Function2<Scope, ParametersHolder, RestClient> {

    override fun invoke(scope: Scope, it: ParametersHolder): RestClient =
        RestClient(
            authBaseURL = scope.getProperty(authBaseURLKey.element),
            apiBaseURL = scope.getProperty(apiBaseURLKey.element),
            clientID = scope.getProperty(clientIDKey.element),
            grantType = scope.getProperty(grantTypeKey.element),
            application = scope.androidApplication(),
            appVersionName = "2.34.2",
            acceptLanguage = acceptLanguage
        )
}
