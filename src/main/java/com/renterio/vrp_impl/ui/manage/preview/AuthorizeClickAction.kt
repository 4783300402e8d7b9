/*
 * Forwards each invocation to onAction as a PaymentAuthState.Dismissed action.
 */
package com.renterio.vrp_impl.ui.manage.preview

class AuthorizeClickAction(
  val onAction: (PaymentAuthState) -> Unit
) : () -> Unit {
  override fun invoke() {
    onAction(PaymentAuthState.Dismissed)
  }
}
