package com.renterio.portfolio.ui.overview

import android.content.ComponentCallbacks
import app.navigation.api.FundInstrumentDestination
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FundInstrumentDestinationProvider(
    private val delegateOwner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Each call asks Koin again for FundInstrumentDestination with the stored qualifier and
     * parameters. Koin throws if no definition matches, and callers must cast the result.
     */
    override fun invoke(): Any {
        return delegateOwner.get<FundInstrumentDestination>(
            qualifier,
            parameters,
        )
    }
}
