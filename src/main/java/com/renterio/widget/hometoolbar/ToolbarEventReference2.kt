/*
 * Turns a bound receiver into a one-argument function that forwards each HomeToolbarView.Event to
 * its onEvent.
 */
package com.renterio.widget.hometoolbar

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToolbarEventReference2(boundReceiver: Any?) :
  FunctionReferenceImpl(1, boundReceiver, HomeToolbarViewModel::class.java, "onEvent", "onEvent(Lcom/renterio/widget/hometoolbar/HomeToolbarView\$Event;)V", 0),
  (HomeToolbarView.Event) -> Unit {
  /**
   * The cast runs on every call, and a receiver that is not a HomeToolbarViewModel throws
   * ClassCastException.
   */
  override fun invoke(p: HomeToolbarView.Event) {
    (receiver as HomeToolbarViewModel).onEvent(p)
  }
}
