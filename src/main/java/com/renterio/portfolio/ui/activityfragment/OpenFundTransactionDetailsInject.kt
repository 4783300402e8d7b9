/*
 * Resolves a FundTransactionDetailsDestination on demand. The fragment hands an instance to
 * lazy(), so the Koin lookup runs only when the delegated value is first read, using the stored
 * qualifier and parameters.
 */
package com.renterio.portfolio.ui.activityfragment

import android.content.ComponentCallbacks
import app.navigation.api.FundTransactionDetailsDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [FundTransactionDetailsDestination] from the Koin scope of the given component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class OpenFundTransactionDetailsInject(componentCallbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> FundTransactionDetailsDestination {

    private val componentCallbacks: ComponentCallbacks = componentCallbacks
    private val qualifier: Qualifier? = qualifier
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): FundTransactionDetailsDestination {
        // Looks up by type in the component's Koin scope. The fragment passes null for both
        // qualifier and parameters, which selects the unqualified definition with no injected
        // parameters.
        val dependency = componentCallbacks.getKoinScope().get<FundTransactionDetailsDestination>(FundTransactionDetailsDestination::class, qualifier, parameters)
        return dependency
    }
}
