/*
 * Resolves a NavigationTarget from the component's Koin scope when invoked; a non-null qualifier
 * selects which NavigationTarget definition is returned.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import app.navigation.api.NavigationTarget
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class DiscoverStocksSearchInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<Any> {
  override fun invoke(): Any = callbacks.getKoinScope().get(NavigationTarget::class, qualifier, parameters)
}
