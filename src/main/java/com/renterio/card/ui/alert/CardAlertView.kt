/*
 * Card-shaped view that inflates its alert layout into itself and exposes the binding. Callers set
 * a thumbnail icon with its background, and a title and subtitle, through the two setters.
 */
package com.renterio.card.ui.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import app.card.binding.CardAlertBinding

/**
 * A Card View that displays messages to the user.
 */
class CardAlertView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    // Inflated with this card passed as parent, so the layout's views are in place as soon as the
    // view is constructed.
    val binding: CardAlertBinding = CardAlertBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Children may draw beyond the card's bounds instead of being cut off at its edges.
        clipChildren = false
    }

    fun setThumbnailImage(@DrawableRes icon: Int, background: Int) {
        binding.peivThumb.apply {
            setImageViewDrawableRes(icon)
            setBackgroundDrawable(background)
        }
    }

    fun setTitleSubtitleText(title: String, subtitle: String) {
        binding.tvTitle.text = title
        binding.etvSubtitle.text = subtitle
    }
}
