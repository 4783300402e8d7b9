/*
 * Screen state that holds only the email shown as the sent-to address.
 */
package com.renterio.onboarding.ui.mailnotreceived

data class State(
  val email: String,
)
