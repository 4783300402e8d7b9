/*
 * Builds a rounded, elevated tile card that shows an emoji or tinted icon, a name, a title that
 * can be masked, and a subtitle, a progress bar or an error line. The constructor inflates the
 * card's layout into itself, and the setters then change the bound child views. Setters that take
 * an attribute resolve the colour from the current theme through getThemedColor. The background
 * setters act on the inner ConstraintLayout rather than on the card.
 */
package com.renterio.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.renterio.ui.R
import com.renterio.ui.text.PlumAmountHiddenView
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.invisible
import com.renterio.ui.utils.setScaleDownUpTouchListener
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView

class PlumTileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    private val emojiIconImageView by bind<PlumEmojiImageView>(this, R.id.pei_tile_icon)
    private val extraIconImageView by bind<ImageView>(this, R.id.iv_tile_extra_icon)
    private val nameTextView by bind<TextView>(this, R.id.tv_name)
    private val titleTextView by bind<PlumAmountHiddenView>(this, R.id.ptv_title)
    private val subTitleTextView by bind<TextView>(this, R.id.tv_subtitle)
    private val errorEmojiTextView by bind<TextView>(this, R.id.etv_error)
    private val backgroundConstraintLayout by bind<ConstraintLayout>(this, R.id.cl_background)
    private val progressBar by bind<ProgressBar>(this, R.id.pb_percentage)

    init {
        // Inflation must come first, because every bound child view, including the background
        // layout used a few lines below, exists only once this layout is inside the card.
        inflate(context, R.layout.view_plum_tile_card, this)
        radius = 48f
        clipChildren = false
        cardElevation = 24f
        backgroundConstraintLayout.setBackgroundColor(context.getColor(R.color.smoke_light))
        setScaleDownUpTouchListener()
    }

    fun setEmoji(emoji: String?) {
        emojiIconImageView.setEmojiText(emoji)
        emojiIconImageView.setBackgroundDrawable(R.drawable.background_transparent)
    }

    fun setImageDrawable(@DrawableRes icon: Int, @AttrRes drawableColor: Int) {
        emojiIconImageView.setBackgroundDrawable(icon, context.getThemedColor(drawableColor))
    }

    fun setExtraIconImageDrawable(@DrawableRes icon: Int) {
        extraIconImageView.setImageResource(icon)
        // The extra icon is only made visible here, and no setter in this class hides it again.
        extraIconImageView.visible()
    }

    fun setBackgroundColorAttr(@AttrRes color: Int) {
        backgroundConstraintLayout.setBackgroundColor(context.getThemedColor(color))
    }

    override fun setBackgroundResource(@DrawableRes background: Int) {
        // This is the same inner view that init and setBackgroundColorAttr colour, so callers
        // using the standard View method restyle the tile body instead of the card.
        backgroundConstraintLayout.setBackgroundResource(background)
    }

    fun setName(name: String?, minLines: Int = 1) {
        nameTextView.text = name
        nameTextView.minLines = minLines
    }

    fun setNameColor(@AttrRes color: Int) {
        nameTextView.setTextColor(context.getThemedColor(color))
    }

    fun setTitle(title: String?) {
        // A null title leaves whatever text the title view already shows.
        title?.let { titleTextView.setText(it) }
    }

    fun setTitleColor(@AttrRes color: Int) {
        titleTextView.setTickerTextColor(context.getThemedColor(color))
    }

    fun setSubTitle(subtitle: String) {
        subTitleTextView.text = subtitle
    }

    fun setError(error: String) {
        // Error mode replaces the title and subtitle with the error line, and no setter here shows
        // them again.
        titleTextView.gone()
        subTitleTextView.gone()
        errorEmojiTextView.visible()
        errorEmojiTextView.text = error
    }

    fun setErrorColor(@AttrRes errorColor: Int) {
        errorEmojiTextView.setTextColor(context.getThemedColor(errorColor))
    }

    fun setHidden(@StringRes emoji: Int) {
        // Both calls target the title view: it is flagged as hidden and given the emoji as a
        // string resource id rather than as text.
        titleTextView.setHidden(true)
        titleTextView.setEmoji(emoji)
    }

    fun setPercentageProgress(goalPercentage: Int) {
        // The progress bar takes the subtitle's place: the subtitle is made invisible rather than
        // gone. goalPercentage is written straight to the bar with no clamping here, so it relies
        // on the bar's own range.
        subTitleTextView.invisible()
        progressBar.visible()
        progressBar.progress = goalPercentage
    }
}
