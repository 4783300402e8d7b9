/*
 * Defers fetching a SubscriptionDestination until it is needed: each invoke call looks it up in
 * the given component's Koin scope, passing the stored qualifier and parameters through unchanged.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.content.ComponentCallbacks
import app.navigation.api.SubscriptionDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

// Resolves the price alerts upsell destination from the component's Koin scope.
@OptIn(KoinInternalApi::class)
class NavigateToPriceAlertsUpsellInject(val receiver: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : Function0<SubscriptionDestination> {
  /**
   * A null qualifier selects the unqualified definition, and Koin throws if the scope has no
   * matching definition.
   */
  override fun invoke(): SubscriptionDestination = receiver.getKoinScope().get<SubscriptionDestination>(qualifier, parameters)
}
