/*
 * Displays a linked bank account as a rounded card with a logo, the account name, a last-update
 * text and one of three link states. Each state shows a different mix of a days-left label, a
 * countdown, a loss-of-access notice and a re-authenticate button. Content comes either from XML
 * attributes at construction or from buildAccountView. buildAccountView only stores the expiry
 * timestamp, and that timestamp is read when setPlumLinkedAccountState draws a state, so call the
 * state setter after buildAccountView for the expiry to appear. Taps on the button go to an
 * optional listener.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.card.MaterialCardView
import com.renterio.ui.R
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.dpToPx
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.formatTimestampDifferenceToDaysFromNow
import com.renterio.ui.utils.formatTimestampToTimeRemaining
import com.renterio.ui.utils.getAbsoluteTimeDifference
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.visible

class PlumLinkedAccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val bankImageView: ImageView by bind(R.id.iv_bank_logo)
    private val accountNameTitleTextView: TextView by bind(R.id.tv_account_name_title)
    private val accountNameTextView: TextView by bind(R.id.tv_account_name)
    private val accountLinkStatusTitleTextView: TextView by bind(R.id.tv_account_link_status_days_title)
    private val accountLinkStatusDaysTextView: TextView by bind(R.id.tv_account_link_status_days)
    private val lastUpdatedTitleTextView: TextView by bind(R.id.tv_last_updated_title)
    private val accountLooseAccessTitleView: TextView by bind(R.id.tv_account_loose_access_title)
    private val reAuthenticateButton: PlumMaterialButton by bind(R.id.mb_reauthenticate)
    private val countDownTimerView: PlumCountDownTimerView by bind(R.id.pcdtv_expiring_in)
    /**
     * Read at tap time, so it can be set at any point; while it is null, taps on the
     * re-authenticate button do nothing.
     */
    private var listener: PlumLinkedAccountListener? = null
    /**
     * Expiry timestamp kept from buildAccountView. Until then it is null, which leaves the days
     * label empty in the OK state and the countdown values untouched in the expiring state.
     */
    private var expiresIn: String? = null

    /**
     * The integer values are the ones carried by the pla_state XML attribute; from maps an
     * attribute value back to its state.
     */
    enum class PlumLinkedAccountCardViewState(val state: Int = 100) {
        OK(100),
        EXPIRING(101),
        EXPIRED(102);

        companion object {
            // Throws NoSuchElementException when no state has the given value
            fun from(findValue: Int) = values().first { it.state == findValue }
        }
    }

    init {
        // Inflating with this card as root attaches the layout to it, and attributes are applied
        // only afterwards so the id-bound child views exist. Turning off clipChildren lets
        // children draw outside their own bounds.
        with(inflate(context, R.layout.view_plum_funding_source, this)) {
            setRadius(dpToPx(resources, PLUM_LINKED_ACCOUNT_CARD_RADIUS).toFloat())
            clipChildren = false

            initializeAttrs(attrs)
            initializeListeners()
        }

    }

    /**
     * When the view is built from code there are no attributes, so nothing is applied and the
     * layout keeps its inflated defaults.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlumLinkedAccountCardView)

            try {
                setAccountName(
                    typedArray.getString(R.styleable.PlumLinkedAccountCardView_pla_account_name)
                        .empty()
                )
                setLastUpdated(
                    typedArray.getString(R.styleable.PlumLinkedAccountCardView_pla_last_updated)
                        .empty()
                )
                setLogoUrl(
                    typedArray.getString(R.styleable.PlumLinkedAccountCardView_pla_bank_logo_url)
                        .empty()
                )
                // A missing color attribute falls back to white.
                setPrimaryColor(
                    typedArray.getResourceId(
                        R.styleable.PlumLinkedAccountCardView_pla_primary_color,
                        R.color.white
                    )
                )
                setSecondaryColor(
                    typedArray.getResourceId(
                        R.styleable.PlumLinkedAccountCardView_pla_primary_color,
                        R.color.white
                    )
                )
                // A missing pla_state defaults to OK (100). At this point expiresIn is still null,
                // so the OK days label ends up with null text.
                setPlumLinkedAccountState(
                    PlumLinkedAccountCardViewState.from(
                        typedArray.getInt(
                            R.styleable.PlumLinkedAccountCardView_pla_state,
                            PlumLinkedAccountCardViewState.OK.state
                        )
                    )
                )
            } finally {
                // Recycling in finally returns the typed array even when a setter or the state
                // lookup throws.
                typedArray.recycle()
            }
        }
    }

    private fun initializeListeners() {
        reAuthenticateButton.setOnClickListener {
            listener?.onOpenBankingAuthButtonClicked()
        }
    }

    /**
     * Disabling a view does not cascade to its children, so the re-authenticate button is toggled
     * explicitly to block its taps on a disabled card.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        reAuthenticateButton.isEnabled = enabled
    }

    /**
     * Applies one text color to each bound text view, the button label and the countdown. The
     * color is derived from the color resource by getForegroundColor.
     */
    private fun setSecondaryColor(@ColorRes color: Int) {
        val finalColor = color.getForegroundColor()
        accountNameTextView.setTextColor(finalColor)
        accountLinkStatusDaysTextView.setTextColor(finalColor)
        accountLooseAccessTitleView.setTextColor(finalColor)
        reAuthenticateButton.setPlumMaterialButtonTextColor(finalColor)
        accountNameTitleTextView.setTextColor(finalColor)
        accountLinkStatusTitleTextView.setTextColor(finalColor)
        lastUpdatedTitleTextView.setTextColor(finalColor)
        countDownTimerView.setTextColor(finalColor)
    }

    /**
     * Tints the white rounded-rectangle drawable with the given color to form the card background.
     * It then derives the text colors from the same color.
     */
    private fun setPrimaryColor(@ColorRes color: Int) {
        background = context.colorFilter(
            R.drawable.rounded_corners_rect_white,
            color
        )

        setSecondaryColor(color)
    }

    private fun setAccountName(name: String?) {
        name?.let {
            accountNameTextView.text = it
        }
    }

    private fun setLastUpdated(timestamp: String?) {
        timestamp?.let {
            lastUpdatedTitleTextView.text = it
        }
    }

    /**
     * Skipped in the layout editor preview (isInEditMode), so the preview makes no URL load. The
     * logo is cropped to a circle at the dim_48 size in pixels for both width and height.
     */
    private fun setLogoUrl(url: String?) {
        if (!isInEditMode) {
            url?.let {
                val size = resources.getDimension(R.dimen.dim_48).toInt()
                bankImageView.loadFromUrlCircleCrop(
                    it,
                    size,
                    size
                )
            }
        }
    }

    fun setButtonClickListener(onClickListener: PlumLinkedAccountListener) {
        this.listener = onClickListener
    }

    /**
     * @param accountName: name of the bank account
     * @param lastUpdated: text shown as the last update of the account
     * @param logoUrl: logo url of bank
     * @param primaryColor: primary and secondary color of bank
     * @param expiresIn: expiry timestamp of the account link, if any
     */
    fun buildAccountView(
        accountName: String,
        lastUpdated: String,
        logoUrl: String,
        primaryColor: Int,
        expiresIn: String?
    ) {
        // The state views are not redrawn here; the stored expiry takes effect only on the next
        // setPlumLinkedAccountState call.
        setAccountName(accountName)
        setLastUpdated(lastUpdated)
        setLogoUrl(logoUrl)
        setPrimaryColor(primaryColor)
        setExpirationDate(expiresIn)
    }

    private fun setExpirationDate(date: String?) {
        expiresIn = date
    }

    /**
     * Builds the label by inserting the result of formatTimestampDifferenceToDaysFromNow into the
     * linkDaysKey string; the call receives the timestamp and " " as its separator argument.
     */
    private fun daysRemaining(expiresIn: String): String {
        return context.getString(
            R.string.linkDaysKey,
            formatTimestampDifferenceToDaysFromNow(expiresIn, " ")
        )
    }

    /**
     * Converts the time difference for the expiry into days, hours, minutes and seconds and writes
     * each into one of the four timer slots. Values are unpadded, so 5 minutes shows as "5".
     */
    private fun showCountDownTimer(expiresIn: String) {
        val time = formatTimestampToTimeRemaining(getAbsoluteTimeDifference(expiresIn))

        countDownTimerView.run {
            setFirstValue(time.days.toString())
            setSecondValue(time.hours.toString())
            setThirdValue(time.minutes.toString())
            setFourthValue(time.seconds.toString())

            visible()
        }
    }

    /**
     * Each state method sets the visibility of all five status views, so switching states leaves
     * nothing from the previous state showing. The OK state shows the days-left label and the
     * re-authenticate button.
     */
    private fun showOKState() {
        accountLooseAccessTitleView.gone()
        reAuthenticateButton.visible()
        accountLinkStatusTitleTextView.visible()

        accountLinkStatusDaysTextView.apply {
            visible()
            countDownTimerView.gone()
            // A null expiry assigns null text, which clears any earlier label.
            text = expiresIn?.let { daysRemaining(it) }
        }
    }

    /**
     * Replaces the days label and the button with the countdown and the loss-of-access notice.
     * With no stored expiry, the timer becomes visible with whatever values it already held.
     */
    private fun showExpiringState() {
        accountLinkStatusDaysTextView.gone()
        countDownTimerView.visible()
        accountLooseAccessTitleView.visible()
        accountLinkStatusTitleTextView.gone()
        reAuthenticateButton.gone()

        expiresIn?.let {
            showCountDownTimer(it)
        }
    }

    /**
     * Reuses the days label to show the unlinked text and hides the button, the notice and the
     * countdown, so an expired card offers no re-authenticate action.
     */
    private fun showExpiredState() {
        accountLinkStatusTitleTextView.visible()
        accountLinkStatusDaysTextView.apply {
            text = context.getString(R.string.unlinkedKey)
            visible()
        }

        accountLooseAccessTitleView.gone()
        reAuthenticateButton.gone()
        countDownTimerView.gone()
    }

    /**
     * The when is exhaustive over the enum, so a new state needs its own branch and show method.
     */
    fun setPlumLinkedAccountState(state: PlumLinkedAccountCardViewState) = when (state) {
        PlumLinkedAccountCardViewState.OK -> showOKState()
        PlumLinkedAccountCardViewState.EXPIRING -> showExpiringState()
        PlumLinkedAccountCardViewState.EXPIRED -> showExpiredState()
    }

    /**
     * Receives taps on the re-authenticate button.
     */
    interface PlumLinkedAccountListener {
        fun onOpenBankingAuthButtonClicked()
    }
}
