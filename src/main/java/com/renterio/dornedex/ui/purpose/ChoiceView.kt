/*
 * One selectable option on the purpose screen. Every field has a default, so an empty ChoiceView()
 * is valid.
 */
package com.renterio.dornedex.ui.purpose

import app.resources.DrawableRes
import com.renterio.dornedex.domain.model.Category

data class ChoiceView(
  val order: Int = 0,
  val icon: String = "",
  val iconBackgroundDrawable: Int = DrawableRes.circle_icon_smoke,
  val title: String = "",
  val deeplink: String = "",
  val category: Category = Category.GENERIC,
  val isSelected: Boolean = false,
)
