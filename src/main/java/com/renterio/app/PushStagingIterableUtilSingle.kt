/*
 * Creates the staging IterableUtil from the application context and the iterable_api_staging_key
 * Koin property.
 */
package com.renterio.app

import com.renterio.notifications.IterableUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object PushStagingIterableUtilSingle : (Scope, DefinitionParameters) -> IterableUtil {
    override fun invoke(scope: Scope, definition: DefinitionParameters): IterableUtil {
        // Uses the same application ID as production, so only the API key property differs. The
        // key is read when the single is first requested.
        return IterableUtil(
            applicationContext = scope.androidApplication(),
            apiKey = scope.getProperty("iterable_api_staging_key"),
            applicationID = "com.example.app",
        )
    }
}
