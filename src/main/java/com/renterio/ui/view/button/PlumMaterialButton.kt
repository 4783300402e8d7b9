/*
 * Extends MaterialButton with two modes: a normal call-to-action look and a loading look in which
 * the label is replaced by a spinning circular progress drawable. setState switches between them.
 * Entering loading saves the label and background tint so that returning to CTA_VIEW can restore
 * both. The running drawable is registered in DrawableAnimationHelper together with an
 * attach-state listener so it can be released later. Detaching from the window releases the
 * drawable and, while still loading, writes the saved text back.
 */
package com.renterio.ui.view.button

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import colorutils.Badges
import com.google.android.material.button.MaterialButton
import com.renterio.ui.view.button.PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
import com.renterio.ui.view.button.PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
import app.resources.AttrResources
import app.ui.attrs2.DrawableAnimationHelper
import app.ui.attrs2.DrawableViewData
import app.ui.attrs2.ExtendedViewState
import app.ui.attrs2.LocaleUpperCaseTransformation
import app.ui.attrs2.PaddedImageSpan
import app.ui.attrs2.PlumMaterialButtonAttrs
import app.ui.attrs2.TextViewDrawableCallback
import textcase.CapsTransformation
import app.ui.util.ContextThemeUtils

class PlumMaterialButton : MaterialButton {
    // constructors

    constructor(context: Context) : super(context) {
        // Property initializers run before these constructor bodies, so the state, text and tint
        // set in initAttributes are not overwritten by the defaults declared below.
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initAttributes(attrs)
    }

    /**
     * Runs after super, so text and backgroundTintList already hold the XML values, and they
     * become the baseline that setState(CTA_VIEW) restores. backgroundTintList must be non-null
     * here or the !! throws.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, PlumMaterialButtonAttrs.PlumMaterialButton, 0, 0
        )
        val type =
            typedArray.getInt(
                PlumMaterialButtonAttrs.PlumMaterialButton_pmb_view_state,
                CTA_VIEW.type
            )
        // The attribute must be 100 or 101 or first throws; a missing attribute gives CTA_VIEW.
        state = PlumMaterialButtonState.values().first { it.type == type }
        originalText = text.toString()
        defaultColor = backgroundTintList!!
        typedArray.recycle()
    }

    var originalText = ""
    private lateinit var defaultColor: ColorStateList

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The text is copied before releaseDrawable, and that copy is restored while loading.
        val originalText = originalText
        DrawableAnimationHelper.releaseDrawable(this)
        if (state == CENTER_LOAD_VIEW) {
            text = originalText
        }
        removeOnAttachStateChangeListener(DrawableAnimationHelper.attachStateListener)
    }

    /**
     * While loading, the colour is stored for the later return to CTA_VIEW instead of replacing
     * the loading tint.
     */
    fun setPlumMaterialButtonColorStateList(colorStateList: ColorStateList) {
        when (state) {
            CTA_VIEW -> backgroundTintList = colorStateList
            CENTER_LOAD_VIEW -> defaultColor = colorStateList
        }
    }

    fun setPlumMaterialButtonTextColor(color: Int) {
        setTextColor(color)
    }

    private var state = CTA_VIEW

    /**
     * Calling with no argument returns the button to CTA_VIEW.
     */
    fun setState(ctaViewType: PlumMaterialButtonState = CTA_VIEW) {
        when (ctaViewType) {
            CTA_VIEW -> {
                state = CTA_VIEW
                isEnabled = true
                backgroundTintList = defaultColor
                val originalText = originalText
                DrawableAnimationHelper.releaseDrawable(this)
                text = originalText
                removeOnAttachStateChangeListener(DrawableAnimationHelper.attachStateListener)
            }
            CENTER_LOAD_VIEW -> {
                // Saving only when coming from CTA_VIEW keeps a second loading call from
                // overwriting the saved label with the spinner's single-space text.
                if (state == CTA_VIEW) {
                    originalText = text.toString()
                    defaultColor = backgroundTintList!!
                }
                state = CENTER_LOAD_VIEW
                backgroundTintList = Badges.getColorStateList(
                    context,
                    ContextThemeUtils.resolveResourceId(
                        context,
                        AttrResources.backgroundSecondary
                    )
                )
                this.isEnabled = false

                // Replaces the button text with an animated circular progress drawable
                val progressParams: ExtendedViewState.() -> Unit = {
                    progressColor = this@PlumMaterialButton.currentTextColor
                    gravity = DEFAULT_GRAVITY
                }
                val params = ExtendedViewState()
                params.progressParams()
                context.resources
                val progressColor = params.progressColor
                // An empty array leaves the drawable's own colour scheme in place.
                val colors = if (progressColor != null) intArrayOf(progressColor) else IntArray(0)
                val drawable = CircularProgressDrawable(context)
                drawable.setStyle(CircularProgressDrawable.DEFAULT)
                if (colors.isNotEmpty()) {
                    drawable.setColorSchemeColors(*colors)
                }
                // -1 marks an unset value, keeping the drawable's own radius and stroke width.
                if (params.radius != -1) {
                    drawable.centerRadius = params.radius.toFloat()
                }
                if (params.strokeWidth != -1) {
                    drawable.strokeWidth = params.strokeWidth.toFloat()
                }
                // The sum is truncated before doubling; radius 7.5 and stroke 2.5 give 10 and a 20
                // by 20 bound, while 7.4 and 2.5 give 9 and 18.
                val diameter = (drawable.centerRadius + drawable.strokeWidth).toInt() * 2
                drawable.setBounds(0, 0, diameter, diameter)
                context.resources
                val gravity = params.gravity
                // Releasing a drawable already registered for this button keeps two animations
                // from being tracked for the same view.
                if (DrawableAnimationHelper.activeViews.containsKey(this)) {
                    DrawableAnimationHelper.releaseDrawable(this)
                }
                if (transformationMethod?.javaClass?.name == "android.text.method.AllCapsTransformationMethod" ||
                    transformationMethod is CapsTransformation
                ) {
                    transformationMethod = LocaleUpperCaseTransformation(context)
                }
                var textMargin = params.textMargin
                // An unset margin falls back to 10dp in pixels, for example 30 px at density 3.
                if (textMargin == -1) {
                    textMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        context.resources.displayMetrics
                    ).toInt()
                }
                val drawableSpan = PaddedImageSpan(drawable, useTextAlpha = false)
                // The text is always one space covered by the span. Gravity 0 pads after the
                // image, 1 pads before it, and 2 adds no padding. Since DEFAULT_GRAVITY is 0, this
                // call takes the first branch.
                val spannable = when (gravity) {
                    0 -> {
                        drawableSpan.paddingEnd = textMargin
                        SpannableString(" ").apply {
                            setSpan(drawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    1 -> {
                        drawableSpan.paddingStart = textMargin
                        SpannableString(" ").apply {
                            setSpan(drawableSpan, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    2 -> SpannableString(" ").apply {
                        setSpan(drawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    else -> throw IllegalArgumentException("Please set the correct gravity")
                }
                text = spannable
                addOnAttachStateChangeListener(DrawableAnimationHelper.attachStateListener)
                val callback = TextViewDrawableCallback(this)
                // The helper's map is what releaseDrawable and the attach listener look up. The
                // drawable reports its invalidations to the callback, which is built around this
                // button.
                DrawableAnimationHelper.activeViews[this] = DrawableViewData(drawable, callback)
                drawable.callback = callback
                drawable.start()
                drawable.start()
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

    /**
     * The type integers are the values stored in the pmb_view_state attribute.
     */
    enum class PlumMaterialButtonState(
        var type: Int = 100
    ) {
        CTA_VIEW(100),
        CENTER_LOAD_VIEW(101);

        companion object
    }

    companion object {
        /**
         * Selects the first branch of the gravity switch in setState, placing the spinner with
         * padding after it.
         */
        const val DEFAULT_GRAVITY = 0 // START
    }
}
