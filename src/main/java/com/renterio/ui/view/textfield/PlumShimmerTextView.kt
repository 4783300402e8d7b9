/*
 * Wraps an inflated text view in a shimmer layout that acts as a loading placeholder. While the
 * shimmer runs, the text is hidden over a loading background. hideShimmer shows the text and makes
 * the background transparent. The XML attributes set the text appearance and the starting text.
 * The text, movement method and gravity calls are all passed on to the inner view.
 */
package com.renterio.ui.view.textfield

import app.resources.ColorResources
import app.resources.AttrResources
import app.ui.callbacks.Ids
import app.ui.callbacks.Layouts
import app.ui.callbacks.Styleables
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import theme.ThemeAttrs
import android.content.Context
import android.text.Spannable
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.facebook.shimmer.ShimmerFrameLayout

class PlumShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Found on first access. The first access comes after the inflate in init, so the inflate must
     * stay ahead of any use.
     */
    private val emojiTextViewLazy by ViewUtils.lazyFindView(Ids.etv_shimmer_text, this)
    /**
     * Cast to TextView on every access.
     */
    private val emojiTextView: TextView
        get() = emojiTextViewLazy as TextView

    init {
        inflate(context, Layouts.view_plum_shimmer_textview, this)
        // Attributes are read only when inflated from XML; a view built in code keeps the layout's
        // own text styling.
        attrs?.let {
            context.obtainStyledAttributes(attrs, Styleables.PlumShimmerTextView)
                .apply {
                    try {
                        // If pstv_style is absent, the theme's headline5 text appearance is used.
                        setTextViewStyle(
                            getResourceId(
                                Styleables.PlumShimmerTextView_pstv_style,
                                ContextThemeUtils.resolveAttrValue(
                                    context,
                                    ThemeAttrs.textAppearanceHeadline5
                                )
                            )
                        )
                        // An absent pstv_text gives null, which resolves to the String? overload
                        // and leaves the text empty.
                        setText(getString(Styleables.PlumShimmerTextView_pstv_text))
                    } finally {
                        // Recycles the TypedArray even when applying the style or the text throws.
                        recycle()
                    }
                }
        }
        // Construction ends with the loading background set and the shimmer running, so the text
        // starts hidden.
        setBackgroundColor(ContextThemeUtils.resolveColor(context, AttrResources.loadingShimmer))
        startShimmer()
    }

    private fun setTextViewStyle(@StyleRes style: Int) {
        emojiTextView.setTextAppearance(style)
    }

    fun setText(text: Spannable) {
        emojiTextView.text = text
    }

    /**
     * Undoes what startShimmer and init set: the text is shown again and the loading background is
     * cleared.
     */
    override fun hideShimmer() {
        super.hideShimmer()
        ViewUtils.show(emojiTextView)
        setBackgroundColor(context.getColor(ColorResources.transparent))
    }

    fun getText(): CharSequence {
        // Returns an empty string instead of null.
        return emojiTextView.text ?: ""
    }

    fun setText(text: String?) {
        emojiTextView.text = text
    }

    fun setMovementMethod(movementMethod: MovementMethod) {
        emojiTextView.movementMethod = movementMethod
    }

    fun setGravity(gravity: Int) {
        emojiTextView.gravity = gravity
    }

    /**
     * The text is hidden each time the shimmer starts, which matches hideShimmer showing it again.
     */
    override fun startShimmer() {
        super.startShimmer()
        ViewUtils.invisible(emojiTextView)
    }

}
