/*
 * Builds the offer details view model only from three positional parameters the caller supplies.
 * Nothing is taken from the scope.
 */
package com.renterio.app

import com.renterio.analytics.events.CashbackSourceType
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.viewmodels.CashbackOfferDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Order matters: index 0 must be the Offer, index 1 the Boolean, and index 2 the
 * CashbackSourceType. A missing or mistyped entry fails when the definition runs.
 */
val CashbackOfferDetailsViewModelDefinition
    get() = { _: Scope, parameters: DefinitionParameters ->
        CashbackOfferDetailsViewModel(
            parameters.elementAt<Offer>(0, Offer::class),
            parameters.elementAt<Boolean>(1, Boolean::class),
            parameters.elementAt<CashbackSourceType>(2, CashbackSourceType::class)
        )
    }
