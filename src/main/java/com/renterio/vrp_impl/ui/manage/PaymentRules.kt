/*
 * Limits, a reference and a CTA state, where withCtaState returns a changed copy.
 */
package com.renterio.vrp_impl.ui.manage

data class PaymentRules(
  val monthlyLimit: LimitView? = null,
  val transactionLimit: LimitView? = null,
  val reference: String = "",
  val ctaState: CtaState = CtaState.ENABLED,
) {
  fun withCtaState(state: CtaState) = copy(ctaState = state)
}
