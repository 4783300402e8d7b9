/*
 * Supplies a TaldaVanStore lazily: the lookup in the receiver's Koin scope happens on each invoke,
 * not when this object is built.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.content.ComponentCallbacks
import app.navigation.api.TaldaVanStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

// Resolves the set-price-alert dependency from the component's Koin scope.
@OptIn(KoinInternalApi::class)
class NavigateToSetPriceAlertInject(val receiver: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : Function0<TaldaVanStore> {
  /**
   * Qualifier and parameters are forwarded as given, so null values leave Koin's default lookup in
   * place.
   */
  override fun invoke(): TaldaVanStore = receiver.getKoinScope().get<TaldaVanStore>(qualifier, parameters)
}
