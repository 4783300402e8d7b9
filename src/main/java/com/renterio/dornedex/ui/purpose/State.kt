/*
 * The whole UI state of the purpose screen, copied on each change. Its defaults mean nothing is
 * loaded and no category is chosen.
 */
package com.renterio.dornedex.ui.purpose

import com.renterio.dornedex.domain.model.Category

data class State(
  val greeting: GreetingView? = null,
  val choices: List<ChoiceView> = emptyList(),
  val footer: FooterView? = null,
  val selectedCategory: Category = Category.UNKNOWN,
  val isButtonLoading: Boolean = false,
  val hasFunds: Boolean = false,
)
