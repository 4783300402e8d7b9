/*
 * A checkbox row with a title, an optional emoji icon and assistive text whose colour reflects a
 * normal, warning or error state. XML attributes are read once in initAttributes, which only the
 * two constructors that receive an AttributeSet call. After that, public setters change the text,
 * style, links and checked state. Enabling or disabling the row swaps its background colour and
 * whether the checkbox accepts clicks. Check changes reach callers through the nested
 * OnCheckChangedListener interface.
 */
package com.renterio.ui.view.checkboxfield

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.res.StyleableRes
import com.renterio.ui.view.checkboxfield.databinding.ViewPlumCheckBoxBinding
import androidx.core.content.ContextCompat
import viewbinding.ViewBindingDelegate
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DrawableRes
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils.resolveAttrValue
import app.ui.util.ContextThemeUtils.resolveDataValue
import app.ui.util.setClickableLinks

class PlumCheckBoxView : ConstraintLayout {
    private val binding by ViewBindingDelegate(ViewPlumCheckBoxBinding::class.java, this)

    enum class AssistiveTextState(val value: Int) { NORMAL(0), WARNING(1), ERROR(2) }

    /**
     * This constructor skips initAttributes, so the NORMAL assistive style and the enabled
     * background colour are never applied.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        // run makes the TypedArray the receiver for every read below, and recycle at the end
        // releases it once all values are taken.
        context.obtainStyledAttributes(attrs, StyleableRes.PlumCheckboxView, 0, 0).run {
            setTitle(getString(StyleableRes.PlumCheckboxView_pcbv_title))
            setAssistiveText(getString(StyleableRes.PlumCheckboxView_pcbv_assistive_text))
            // An attribute value of 2 maps to values()[2], which is ERROR, while a value of 3 or
            // more would be out of range and throw.
            setAssistiveTextState(
                getInt(
                    StyleableRes.PlumCheckboxView_pcbv_assistive_text_state,
                    -1
                ).let { index ->
                    // A negative index means the attribute is unset
                    if (index >= 0) AssistiveTextState.values()[index] else AssistiveTextState.NORMAL
                })
            val emoji = getString(StyleableRes.PlumCheckboxView_pcbv_emoji)
            // When no drawable is given, the icon falls back to circle_icon_smoke.
            val iconDrawable = getResourceId(StyleableRes.PlumCheckboxView_pcbv_background_drawable, DrawableRes.circle_icon_smoke)

            binding.peivIcon.setEmojiText(emoji)
            binding.peivIcon.setBackgroundDrawable(iconDrawable)

            // The icon's background is set even when it is hidden, so a later emoji would appear
            // on the configured drawable.
            binding.peivIcon.visibility = if (emoji.isNullOrBlank()) View.GONE else View.VISIBLE

            // setEnabled runs with true when the attribute is absent, and that call sets the
            // initial background colour.
            setChecked(getBoolean(StyleableRes.PlumCheckboxView_pcbv_checked, false))
            setEnabled(getBoolean(StyleableRes.PlumCheckboxView_pcbv_enabled, true))
            recycle()
        }
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setAssistiveText(assistiveText: String?) {
        binding.tvText.text = assistiveText
        // A null, empty or blank-only text collapses the view, so it takes no space in the layout.
        binding.tvText.visibility = if (assistiveText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun setAssistiveTextState(state: AssistiveTextState) {
        when (state) {
            AssistiveTextState.NORMAL -> applyAssistiveTextStyle(ThemeAttrs.textAppearanceCaption, ColorResources.text_color_on_surface_selector)
            AssistiveTextState.WARNING -> applyAssistiveTextStyle(ThemeAttrs.textAppearanceCaption, ColorResources.text_warning_selector)
            AssistiveTextState.ERROR -> applyAssistiveTextStyle(ThemeAttrs.textAppearanceCaption, ColorResources.text_error_selector)
        }
    }

    fun applyAssistiveTextStyle(textAppearance: Int, color: Int) {
        binding.tvText.run {
            // resolveAttrValue turns the theme attribute into a style resource, and ContextCompat
            // turns the colour resource id into a colour int.
            setTextAppearance(resolveAttrValue(this@PlumCheckBoxView.context, textAppearance))
            setTextColor(ContextCompat.getColor(this@PlumCheckBoxView.context, color))
        }
    }

    fun setAssistiveTextLinks(
        linkColor: Int,
        clickHighlightColor: Int,
        vararg links: Pair<String, () -> Unit>
    ) {
        // Each pair links a piece of the assistive text to the action it runs on click.
        binding.tvText.setClickableLinks(linkColor, clickHighlightColor, *links)
    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener) {
        // Adding a listener replaces any earlier one on the checkbox. CompoundButton also calls it
        // when setChecked changes the state from code.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> listener.onChecked(isChecked) }
    }

    fun setChecked(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }

    /**
     * The checkbox's own enabled state is left as is; only its clickability follows the row's
     * enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            setBackgroundColor(resolveDataValue(context, AttrResources.controlDisabledPrimary))
        } else {
            setBackgroundColor(resolveDataValue(context, AttrResources.backgroundPrimary))
        }
        binding.checkBox.isClickable = enabled
    }

    interface OnCheckChangedListener {
        fun onChecked(checked: Boolean)
    }
}
