/*
 * Wraps a Koin lookup of SubscriptionDestination as a function, so the caller resolves it only
 * when needed and from the component's current scope.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.content.ComponentCallbacks
import app.navigation.api.SubscriptionDestination
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

// Resolves the upsell destination from the component's Koin scope.
@OptIn(KoinInternalApi::class)
class NavigateToUpsellInject(val receiver: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : Function0<SubscriptionDestination> {
  /**
   * Each call repeats the lookup, and whether it returns the same instance depends on how the
   * definition is declared.
   */
  override fun invoke(): SubscriptionDestination = receiver.getKoinScope().get<SubscriptionDestination>(qualifier, parameters)
}
