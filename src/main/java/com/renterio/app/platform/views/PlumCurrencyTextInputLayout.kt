/*
 * Lays out a currency amount field whose start icon is a euro or pound sign, chosen from
 * CurrencyConfig.currency. On attach it finds the nested TextInputEditText, registers a
 * CurrencyTextWatcher on it and keeps the cursor at the end on touch. After each text change the
 * watcher passes the parsed amount to the doAfterTextChanged callback, and checkState then
 * restyles the field. Blank or "0" text gets the placeholder colour and a transparent end icon,
 * while other text gets the regular colour and tint. The end icon resets the field to "0", and its
 * click listener is removed or restored shortly after each state change.
 */
package com.renterio.app.platform.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.utils.toSafeString
import com.renterio.ui.keyboard.moveCursorToEnd
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.parseTintMode
import com.renterio.utilities.Currencies
import app.core2.CurrencyConfig
import android.content.res.ColorStateList

class PlumCurrencyTextInputLayout : TextInputLayout {

    /**
     * The setter forwards the flag, so the watcher either fully reformats input or only strips
     * leading zeros; initialize sets it from the layout attribute and defaults to true.
     */
    var isTextFormattingEnabled: Boolean = true
        set(value) {
            field = value
            textWatcher.shouldFormatText = value
        }

    /**
     * Starts as the theme's textMainColour and is replaced on each attach by the field's current
     * colour; regularValue restores it.
     */
    private var regularTextColor: Int

    /**
     * When no placeholder colour attribute is given, placeholder state leaves the text colour
     * unchanged.
     */
    private var placeholderColor: ColorStateList? = null

    private var endIconTint: ColorStateList? = null

    private var doAfterTextChangedListener: ((value: String, textIsEmpty: Boolean) -> Unit)? = null

    private val transparentStateList =
        ResourcesCompat.getColorStateList(resources, R.color.transparent, context.theme)

    /**
     * Before attach, editText is null, so only the callback runs and no restyling happens.
     */
    private val textWatcher =
        CurrencyTextWatcher(
            afterTextChangedListener = { value, textIsEmpty ->
                doAfterTextChangedListener?.invoke(value, textIsEmpty)
                editText?.let {
                    checkState(it)
                }
            }
        )

    private val endIconListener = View.OnClickListener {
        // Writing "0" goes through the watcher and then checkState, which treats "0" as empty and
        // switches to placeholder state.
        editText?.setText("0")
        editText.moveCursorToEnd()
    }

    @JvmField
    var editText: TextInputEditText? = null

    constructor(context: Context) : super(context) {
        this.regularTextColor = context.getThemedColor(R.attr.textMainColour)
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.regularTextColor = context.getThemedColor(R.attr.textMainColour)
        initialize(attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.regularTextColor = context.getThemedColor(R.attr.textMainColour)
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlumCurrencyTextInputLayout,
                0,
                0
            )

        isTextFormattingEnabled =
            attributes.getBoolean(
                R.styleable.PlumCurrencyTextInputLayout_isTextFormattingEnabled,
                true
            )

        val startIconTint =
            attributes.getColorStateList(
                R.styleable.PlumCurrencyTextInputLayout_startIconTint
            )

        endIconTint =
            attributes.getColorStateList(
                R.styleable.PlumCurrencyTextInputLayout_endIconTint
            )

        val startIconTintMode =
            attributes.getInt(
                R.styleable.PlumCurrencyTextInputLayout_startIconTintMode,
                9
            )

        placeholderColor =
            attributes.getColorStateList(
                R.styleable.PlumCurrencyTextInputLayout_placeholderTextColor
            )

        attributes.recycle()

        setupStartIcon(startIconTintMode, startIconTint)

        setEndIconOnClickListener(endIconListener)
    }

    private fun setupStartIcon(startIconTintMode: Int, startIconTint: ColorStateList?) {
        val drawable = when (CurrencyConfig.currency) {

            Currencies.EUR -> {
                R.drawable.ic_euro
            }

            else -> {
                R.drawable.ic_pound
            }
        }

        setStartIconDrawable(drawable)
        setStartIconTintList(null)
        // The tint list is cleared, the mode is applied with SRC_ATOP as fallback, and then the
        // attribute's tint is set, so an absent tint leaves the icon untinted.
        setStartIconTintMode(parseTintMode(startIconTintMode, PorterDuff.Mode.SRC_ATOP))
        setStartIconTintList(startIconTint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val textField = findTextInputEditText()
        textField?.let {
            // The colour is read before checkState can switch the field to the placeholder colour.
            regularTextColor = textField.currentTextColor
            updateTextWatcher(it)
            checkState(it)
        }
        editText = textField
    }

    private fun updateTextWatcher(editText: TextInputEditText) {
        textWatcher.editText = editText
        // Removing before adding keeps a single registration when the view is attached again.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
        // The touch is still handled and clicked, then the cursor moves to the end and returning
        // true consumes the event, so the caret cannot stay mid-text.
        editText.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
            v.performClick()
            editText.moveCursorToEnd()
            true
        }
    }

    private fun findTextInputEditText(): TextInputEditText? {
        // Only grandchildren are searched: children that are ViewGroups, then their children,
        // returning the first TextInputEditText found.
        children.mapNotNull { it as? ViewGroup }
            .flatMap {
                it.children
            }
            .forEach {
                if (it is TextInputEditText) {
                    return it
                }
            }
        return null
    }

    private fun checkState(editText: TextInputEditText) {
        // Only the custom end icon mode is handled; other modes are left untouched
        if (endIconMode != TextInputLayout.END_ICON_CUSTOM) return

        val text = editText.text.toSafeString()

        // The zero placeholder counts as empty, matching the end-icon reset.
        val textIsEmpty = text.isBlank() || text == ZERO_PLACEHOLDER_VALUE

        // For example, "0" or "  " gives placeholder state, while "0.5" gives regular state.
        if (textIsEmpty) {
            placeholderValue(editText)
        } else {
            regularValue()
        }
    }

    private fun placeholderValue(editText: TextInputEditText) {
        setEndIconTintList(transparentStateList)
        placeholderColor?.let { editText.setTextColor(it) }
        // Both state methods post their listener swap with the same delay, so the swap posted last
        // runs last.
        postDelayed({
            setEndIconOnClickListener(null)
        }, LISTENER_REMOVAL__DELAY)
    }

    private fun regularValue() {
        setEndIconTintList(endIconTint)
        editText?.setTextColor(regularTextColor)
        postDelayed({
            setEndIconOnClickListener(endIconListener)
        }, LISTENER_REMOVAL__DELAY)
    }

    /**
     * Replaces any earlier callback, which receives the watcher's Double as text and whether it
     * equals 0.0, for example "12.5" and false.
     */
    fun doAfterTextChanged(doAfter: (String, Boolean) -> Unit) {
        doAfterTextChangedListener = doAfter
    }
}
