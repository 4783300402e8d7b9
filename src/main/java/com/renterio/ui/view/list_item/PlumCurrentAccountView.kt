/*
 * Builds a selectable account row with a title, an account number, a balance and a radio button
 * from a layout resource. Each of the three constructors calls init, which inflates the layout and
 * then applies the pcav_ text, text styles and radio tint; select and deselect set only the radio
 * button's checked state. setEnabled and setClickable pass their flag on to the four children, and
 * disabling also repaints them in grey.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.AttrResources
import app.resources.ColorResources
import theme.ThemeAttrs
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.lazyFindView
import app.ui.util.resolveResourceId

class PlumCurrentAccountView : ConstraintLayout {

    companion object {
        /**
         * Passed to obtainStyledAttributes as both the default style attribute and the default
         * style resource; 0 means neither supplies values, so only the XML attributes and the
         * theme do.
         */
        const val DEFAULT_VALUE = 0
    }

    interface PlumCurrentAccountListener

    private var plumCurrentAccountListener: PlumCurrentAccountListener? = null

    private val currentAccountTitleView = lazyFindView<TextView>(ViewIdResources.tv_account_title, this)
    private val currentAccountNumberView = lazyFindView<TextView>(ViewIdResources.tv_account_number, this)
    private val currentAccountBalanceView = lazyFindView<TextView>(ViewIdResources.tv_account_value, this)
    private val currentAccountRadioButtonView = lazyFindView<RadioButton>(ViewIdResources.rb_account_selection, this)

    private val currentAccountBalance get() = currentAccountBalanceView.value
    private val currentAccountNumber get() = currentAccountNumberView.value
    private val currentAccountRadioButton get() = currentAccountRadioButtonView.value
    private val currentAccountTitle get() = currentAccountTitleView.value

    /**
     * With no attribute set, init still runs; unless the theme supplies them, the getString calls
     * return null, so title and balance show no text, while styles and radio tint use their
     * defaults.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * defStyleAttr reaches only the superclass; init reads this view's attributes with
     * DEFAULT_VALUE instead.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Takes a color resource id, which ContextCompat.getColorStateList turns into the radio
     * button's tint list.
     */
    private fun setRadioColor(color: Int) {
        currentAccountRadioButton.buttonTintList = ContextCompat.getColorStateList(context, color)
    }

    fun select() {
        currentAccountRadioButton.isChecked = true
    }

    fun init(attrs: AttributeSet?) {
        inflate(context, LayoutResources.view_plum_current_account, this)
        currentAccountRadioButton.setOnClickListener {
            plumCurrentAccountListener?.let { }
        }

        val attributes =
            context.obtainStyledAttributes(
                attrs,
                StyleableResources.PlumCurrentAccountView,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )

        setCurrentAccountTitle(attributes.getString(StyleableResources.PlumCurrentAccountView_pcav_account_title))
        // Each style attribute falls back to a ThemeAttrs value, so setTextAppearance is called
        // even when no style is set in XML.
        setCurrentAccountTitleStyle(
            attributes.getResourceId(
                StyleableResources.PlumCurrentAccountView_pcav_account_title_style,
                ThemeAttrs.textAppearanceSubtitle1
            )
        )

        setCurrentAccountNumber(attributes.getString(StyleableResources.PlumCurrentAccountView_pcav_account_number))
        setCurrentAccountNumberStyle(
            attributes.getResourceId(
                StyleableResources.PlumCurrentAccountView_pcav_account_number_style,
                ThemeAttrs.textAppearanceBody2
            )
        )

        setCurrentAccountBalance(attributes.getString(StyleableResources.PlumCurrentAccountView_pcav_account_balance))
        setCurrentAccountBalanceStyle(
            attributes.getResourceId(
                StyleableResources.PlumCurrentAccountView_pcav_account_balance_style,
                ThemeAttrs.textAppearanceSubtitle1
            )
        )

        // The default tint comes from resolving the controlTertiary theme attribute to a resource
        // id.
        setRadioColor(
            attributes.getResourceId(
                StyleableResources.PlumCurrentAccountView_pcav_radio_color,
                context.resolveResourceId(AttrResources.controlTertiary)
            )
        )
        // Must stay the last access to attributes; the TypedArray cannot be read once recycled.
        attributes.recycle()
    }

    fun deselect() {
        currentAccountRadioButton.isChecked = false
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        currentAccountTitle.isClickable = clickable
        currentAccountRadioButton.isClickable = clickable
        currentAccountBalance.isClickable = clickable
        currentAccountNumber.isClickable = clickable
    }

    fun setCurrentAccountBalance(balance: String?) {
        currentAccountBalance.text = balance
    }

    fun setCurrentAccountBalanceStyle(resourceId: Int) {
        currentAccountBalance.setTextAppearance(resourceId)
    }

    /**
     * A null number leaves the current text, e.g. the layout's own, in place, whereas the title
     * and balance setters accept null and clear their text.
     */
    fun setCurrentAccountNumber(number: String?) {
        number?.let { currentAccountNumber.text = it }
    }

    fun setCurrentAccountNumberStyle(resourceId: Int) {
        currentAccountNumber.setTextAppearance(resourceId)
    }

    fun setCurrentAccountTitle(text: String?) {
        currentAccountTitle.text = text
    }

    fun setCurrentAccountTitleStyle(resourceId: Int) {
        currentAccountTitle.setTextAppearance(resourceId)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        currentAccountTitle.isEnabled = enabled
        currentAccountRadioButton.isEnabled = enabled
        currentAccountBalance.isEnabled = enabled
        currentAccountNumber.isEnabled = enabled

        // Only the disabled branch changes colors: enabling again restores the enabled flags but
        // leaves the grey_light text, smoke_dark radio tint and smoke_light background until other
        // code resets them.
        if (!enabled) {
            val tintColor = ContextCompat.getColor(context, ColorResources.grey_light)
            currentAccountTitle.setTextColor(tintColor)
            currentAccountRadioButton.setTextColor(tintColor)
            currentAccountBalance.setTextColor(tintColor)
            currentAccountNumber.setTextColor(tintColor)
            currentAccountRadioButton.buttonTintList =
                ContextCompat.getColorStateList(context, ColorResources.smoke_dark)
            setBackgroundColor(ContextCompat.getColor(context, ColorResources.smoke_light))
        }
    }

    /**
     * Stores the listener in plumCurrentAccountListener, the field the radio button's click
     * handler reads.
     */
    fun setOnPlumCurrentAccountRadioButtonListener(plumCurrentAccountListener: PlumCurrentAccountListener) {
        this.plumCurrentAccountListener = plumCurrentAccountListener
    }
}
