/*
 * Resolves a CustomTabsLauncher from the component's Koin scope only when invoked, passing the
 * stored qualifier and parameters to the lookup unchanged.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.content.ComponentCallbacks
import app.ui.util.CustomTabsLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class DiscoverStocksCustomTabsInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<Any> {
  override fun invoke(): Any = callbacks.getKoinScope().get(CustomTabsLauncher::class, qualifier, parameters)
}
