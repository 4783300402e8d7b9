/*
 * Heading content of the purpose screen. Each field defaults to empty.
 */
package com.renterio.dornedex.ui.purpose

data class GreetingView(
  val icon: String = "",
  val title: String = "",
  val subtitle: String = "",
)
