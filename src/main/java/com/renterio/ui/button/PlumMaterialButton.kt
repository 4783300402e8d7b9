/*
 * Extends MaterialButton with a centered-loading state that can be switched back to a normal
 * call-to-action state. The constructor reads the initial state, text and tint from XML, and
 * setState routes to the matching private method. Entering loading saves the current text and
 * tint, greys out and disables the button, and shows a loader. Returning to the call-to-action
 * state restores the saved values, and colors set while loading go into the saved tint.
 */
package com.renterio.ui.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.renterio.ui.R

/**
 * plum material button handles 2 states
 *  1. [PlumMaterialButtonState.CTA_VIEW] -  same as [MaterialButton]
 *  2. [PlumMaterialButtonState.CENTER_LOAD_VIEW] - handles center loading state with a progress indicator
 *
 */
open class PlumMaterialButton : MaterialButton {

    /**
     * Text shown again when loading ends.
     */
    private var buttonText = ""
    private var buttonState = PlumMaterialButtonState.CTA_VIEW
    /**
     * Tint restored on leaving loading. It stays unset for a view built without attrs until it
     * first enters loading.
     */
    private lateinit var defaultColor: ColorStateList

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The parsed state is only stored. No loading visuals are applied here.
        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlumMaterialButton,
            ).apply {
                buttonState = PlumMaterialButtonState.from(
                    getInt(
                        R.styleable.PlumMaterialButton_pmb_view_state,
                        PlumMaterialButtonState.CTA_VIEW.type
                    )
                )
                buttonText = text.toString()
                defaultColor = backgroundTintList!!
                recycle()
            }
        }
    }

    fun setState(ctaViewType: PlumMaterialButtonState = PlumMaterialButtonState.CTA_VIEW) {
        when (ctaViewType) {
            PlumMaterialButtonState.CTA_VIEW -> setStateToCTA()
            PlumMaterialButtonState.CENTER_LOAD_VIEW -> setStateToLoading()
        }
    }

    private fun setStateToCTA() {
        buttonState = PlumMaterialButtonState.CTA_VIEW
        isEnabled = true
        // Guards the lateinit read, which would throw if no tint was ever saved.
        if (::defaultColor.isInitialized) backgroundTintList = defaultColor
        hideProgress(buttonText)
    }

    private fun setStateToLoading() {
        // A repeated loading call must not save the loading text and the smoke_mid tint as the
        // values to restore.
        val wasLoading = buttonState == PlumMaterialButtonState.CENTER_LOAD_VIEW
        buttonState = PlumMaterialButtonState.CENTER_LOAD_VIEW
        if (!wasLoading) buttonText = text.toString()
        if (!wasLoading) defaultColor = backgroundTintList!!
        backgroundTintList =
            ContextCompat.getColorStateList(
                context,
                R.color.smoke_mid
            )
        isEnabled = false
        showProgress {
            progressColor = ContextCompat.getColor(context, R.color.grey_light)
            // progress gravity value used for the centered loader
            gravity = 2
        }
    }

    /**
     * While loading, the tint is only saved, so setStateToCTA applies it later instead of
     * replacing the loading tint now.
     */
    fun setPlumMaterialButtonColorStateList(colorStateList: ColorStateList) {
        when (buttonState) {
            PlumMaterialButtonState.CTA_VIEW -> backgroundTintList = colorStateList
            PlumMaterialButtonState.CENTER_LOAD_VIEW -> defaultColor = colorStateList
        }
    }

    fun setPlumMaterialButtonColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setPlumMaterialButtonTextColor(color: Int) {
        setTextColor(color)
    }

    enum class PlumMaterialButtonState(var type: Int = 100) {
        CTA_VIEW(100),
        CENTER_LOAD_VIEW(101),
        ;

        companion object {
            /**
             * Maps a stored type back to a state. For example, 101 gives CENTER_LOAD_VIEW, and an
             * unknown value makes first throw NoSuchElementException.
             */
            fun from(findValue: Int): PlumMaterialButtonState =
                values().first { it.type == findValue }
        }
    }
}
