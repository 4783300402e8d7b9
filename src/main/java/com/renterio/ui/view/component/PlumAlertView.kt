package com.renterio.ui.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import app.viewbinding.ViewPlumAlertBinding
import theme.R as ThemeR
import app.ui.util.ContextThemeUtils

/**
 * PlumAlertView is a customizable view that extends MaterialCardView.
 * It provides a standardized way to display alerts with different states,
 * including titles, subtitles, thumbnails, and error messages.
 *
 * This view supports:
 * - Multiple visual states (ERROR, WARNING, PROMO)
 * - Custom title and subtitle text
 * - Right-aligned icon and text configurations
 *
 * Example usage:
 * ```
 * plumAlertView.apply {
 *     setState(PlumAlertView.State.ERROR_STANDARD)
 *     setTitleSubtitleText("Error", "Something went wrong")
 *     setRightActionIcon(R.drawable.error_icon, 0f)
 *     setText("Detailed error information")
 * }
 * ```
 *
 * @param context The context in which the view is running
 * @param attrs The attribute set from XML
 * @param defStyleAttr The default style to apply to this view
 */
class PlumAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so this runs first and the child views exist when the attribute block
     * below fills them.
     */
    private val binding = ViewPlumAlertBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Style attribute and style resource are passed as 0, so the constructor's defStyleAttr is
        // not used when looking up the pav_ values.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumAlertView,
            0,
            0
        ).apply {
            // getString returns null when the attribute is absent, and setTitle then keeps the
            // layout's own text.
            setTitle(getString(R.styleable.PlumAlertView_pav_title))
            setSubTitle(getString(R.styleable.PlumAlertView_pav_subtitle))
            // getResourceIdOrThrow throws when the attribute is not set; catching it leaves the
            // thumbnail's layout drawable in place.
            try {
                setRightIconDrawable(
                    getResourceIdOrThrow(R.styleable.PlumAlertView_pav_icon_src)
                )
            } catch (e: Exception) {
                // Safely ignore when attr is missing
            }
            try {
                setRightIconBackgroundDrawable(
                    getResourceIdOrThrow(R.styleable.PlumAlertView_pav_icon_background_src)
                )
            } catch (e: Exception) {
                // Safely ignore when attr is missing
            }
            setText(getString(R.styleable.PlumAlertView_pav_error_message))
            // Defaults to ERROR_STANDARD (100) when pav_error_state is absent; any other value
            // outside 100..102 makes first throw NoSuchElementException while inflating.
            setState(
                State.entries.first {
                    it.state == getInt(
                        R.styleable.PlumAlertView_pav_error_state,
                        State.ERROR_STANDARD.state
                    )
                }
            )
        }.recycle()

        // Lets child views draw beyond this card's bounds.
        clipChildren = false
    }

    /**
     * Sets the visibility of content elements in the alert view.
     *
     * @param show If true, content is visible; if false, content is hidden
     */
    private fun setContentVisible(show: Boolean) {
        // Covers everything except the error message, whose visibility setState sets on its own.
        binding.apply {
            peivThumb.isVisible = show
            tvTitle.isVisible = show
            etvSubtitle.isVisible = show
            ivAction.isVisible = show
        }
    }

    /**
     * Sets a rounded background tinted with the given color.
     *
     * @param color The color to apply to the background
     */
    private fun setColorBackground(@ColorInt color: Int) {
        // Replaces the whole background with a tinted rounded rectangle; PROMO_STANDARD swaps it
        // back to a different, untinted shape.
        setBackground(ContextThemeUtils.tintDrawable(context, ThemeR.drawable.rounded_corners_rect, color))
    }

    /**
     * Sets the background drawable of the thumbnail image.
     *
     * @param drawableId The resource ID of the drawable to use as background
     */
    private fun setRightIconBackgroundDrawable(@DrawableRes drawableId: Int) {
        binding.peivThumb.setBackgroundDrawable(drawableId)
    }

    /**
     * Sets the drawable of the thumbnail image.
     *
     * @param drawableId The resource ID of the drawable to use
     */
    private fun setRightIconDrawable(@DrawableRes drawableId: Int) {
        binding.peivThumb.setImageViewDrawableRes(drawableId)
    }

    /**
     * Sets the subtitle text.
     *
     * @param subTitle The subtitle text to display
     */
    private fun setSubTitle(subTitle: String?) {
        // Null keeps the current subtitle instead of clearing it.
        subTitle?.let {
            binding.etvSubtitle.text = it
        }
    }

    /**
     * Sets the title text.
     *
     * @param title The title text to display
     */
    private fun setTitle(title: String?) {
        title?.let {
            binding.tvTitle.text = it
        }
    }

    /**
     * States that the PlumAlertView can be in, affecting its visual appearance.
     *
     * @property state The integer value representing the state
     */
    enum class State(val state: Int = 100) {
        /** Standard error state with error-themed colors */
        ERROR_STANDARD(100),
        
        /** Standard warning state with warning-themed colors */
        WARNING_STANDARD(101),
        
        /** Standard promotional state with regular content visibility */
        PROMO_STANDARD(102);

        companion object
    }

    /**
     * Sets the right action icon and optional tint and rotation.
     *
     * @param icon Drawable resource ID for the icon.
     * @param rotation Rotation in degrees (0f for default).
     * @param tint Optional tint color (ARGB int). Pass null to avoid tinting.
     */
    fun setRightActionIcon(@DrawableRes icon: Int, rotation: Float, @ColorInt tint: Int? = null) {
        binding.ivAction.apply {
            setImageResource(icon)
            setRotation(rotation)
            // A null tint leaves any color filter from an earlier call on the icon.
            tint?.let { color ->
                setColorFilter(color)
            }
        }
    }

    /**
     * Sets the state of the alert view, which determines its visual appearance.
     *
     * @param state The desired state (ERROR_STANDARD, WARNING_STANDARD, or PROMO_STANDARD)
     */
    fun setState(state: State) {
        when (state) {
            // Error and warning show only the message and hide the thumbnail, title, subtitle and
            // action icon; only the message colour is changed.
            State.ERROR_STANDARD -> {
                binding.apply { etvErrorMessage.isVisible = true }
                setContentVisible(false)
                setColorBackground(ContextThemeUtils.resolveDataValue(context, ThemeR.attr.backgroundErrorLight))
                setTextColor(ContextThemeUtils.resolveDataValue(context, ThemeR.attr.textErrorOnColor))
            }
            State.WARNING_STANDARD -> {
                binding.apply { etvErrorMessage.isVisible = true }
                setContentVisible(false)
                setColorBackground(ContextThemeUtils.resolveDataValue(context, ThemeR.attr.backgroundWarningLight))
                setTextColor(ContextThemeUtils.resolveDataValue(context, ThemeR.attr.textWarningOnColor))
            }
            // The message colour from an earlier error or warning state is not reset here, and
            // stays if the message is shown again.
            State.PROMO_STANDARD -> {
                binding.apply { etvErrorMessage.isVisible = false }
                setContentVisible(true)
                background = ContextCompat.getDrawable(context, ThemeR.drawable.rounded_rectangle_shape)
            }
        }
    }

    /**
     * Sets the error message text and its gravity.
     *
     * @param text The message text to display
     * @param gravity The gravity to apply to the text (defaults to START)
     */
    fun setText(text: String?, gravity: Int = GravityCompat.START) {
        // Null leaves both the text and its gravity unchanged; gravity is applied only together
        // with new text.
        text?.let {
            val errorTextView = binding.etvErrorMessage
            errorTextView.text = it
            errorTextView.gravity = gravity
        }
    }

    /**
     * Sets the text colors for different elements of the view.
     *
     * @param error Color for the error message text
     * @param title Color for the title
     * @param subtitle Color for the subtitle
     */
    fun setTextColor(
        @ColorInt error: Int? = null,
        @ColorInt title: Int? = null,
        @ColorInt subtitle: Int? = null
    ) {
        // Each null argument keeps that view's current colour.
        error?.let { binding.etvErrorMessage.setTextColor(it) }
        title?.let { binding.tvTitle.setTextColor(it) }
        subtitle?.let { binding.etvSubtitle.setTextColor(it) }
    }

    /**
     * Sets the thumbnail image with optional background and tint colors.
     *
     * @param icon The resource ID of the drawable to use
     * @param background The resource ID of the background drawable
     * @param tintAttr The theme attribute of the tint color for the image
     * @param tintColor The tint color for the image
     */
    fun setThumbnailImage(
        @DrawableRes icon: Int,
        @DrawableRes background: Int? = null,
        @AttrRes tintAttr: Int? = null,
        tintColor: Int? = null
    ) {
        binding.peivThumb.apply {
            setImageViewDrawableRes(icon)
            background?.let { setBackgroundDrawable(it) }
            // When both tintAttr and tintColor are given, tintColor is set after tintAttr.
            tintAttr?.let { setImageViewTintColorAttr(it) }
            tintColor?.let { setImageViewTintColor(it) }
        }
    }

    /**
     * Sets both the title and subtitle texts simultaneously.
     *
     * @param title The title text
     * @param subtitle The subtitle text
     */
    fun setTitleSubtitleText(title: String, subtitle: String) {
        // Only the text changes; in error and warning states these views stay hidden until
        // setState(PROMO_STANDARD).
        binding.apply {
            tvTitle.text = title
            etvSubtitle.text = subtitle
        }
    }
}
