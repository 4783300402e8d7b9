package com.renterio.app.features.investments.discover.ui.fragment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import app.navigation.api.NavigationTarget
import app.value.HasValue

class DiscoverStocksSearchInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: HasValue?,
  private val parameters: (() -> Any)?,
) : Function0<Any> {
  /**
   * Runs a new lookup by NavigationTarget type on every call; nothing is cached here.
   */
  override fun invoke(): Any = callbacks.getKoinScope().get(NavigationTarget::class, qualifier, parameters)
}
