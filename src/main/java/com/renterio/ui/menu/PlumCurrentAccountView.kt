package com.renterio.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renterio.ui.R
import com.renterio.ui.utils.bind

/**
 * PlumCurrentAccountView
 * <p>
 * A widget that displays a current account.
 * </p>
 * Attributes:
 * pcav_account_title - The account title displayed as string.
 * pcav_account_title_style - The style for account title. The default style is
 * R.style.PlumTheme_TextAppearance_Subtitle1_White from PlumUI
 * pcav_account_number - The account number string that is displayed.
 * pcav_account_number_style - The style for the account number string. The default style is
 * R.style.PlumTheme_TextAppearance_Body2_White from PlumUI
 * pcav_account_balance - The account balance string
 * pcav_account_balance_style - The style for the account balance. The default style is
 * R.style.PlumTheme_TextAppearance_Subtitle1_White from PlumUI
 * pcav_radio_color - the default radio button on color.
 * </p>
 * Basic Usage<br>
 * ```
 * <com.renterio.ui.menu.PlumCurrentAccountView
 *      android:id="@+id/current_account_view"
 *      android:layout_width="match_parent"
 *      android:layout_height="92dp"
 *      android:paddingVertical="8dp"
 *      app:pcav_account_title="Account type"
 *      app:pcav_account_number="1234****567"
 *      app:pcav_account_balance="£25"
 *      app:pcav_account_title_style="@style/PlumTheme_TextAppearance_Subtitle2_White"
 *      app:pcav_account_number_style="@style/PlumTheme_TextAppearance_Body2_White"
 *      app:pcav_account_balance_style="@style/PlumTheme_TextAppearance_Subtitle2_White"
 *      app:pcav_radio_color="@color/white" /> ```
 */

class PlumCurrentAccountView : ConstraintLayout {

    /**
     * Account Selected Listener for interacting with the current account clickable RadioButton.
     */
    private var listener: PlumAccountSelectListener? = null

    /**
     * Current Account Title
     */
    private val currentAccountTitle: TextView by bind(this, R.id.tv_account_title)

    /**
     * Current Account Number
     */
    private val currentAccountNumber: TextView by bind(this, R.id.tv_account_number)

    /**
     * Current Account Balance
     */
    private val currentAccountBalance: TextView by bind(this, R.id.tv_account_value)

    /**
     * Current Account RadioButton
     */
    private val currentAccountRadioButton: RadioButton by bind(this, R.id.rb_account_selection)

    /**
     * Initiates the UI, layout and data
     */
    constructor(context: Context) : super(context) {
        // Unlike the other constructors this passes null attrs; obtainStyledAttributes still
        // returns an array, so views created in code get the default styles and white radio tint.
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(attrs)
    }

    /**
     * Initialize view components and, if present, any attributes. Attributes will override any style
     * attributes.
     *
     * @param attrs The attributes passed into the view from the Xml file. Can be NULL if no
     * attributes were present.
     */
    private fun initialize(attrs: AttributeSet? = null) {

        /**
         * Setting Layout for the current account view
         */
        inflate(context, R.layout.view_plum_current_account, this)
        // The click lambda reads listener only when it fires, so a listener set after construction
        // is still called; with none set, a tap only checks the button.
        initializeOnPlumAccountSelectListener()

        val styleable = R.styleable.PlumCurrentAccountView
        // Each attribute that is absent falls back to the default style or colour passed below,
        // matching the class documentation.
        val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        /**
         * Set Current Account Title
         */
        setCurrentAccountTitle(typedArray.getString(R.styleable.PlumCurrentAccountView_pcav_account_title))

        /**
         * Set Current Account Title Style
         */
        setCurrentAccountTitleStyle(
            typedArray.getResourceId(
                R.styleable.PlumCurrentAccountView_pcav_account_title_style,
                R.style.PlumTheme_TextAppearance_Subtitle1_White
            )
        )

        /**
         * Set Current Account Number
         */
        setCurrentAccountNumber(typedArray.getString(R.styleable.PlumCurrentAccountView_pcav_account_number))

        /**
         * Set Current Account Number Style
         */
        setCurrentAccountNumberStyle(
            typedArray.getResourceId(
                R.styleable.PlumCurrentAccountView_pcav_account_number_style,
                R.style.PlumTheme_TextAppearance_Body2_White
            )
        )

        /**
         * Set Current Account Balance
         */
        setCurrentAccountBalance(typedArray.getString(R.styleable.PlumCurrentAccountView_pcav_account_balance))

        /**
         * Set Current Account Balance Style
         */
        setCurrentAccountBalanceStyle(
            typedArray.getResourceId(
                R.styleable.PlumCurrentAccountView_pcav_account_balance_style,
                R.style.PlumTheme_TextAppearance_Subtitle1_White
            )
        )

        /**
         * Set Current Account RadioButton Color
         */
        setRadioColor(
            typedArray.getResourceId(
                R.styleable.PlumCurrentAccountView_pcav_radio_color,
                R.color.white
            )
        )

        /**
         * Clean up used resources
         */
        typedArray.recycle()
    }

    /**
     * Set the Current Account Title.
     *
     * @param text A Current Account Title [String] displayed on View
     */
    fun setCurrentAccountTitle(text: String?) {
        currentAccountTitle.text = text
    }

    /**
     * Set the Current Account Title Style.
     *
     * @param resourceId The style resource ID for a Current Account Title. If no style is provided,
     * the default style, [R.style.PlumTheme_TextAppearance_Subtitle1_White], is applied
     */
    fun setCurrentAccountTitleStyle(@StyleRes resourceId: Int) {
        // If the style defines a text colour it replaces the current one, including a colour set
        // by setDisabledStyle.
        currentAccountTitle.setTextAppearance(resourceId)
    }

    /**
     * Set the Current Account Number.
     *
     * @param number A [String] to be displayed on the View
     */
    fun setCurrentAccountNumber(number: String?) {
        // A null number leaves the previous text in place, while a null title or balance clears
        // its text.
        number?.let {
            currentAccountNumber.text = it
        }
    }

    /**
     * Set the Current Account Number Style.
     *
     * @param resourceId The style resource ID for a Current Account Number. If no style is present,
     * the default style, [R.style.PlumTheme_TextAppearance_Body2_White], is applied
     */
    fun setCurrentAccountNumberStyle(@StyleRes resourceId: Int) {
        currentAccountNumber.setTextAppearance(resourceId)
    }

    /**
     * Set the Current Account Balance.
     *
     * @param balance A Current Account Balance [String] displayed on View
     */
    fun setCurrentAccountBalance(balance: String?) {
        currentAccountBalance.text = balance
    }

    /**
     * Set the Current Account Balance Style.
     *
     * @param resourceId The style resource ID for a currentAccountBalanceView. If no style is provided,
     * the default style, [R.style.PlumTheme_TextAppearance_Subtitle1_White], is applied
     */
    fun setCurrentAccountBalanceStyle(@StyleRes resourceId: Int) {
        currentAccountBalance.setTextAppearance(resourceId)
    }

    /**
     * color is a colour resource id, possibly a selector, resolved to a ColorStateList for the
     * button tint.
     */
    private fun setRadioColor(color: Int) {
        currentAccountRadioButton.buttonTintList = ContextCompat.getColorStateList(context, color)
    }

    private fun initializeOnPlumAccountSelectListener() {
        currentAccountRadioButton.setOnClickListener {
            listener?.onAccountSelected()
        }
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    fun setOnPlumCurrentAccountRadioButtonListener(plumCurrentAccountListener: PlumAccountSelectListener) {
        listener = plumCurrentAccountListener
    }

    /**
     * Setting isChecked does not fire the click listener, so these methods never call
     * onAccountSelected.
     */
    fun unCheckRadioButton() {
        currentAccountRadioButton.isChecked = false
    }

    fun checkRadioButton() {
        currentAccountRadioButton.isChecked = true
    }

    /**
     * Children follow this view's flag; with false the radio button ignores taps, so the listener
     * is not notified.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        currentAccountTitle.isClickable = clickable
        currentAccountRadioButton.isClickable = clickable
        currentAccountBalance.isClickable = clickable
        currentAccountNumber.isClickable = clickable
    }

    /**
     * Disabling recolours the view, but enabling again only restores the enabled flags; the grey
     * text, radio tint and background stay until they are set again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        currentAccountTitle.isEnabled = enabled
        currentAccountRadioButton.isEnabled = enabled
        currentAccountBalance.isEnabled = enabled
        currentAccountNumber.isEnabled = enabled
        if (!enabled) {
            setDisabledStyle()
        }
    }

    /**
     * Change all the colors of the view for a disabled look.
     */
    private fun setDisabledStyle() {
        val color = ContextCompat.getColor(context, R.color.grey_light)
        currentAccountTitle.setTextColor(color)
        currentAccountRadioButton.setTextColor(color)
        currentAccountBalance.setTextColor(color)
        currentAccountNumber.setTextColor(color)
        currentAccountRadioButton.buttonTintList =
            ContextCompat.getColorStateList(context, R.color.smoke_dark)
        // Replaces any background drawable with a solid colour.
        setBackgroundColor(ContextCompat.getColor(context, R.color.smoke_light))
    }

    /**
     * Listener notified when the account radio button is clicked.
     */
    interface PlumAccountSelectListener {
        fun onAccountSelected()
    }
}
