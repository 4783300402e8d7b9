/*
 * Shows a fixed-length code entry as a row of single-character cells drawn by a RecyclerView,
 * while an EditText in the inflated layout holds the typed text. Initialization inflates the
 * layout, reads the styled attributes, caps the EditText's length at the field count and creates
 * an adapter with one empty entry per field. Each text change, focus change or isError change
 * rebuilds the whole entry list from the EditText's content and passes it to the adapter, marking
 * at most one cell as activated. Callers get the text and a completeness flag through
 * inputListener.
 */
package com.renterio.ui.textfields

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.R
import com.renterio.ui.keyboard.moveCursorToEnd
import com.renterio.ui.utils.HorizontalSpacingDecorator
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.getThemedColor
import com.renterio.utilities.empty

/**
 * Index meaning no cell is activated; it can never equal a cell position, which runs from 0 to
 * numberOfFields - 1.
 */
private const val INACTIVE = -1

class PlumSecurityInputField : ConstraintLayout {
    private lateinit var assistiveText: TextView
    private lateinit var adapter: FieldsAdapter
    private lateinit var fieldsList: RecyclerView
    private lateinit var internalField: AppCompatEditText

    /**
     * Starts as the theme's error color and is replaced in initialize by
     * psif_assistive_text_color_error when that attribute is set.
     */
    private var textColorError: Int = context.getThemedColor(R.attr.errorTextColor)
    private var textColorNormal: Int = context.getThemedColor(R.attr.textColorOnLight)
    /**
     * Replaced by psif_length in initialize before the views and adapter are set up. The length
     * filter, the entry list and the completeness check all read it.
     */
    private var numberOfFields = DEFAULT_NUMBER_OF_FIELDS

    /**
     * Called after every text change with the current text, and true only when its length equals
     * numberOfFields. For example, "123" with 5 fields gives false.
     */
    var inputListener: ((String, Boolean) -> Unit)? = null
    /**
     * The setter uses the lateinit views, so it works only once initialize has run. It recolors
     * the assistive text and redraws every cell with the new error flag.
     */
    var isError: Boolean = false
        set(value) {
            field = value
            assistiveText.setTextColor(if (value) textColorError else textColorNormal)
            updateTextValues(internalField.text.toString(), internalField.hasFocus(), value)
        }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs = attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initialize(attrs = attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        // Must run before retrieveViews, so that findViewById can find the inflated children.
        inflate(context, R.layout.view_plum_security_input_field, this)

        var styleRes = IndicatorStyle.defaultStyle(context)

        val defaultTextAppearance = R.style.PlumTheme_TextAppearance_H3
        var textAppearance = defaultTextAppearance
        var textColor: ColorStateList? = null

        // In the one-argument constructor attrs is null, so every read below falls back to its
        // default.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlumSecurityInputField,
            0,
            0,
        ).run {
            styleRes = getIndicatorStyle(this)
            numberOfFields =
                getInteger(R.styleable.PlumSecurityInputField_psif_length, DEFAULT_NUMBER_OF_FIELDS)
            textAppearance = getResourceId(
                R.styleable.PlumSecurityInputField_psif_textAppearance,
                defaultTextAppearance,
            )
            textColor = getColorStateList(R.styleable.PlumSecurityInputField_android_textColor)
            textColorError =
                getColor(
                    R.styleable.PlumSecurityInputField_psif_assistive_text_color_error,
                    context.getThemedColor(R.attr.errorTextColor),
                )
            // Runs after all values are read, because the TypedArray can't be used after recycle.
            recycle()
        }

        retrieveViews()

        internalField.movementMethod = null
        // Keeps the text no longer than the number of cells, so each character has a cell.
        internalField.filters = arrayOf(InputFilter.LengthFilter(numberOfFields))

        setItemDecoration()
        setAdapter(styleRes, textAppearance, textColor)
        setInternalFieldListener()
    }

    /**
     * When an attribute is absent, heights default to dim_1 for normal and dim_2 for highlighted
     * and error. Colors default to the theme's divider, primary and error colors.
     */
    private fun getIndicatorStyle(typedArray: TypedArray): IndicatorStyle {
        val normalHeight = typedArray.getDimensionPixelSize(
            R.styleable.PlumSecurityInputField_psif_indicator_height_normal,
            typedArray.resources.getDimensionPixelSize(R.dimen.dim_1),
        )
        val highlightHeight = typedArray.getDimensionPixelSize(
            R.styleable.PlumSecurityInputField_psif_indicator_height_highlighted,
            typedArray.resources.getDimensionPixelSize(R.dimen.dim_2),
        )
        val errorHeight = typedArray.getDimensionPixelSize(
            R.styleable.PlumSecurityInputField_psif_indicator_height_error,
            typedArray.resources.getDimensionPixelSize(R.dimen.dim_2),
        )

        val normalColor = typedArray.getColor(
            R.styleable.PlumSecurityInputField_psif_indicator_color_normal,
            context.getThemedColor(R.attr.dividerColor)
        )
        val highlightColor = typedArray.getColor(
            R.styleable.PlumSecurityInputField_psif_indicator_color_highlight,
            context.getThemedColor(R.attr.colorPrimary)
        )
        val errorColor = typedArray.getColor(
            R.styleable.PlumSecurityInputField_psif_indicator_color_error,
            context.getThemedColor(R.attr.errorTextColor)
        )

        return IndicatorStyle(
            normalHeight,
            highlightHeight,
            errorHeight,
            normalColor,
            highlightColor,
            errorColor,
        )
    }

    private fun retrieveViews() {
        assistiveText = findViewById(R.id.tv_assistive)
        fieldsList = findViewById(R.id.rv_input_fields)
        internalField = findViewById(R.id.edit)
    }

    private fun setItemDecoration(
        horizontalSpace: Int = resources.getDimensionPixelSize(R.dimen.dim_8)
    ) {
        val itemDecoration = HorizontalSpacingDecorator(0, horizontalSpace)
        fieldsList.addItemDecoration(itemDecoration)
    }

    private fun setAdapter(styleRes: IndicatorStyle, textAppearance: Int, textColor: ColorStateList?) {
        // Every cell gets the measured width of a sample text view in the same text appearance, so
        // all cells share one fixed width.
        val dimensionView: AppCompatTextView =
            measureAppropriateDimension(textAppearance)
        adapter = FieldsAdapter(
            items = initializeInputList(numberOfFields),
            itemWidth = dimensionView.measuredWidth,
            indicatorStyle = styleRes,
            textAppearance = textAppearance,
            textColor = textColor
        )
        fieldsList.adapter = adapter
    }

    /**
     * Starts with numberOfFields empty entries, so the cells are drawn before any input arrives.
     */
    private fun initializeInputList(numberOfFields: Int) =
        mutableListOf<FieldEntry>().apply {
            repeat(numberOfFields) {
                add(FieldEntry(String.empty()))
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun setInternalFieldListener() {
        // Passes the touch to the view's default handling and calls performClick. It then moves
        // the cursor to the end, so new typing always appends after the last character. Returning
        // true consumes the event.
        internalField.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            view.onTouchEvent(motionEvent)
            view.performClick()
            internalField.moveCursorToEnd()
            true
        }
        internalField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // empty
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Reads the focus state at the moment of change, so typing while focused
                    // highlights the next empty cell.
                    val hasFocus = internalField.hasFocus()
                    val text = charSequence.toString()
                    updateTextValues(text, hasFocus, isError)
                    inputListener?.let { it(text, text.length == numberOfFields) }
                }

                override fun afterTextChanged(editable: Editable?) {
                    // empty
                }
            },
        )
        // Redraws on focus changes so the activated cell appears when focus is gained and
        // disappears when it is lost.
        internalField.setOnFocusChangeListener { v, hasFocus ->
            (v as? EditText)?.let {
                val text = it.text.toString()
                updateTextValues(text, hasFocus, isError)
            }
        }
    }

    /**
     * Builds a fresh list on each call. Cells beyond the text get a null character. For example,
     * "12" with focus and 5 fields fills cells 0 and 1, activates cell 2 and leaves cells 3 and 4
     * empty.
     */
    private fun updateTextValues(text: String?, hasFocus: Boolean, isError: Boolean) {
        val items = mutableListOf<FieldEntry>()

        val activatedPosition = getActivatedFieldIndex(text, hasFocus)

        repeat(numberOfFields) {
            val char = text?.getOrNull(it)?.toString()
            items += FieldEntry(char, it == activatedPosition, isError)
        }
        adapter.setItems(items)
    }

    /**
     * Returns the index of the next empty cell only while focused and not yet full. "12345" with 5
     * fields gives INACTIVE, as does any text when unfocused. Null text passes the length check
     * but still yields INACTIVE, while "" yields 0.
     */
    private fun getActivatedFieldIndex(
        text: CharSequence?,
        hasFocus: Boolean,
    ) = if ((text ?: "").length < numberOfFields && hasFocus) {
        text?.length ?: INACTIVE
    } else {
        INACTIVE
    }

    /**
     * Measures one "9" with 10dp side padding and 16dp bottom padding. The top padding is taken
     * from this layout's own paddingTop. measure(0, 0) passes UNSPECIFIED in both directions, so
     * the view takes its wrap-content size.
     */
    private fun measureAppropriateDimension(textAppearance: Int): AppCompatTextView {
        val textView = AppCompatTextView(context)
        val horizontalPadding = 10.dpToPx(context)
        val bottomPadding = 16.dpToPx(context)
        textView.setPadding(horizontalPadding, paddingTop, horizontalPadding, bottomPadding)
        textView.setTextAppearance(textAppearance)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        textView.text = "9"
        textView.measure(0, 0)
        return textView
    }

    fun setAssistiveText(text: String?) {
        // A null argument leaves the previously shown text unchanged.
        text?.let { assistiveText.text = it }
    }

    fun setAssistiveTextVisibility(isVisible: Boolean) {
        assistiveText.isVisible = isVisible
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        internalField.setOnEditorActionListener(listener)
    }

    /**
     * Also disables the EditText and its clickability, because the EditText, not this layout,
     * receives touches and input.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        internalField.isEnabled = enabled
        internalField.isClickable = enabled
    }

    /**
     * Reads from the EditText, which is the source of the cells' content.
     */
    fun getText(): String = internalField.text.toString()

    fun clearText() {
        // Clearing fires onTextChanged, so the cells redraw and inputListener receives an empty
        // string with false.
        internalField.text?.clear()
    }
}
