/*
 * Resolves a ComplianceStore from the Koin container reached through the given component
 * callbacks, wrapped as a function so the lookup waits until it is invoked.
 */
package com.renterio.card.ui.fragments

import android.content.ComponentCallbacks
import app.navigation.api.ComplianceStore
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigateToKycInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ComplianceStore> {
    /**
     * Each call repeats the Koin lookup with the stored qualifier and parameters; nothing is
     * cached here.
     */
    override fun invoke(): ComplianceStore {
        return callbacks.getKoin().get<ComplianceStore>(qualifier, parameters)
    }
}
