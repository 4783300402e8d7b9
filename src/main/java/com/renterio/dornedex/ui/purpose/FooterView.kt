/*
 * Text shown below the purpose choices. It has one required title.
 */
package com.renterio.dornedex.ui.purpose

data class FooterView(
  val title: String,
)
