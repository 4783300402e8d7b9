/*
 * Shows either an emoji, as text, or an icon image inside one background container, switching
 * between them by toggling which child is visible. Construction inflates the layout and applies
 * any XML attributes in a fixed order: icon, tint, emoji, emoji style, background and then font
 * size. setImageViewDrawable reveals the image, while setEmojiText reveals the emoji only for a
 * non-empty string, so an emoji attribute wins over the icon. Later callers can load
 * circle-cropped icons from URLs or drawables, each of which hides the emoji, or restyle the emoji
 * and the background.
 */
package com.renterio.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff.Mode.SRC_ATOP
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.loadFromDrawableCircleCrop
import com.renterio.ui.utils.loadFromUrlCircleCropDensitySpecificWithFallback
import com.renterio.ui.utils.loadFromUrlCircleCropWithFallback

class PlumEmojiImageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView: ImageView by bind(R.id.iv_image)
    private val emojiTextView: EmojiTextView by bind(R.id.etv_emoji)
    private val emojiImageContainer: FrameLayout by bind(R.id.fl_emojiimage_container)

    init {
        inflate(context, R.layout.view_plum_emojiimage, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlumEmojiImageView,
            ).run {
                try {
                    // Even without an icon attribute, the background_transparent fallback still
                    // goes through setImageViewDrawable, so the image is shown and the emoji
                    // hidden until setEmojiText runs.
                    setImageViewDrawable(
                        getResourceId(
                            R.styleable.PlumEmojiImageView_pei_icon_src,
                            R.drawable.background_transparent,
                        ),
                    )
                    setImageViewTintColor(
                        getResourceId(
                            R.styleable.PlumEmojiImageView_pei_icon_tint,
                            R.color.transparent,
                        ),
                    )
                    // getString returns null when the emoji attribute is absent, so setEmojiText
                    // changes nothing and the icon stays visible.
                    setEmojiText(getString(R.styleable.PlumEmojiImageView_pei_emoji))
                    setEmojiTextStyle(
                        getResourceId(
                            R.styleable.PlumEmojiImageView_pei_emoji_style,
                            R.style.PlumTheme_TextAppearance_Body1,
                        ),
                    )

                    setBackgroundDrawable(
                        getResourceId(
                            R.styleable.PlumEmojiImageView_pei_background_drawable,
                            R.drawable.circle_icon_white_small,
                        ),
                    )

                    // The font size attribute is read in pixels. When it is missing,
                    // DEFAULT_EMOJI_FONT_SIZE is converted from dp by dpToPx as the fallback.
                    setEmojiFont(
                        getDimensionPixelOffset(
                            R.styleable.PlumEmojiImageView_pei_font_size,
                            dpToPx(
                                this@PlumEmojiImageView.resources,
                                DEFAULT_EMOJI_FONT_SIZE,
                            ),
                        ),
                    )
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setEmojiTextStyle(@StyleRes resourceId: Int) {
        emojiTextView.setTextAppearance(resourceId)
    }

    // Builds the container background from a drawable plus a color resource through colorFilter.
    // The one-argument form below sets the drawable resource unchanged.
    fun setBackgroundDrawable(
        @DrawableRes drawableResource: Int,
        @ColorRes colorResource: Int,
    ) = emojiImageContainer.let { frameLayout ->
        frameLayout.background = context.colorFilter(drawableResource, colorResource)
    }

    fun setBackgroundDrawable(@DrawableRes icon: Int) = emojiImageContainer.setBackgroundResource(icon)

    // ColorStateList.valueOf wraps a single color that is used for every view state.
    fun setBackgroundTintList(@ColorInt color: Int) {
        emojiImageContainer.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setEmojiText(emojiText: String?) {
        // Null or empty input leaves text and visibility untouched, so this call cannot switch the
        // view back to the image.
        if (!(emojiText.isNullOrEmpty())) {
            emojiTextView.text = emojiText
            emojiTextView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
        }
    }

    fun setEmojiTextColor(@ColorInt color: Int) = emojiTextView.setTextColor(color)

    fun setEmojiFont(size: Int) {
        // COMPLEX_UNIT_PX keeps the size exactly as given, so a pixel value from dpToPx or
        // getDimensionPixelOffset is not scaled a second time.
        emojiTextView.setTextSize(
            COMPLEX_UNIT_PX,
            size.toFloat(),
        )
    }

    fun setImageViewDrawable(
        @DrawableRes icon: Int,
    ) {
        imageView.setImageResource(icon)
        emojiTextView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }

    // SRC_ATOP tints only the drawable's existing pixels, keeping its shape. This overload
    // resolves a theme attribute, the next a color resource, and the last takes a ready color int.
    fun setImageViewTintColorAttr(@AttrRes colorAttr: Int) = imageView.setColorFilter(context.getThemedColor(colorAttr), SRC_ATOP)

    fun setImageViewTintColor(
        @ColorRes color: Int,
    ) = imageView.setColorFilter(ContextCompat.getColor(context, color), SRC_ATOP)

    fun setImageViewTintColorInt(
        @ColorInt color: Int,
    ) = imageView.setColorFilter(color, SRC_ATOP)

    fun setIconImageFromUrl(
        url: String,
        sizeRes: Int = -1,
        @DrawableRes fallback: Int? = null,
        @DrawableRes error: Int? = null,
    ) {
        emojiTextView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        // -1 selects the default icon size
        val dimens =
            resources.getDimensionPixelSize(if (sizeRes == -1) com.renterio.ui.R.dimen.dim_40 else sizeRes)
        // The resolved pixel size is passed, with the fallback and error drawables, to the loader
        // that performs the circle crop.
        imageView.loadFromUrlCircleCropWithFallback(
            url = url,
            size = dimens,
            fallback = fallback,
            error = error,
        )
    }

    fun setIconDensitySpecificFromUrl(
        url: String,
        sizeRes: Int = -1,
        @DrawableRes fallback: Int? = null,
    ) {
        emojiTextView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        val dimens =
            resources.getDimensionPixelSize(if (sizeRes == -1) com.renterio.ui.R.dimen.dim_40 else sizeRes)
        // Uses the same default size as setIconImageFromUrl, but no error drawable is forwarded
        // here.
        imageView.loadFromUrlCircleCropDensitySpecificWithFallback(
            url = url,
            size = dimens,
            fallback = fallback,
        )
    }

    fun setIconImageFromDrawableResource(
        @DrawableRes drawableResource: Int,
    ) {
        emojiTextView.visibility = View.GONE
        imageView.visibility = View.VISIBLE

        // getDimension().toInt() truncates, while getDimensionPixelSize in the URL loaders rounds.
        // For 52.5 px this gives 52 rather than 53, so the two paths can differ by a pixel.
        val size =
            resources
                .getDimension(
                    R.dimen.dim_40,
                ).toInt()

        // If getDrawable returns null, nothing is loaded, though the visibility switch above has
        // already happened.
        AppCompatResources.getDrawable(context, drawableResource)?.let {
            imageView.loadFromDrawableCircleCrop(it, size, size)
        }
    }

    companion object {
        /**
         * Emoji size in dp, used only when the XML font size attribute is absent.
         */
        const val DEFAULT_EMOJI_FONT_SIZE = 16F
    }
}
