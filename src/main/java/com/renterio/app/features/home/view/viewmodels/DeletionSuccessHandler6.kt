/*
 * Adapts a LoginDetailsViewModel into a callback that forwards the Unit success value to
 * handleDeletionSuccess.
 */
package com.renterio.app.features.home.view.viewmodels

internal class DeletionSuccessHandler6(private val model: LoginDetailsViewModel)
  : Function1<Unit, Unit> {
  override fun invoke(p1: Unit) {
    model.handleDeletionSuccess(p1)
  }
}
