/*
 * Adapts a LoginDetailsViewModel into a callback that passes each Failure to
 * handleDeletionFailure.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.core.Failure

internal class DeletionFailureHandler4(private val model: LoginDetailsViewModel)
  : Function1<Failure, Unit> {
  override fun invoke(p1: Failure): Unit = model.handleDeletionFailure(p1)
}
