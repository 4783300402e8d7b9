package com.renterio.app.features.investments.discover.ui.fragment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import app.navigation.api.CompleteCollectionNavigationTarget
import app.value.HasValue

class DiscoverStocksCompleteCollectionInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: HasValue?,
  private val parameters: (() -> Any)?,
) : Function0<Any> {
  /**
   * Runs a new Koin lookup on every call, with qualifier and parameters passed through even when
   * null.
   */
  override fun invoke(): Any = callbacks.getKoinScope().get(CompleteCollectionNavigationTarget::class, qualifier, parameters)
}
