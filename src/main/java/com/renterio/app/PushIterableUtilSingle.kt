/*
 * Creates the IterableUtil for the production push setup from the application context, the Koin
 * property iterable_api_production_key and a fixed application ID.
 */
package com.renterio.app

import com.renterio.notifications.IterableUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object PushIterableUtilSingle : (Scope, DefinitionParameters) -> IterableUtil {
    override fun invoke(scope: Scope, definition: DefinitionParameters): IterableUtil {
        // Only the property key differs from PushStagingIterableUtilSingle.
        return IterableUtil(
            applicationContext = scope.androidApplication(),
            apiKey = scope.getProperty("iterable_api_production_key"),
            applicationID = "com.example.app",
        )
    }
}
