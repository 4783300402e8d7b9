/*
 * Builds a NonRedirectsRestClient for Koin. The base URLs, client ID and grant type come from Koin
 * properties. Their keys are held in shared references, so each key is read when invoke runs
 * rather than when the definition is created.
 */
package com.renterio.app

import com.renterio.rest.NonRedirectsRestClient
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NonRedirectsRestClientDefinition(
    private val authBaseURLKey: Ref.ObjectRef<String>,
    private val apiBaseURLKey: Ref.ObjectRef<String>,
    private val clientIDKey: Ref.ObjectRef<String>,
    private val grantTypeKey: Ref.ObjectRef<String>,
    private val acceptLanguage: String
) : Function2<Scope, ParametersHolder, NonRedirectsRestClient> {

    /**
     * The version name is a literal and acceptLanguage is fixed when the definition is created.
     * The application comes from the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NonRedirectsRestClient =
        NonRedirectsRestClient(
            authBaseURL = scope.getProperty(authBaseURLKey.element),
            apiBaseURL = scope.getProperty(apiBaseURLKey.element),
            clientID = scope.getProperty(clientIDKey.element),
            grantType = scope.getProperty(grantTypeKey.element),
            application = scope.androidApplication(),
            appVersionName = "2.34.2",
            acceptLanguage = acceptLanguage
        )
}
