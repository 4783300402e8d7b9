/*
 * Shows a short code as a row of cells while one edit text holds the text that is actually typed.
 * The constructor resolves theme colors and then inflates the layout. It reads the XML attributes
 * into an IndicatorStyle, a cell count and text styling, and passes them to a FieldAdapter that
 * drives the RecyclerView. Touch, text and focus events on the edit text go to helper objects that
 * are built with this view. updateIndicators rebuilds every cell from a code string. All lateinit
 * views exist only after initView, so the setters must not run before construction ends.
 */
package com.renterio.ui.view.textfield

import listeners.FocusChangeListener
import app.resources.AttrResources
import app.resources.DimenResources
import app.ui.callbacks.FieldAdapter
import app.ui.callbacks.FieldEntry
import app.ui.callbacks.Ids
import app.ui.callbacks.Layouts
import app.ui.callbacks.SecurityInputTextWatcher
import app.ui.callbacks.Styleables
import app.ui.callbacks.ViewTouchListener
import app.ui.util.ContextThemeUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeAttrs

class PlumSecurityInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // These fields will be initialized in `initView`
    private lateinit var fieldsList: RecyclerView
    private lateinit var assistiveText: TextView
    /**
     * Holds the typed code. getText reads it, and setError redraws the cells from its current text
     * and focus.
     */
    internal lateinit var internalField: AppCompatEditText
    private lateinit var adapter: FieldAdapter

    /**
     * Set through setInputListener and returned by getInputListener; the setter's parameter names
     * label the two values code and complete.
     */
    internal var inputListener: ((String, Boolean) -> Unit)? = null
    /**
     * A var because init first takes the theme's error color and initView may then replace it with
     * psif_assistive_text_color_error.
     */
    @ColorInt private var errorColor: Int = 0
    /**
     * Comes only from the theme and is assigned once in init; setError uses it for the assistive
     * text when there is no error.
     */
    @ColorInt private val secondaryColor: Int

    /**
     * Sets the number of cells, the input length cap and the range updateIndicators walks. It
     * starts at 5 and initView replaces it with psif_length, which also falls back to 5.
     */
    var length: Int = 5
    var isError = false

    /**
     * Both colors are resolved before initView, because secondaryColor is a val that must be
     * assigned in init.
     */
    init {
        // Resolve the theme colors for the assistive text
        errorColor = ContextThemeUtils.resolveColor(context, AttrResources.textError)
        secondaryColor = ContextThemeUtils.resolveColor(context, AttrResources.textSecondary)

        initView(attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children, so the findViewById calls below
        // can find them.
        View.inflate(context, Layouts.view_plum_security_input_field, this)

        val res = context.resources
        val normalHeight = res.getDimensionPixelSize(DimenResources.dim_1)
        val highlightHeight = res.getDimensionPixelSize(DimenResources.dim_2)
        val errorHeight = res.getDimensionPixelSize(DimenResources.dim_2)
        val defaultStyle = IndicatorStyle(
            heightNormal = normalHeight,
            heightHighlighted = highlightHeight,
            heightError = errorHeight,
            colorNormal = ContextThemeUtils.resolveColor(context, AttrResources.dividerLine),
            colorHighlighted = ContextThemeUtils.resolveColor(context, AttrResources.controlPrimary),
            colorError = ContextThemeUtils.resolveColor(context, AttrResources.textError)
        )
        val defaultTextAppearance = ContextThemeUtils.resolveAttrValue(context, ThemeAttrs.textAppearanceHeadline3)

        // Zero default attr and style means only values written in the XML tag are read, and the
        // fallbacks below fill any that are missing.
        val attributes = context.obtainStyledAttributes(attrs, Styleables.PlumSecurityInputField, 0, 0)
        // Read all attributes from XML in one go
        val normal = attributes.getDimensionPixelSize(Styleables.PlumSecurityInputField_psif_indicator_height_normal, attributes.resources.getDimensionPixelSize(DimenResources.dim_1))
        val highlight = attributes.getDimensionPixelSize(Styleables.PlumSecurityInputField_psif_indicator_height_highlighted, attributes.resources.getDimensionPixelSize(DimenResources.dim_2))
        val error = attributes.getDimensionPixelSize(Styleables.PlumSecurityInputField_psif_indicator_height_error, attributes.resources.getDimensionPixelSize(DimenResources.dim_2))
        val colorNormal = attributes.getColor(Styleables.PlumSecurityInputField_psif_indicator_color_normal, ContextThemeUtils.resolveColor(context, AttrResources.dividerLine))
        val colorHighlight = attributes.getColor(Styleables.PlumSecurityInputField_psif_indicator_color_highlight, ContextThemeUtils.resolveColor(context, AttrResources.controlPrimary))
        val colorError = attributes.getColor(Styleables.PlumSecurityInputField_psif_indicator_color_error, ContextThemeUtils.resolveColor(context, AttrResources.textError))

        val fieldStyle = IndicatorStyle(normal, highlight, error, colorNormal, colorHighlight, colorError)
        // Must be read before the length filter and the initial items, since both are sized by it.
        length = attributes.getInteger(Styleables.PlumSecurityInputField_psif_length, 5)
        val textAppearance = attributes.getResourceId(Styleables.PlumSecurityInputField_psif_textAppearance, ContextThemeUtils.resolveAttrValue(context, ThemeAttrs.textAppearanceHeadline3))
        // Stays null when android:textColor is not set, and is passed to the adapter as it is.
        val textColor = attributes.getColorStateList(Styleables.PlumSecurityInputField_android_textColor)
        errorColor = attributes.getColor(Styleables.PlumSecurityInputField_psif_assistive_text_color_error, ContextThemeUtils.resolveColor(context, AttrResources.textError))

        // The TypedArray must not be read after this, so every attribute is read above.
        attributes.recycle()

        with(this) {
            // These lookups assign the lateinit fields; the view ids must exist in the inflated
            // layout.
            assistiveText = findViewById<TextView>(Ids.tv_assistive)
            fieldsList = findViewById<RecyclerView>(Ids.rv_input_fields)
            internalField = findViewById<AppCompatEditText>(Ids.edit)
        }

        internalField.movementMethod = null
        // Caps the typed text at length characters, so with length 5 a sixth character is rejected
        // and the code never has more characters than there are cells.
        internalField.filters = arrayOf(InputFilter.LengthFilter(length))

        // Starts with one blank entry per cell, so the row shows length empty cells before any
        // input.
        val initialItems = List(length) { FieldEntry("") }
        adapter = FieldAdapter(
            items = initialItems,
            style = fieldStyle,
            textAppearance = textAppearance,
            textColor = textColor
        )
        fieldsList.adapter = adapter

        internalField.setOnTouchListener(ViewTouchListener(this, 1))
        internalField.addTextChangedListener(SecurityInputTextWatcher(this))
        internalField.setOnFocusChangeListener(FocusChangeListener(this, 2))
    }

    // --- Public Setters ---

    fun setError(hasError: Boolean) {
        this.isError = hasError
        assistiveText.setTextColor(if (hasError) errorColor else secondaryColor)
        updateIndicators(internalField.text.toString(), internalField.hasFocus(), hasError)
    }

    fun getText(): String = internalField.text.toString()
    fun getInputListener(): ((String, Boolean) -> Unit)? = inputListener

    /**
     * A null argument leaves the current assistive text unchanged.
     */
    fun setAssistiveText(text: String?) { text?.let { assistiveText.text = it } }
    fun setAssistiveTextVisibility(isVisible: Boolean) { assistiveText.isVisible = isVisible }
    fun setInputListener(listener: ((code: String, complete: Boolean) -> Unit)?) { this.inputListener = listener }
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) { internalField.setOnEditorActionListener(listener) }
    /**
     * The edit text is enabled and made clickable together with the layout, so a disabled field
     * takes no typing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        internalField.isEnabled = enabled
        internalField.isClickable = enabled
    }

    // --- Internal Display Logic ---
    // One cell per position; while focused, the next empty cell is highlighted
    internal fun updateIndicators(code: String?, hasFocus: Boolean, hasError: Boolean) {
        val items = mutableListOf<FieldEntry>()
        val codeLength = code?.length ?: 0
        // With a null code, highlightIndex is null. It then equals no index, so even a focused
        // field highlights nothing.
        val highlightIndex = if (codeLength < length && hasFocus) code?.length else -1

        for (i in 0 until length) {
            // Positions past the end of the code give null, which leaves those cells empty. Any
            // characters beyond length are ignored.
            val character = code?.getOrNull(i)
            items.add(
                FieldEntry(
                    character?.toString(),
                    highlightIndex == i,
                    hasError
                )
            )
        }
        adapter.items = items
        // The whole list is replaced, so every cell is rebound and not just the ones that changed.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
