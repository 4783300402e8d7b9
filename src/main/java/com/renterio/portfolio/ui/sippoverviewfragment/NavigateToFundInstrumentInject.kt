/*
 * Supplies a FundInstrumentDestination on demand by looking it up in the Koin scope of the given
 * component each time it is invoked.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import android.content.ComponentCallbacks
import app.navigation.api.FundInstrumentDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the dependency from the Koin scope of the given component. */
class NavigateToFundInstrumentInject(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FundInstrumentDestination {
    /**
     * The qualifier and parameters are passed unchanged to choose and build the definition.
     */
    override fun invoke(): FundInstrumentDestination =
        thisInject.getKoinScope().get(FundInstrumentDestination::class, qualifier, parameters)
}
