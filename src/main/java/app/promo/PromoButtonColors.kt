/*
 * Supplies the container, text and icon colors that PromoBanner reads through its
 * ContinueClickListener parameter.
 */
package app.promo

import androidx.compose.ui.graphics.Color

class PromoButtonColors(
        override val containerColor: Color,
        override val rightIconColors: IconColors,
        override val leftIconColors: IconColors,
        override val textColors: TextColors) : ContinueClickListener
