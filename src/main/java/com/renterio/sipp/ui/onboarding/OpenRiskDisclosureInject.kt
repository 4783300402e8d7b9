/*
 * Resolves a CustomTabsLauncher from the Koin scope of the given ComponentCallbacks, with the
 * optional qualifier and parameters, on every invoke.
 */
package com.renterio.sipp.ui.onboarding

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class OpenRiskDisclosureInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> Any {
    /**
     * Returns Any, so callers must cast the result back to CustomTabsLauncher before use.
     */
    override operator fun invoke(): Any =
        callbacks.getKoinScope().get<CustomTabsLauncher>(qualifier, parameters)
}
