/*
 * Resolves CompleteCollectionNavigationTarget from the component's Koin scope when invoked,
 * passing the stored qualifier and parameters through.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import app.navigation.api.CompleteCollectionNavigationTarget
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class DiscoverStocksCompleteCollectionInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<Any> {
  /**
   * The lookup runs on every invoke, not at construction, so a missing definition fails at this
   * call.
   */
  override fun invoke(): Any = callbacks.getKoinScope().get(CompleteCollectionNavigationTarget::class, qualifier, parameters)
}
