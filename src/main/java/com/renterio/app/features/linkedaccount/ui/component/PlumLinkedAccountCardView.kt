/*
 * Renders a linked bank account as a rounded card whose status area switches between three states:
 * linked with a days text, expiring with a countdown, and unlinked. Values arrive either from XML
 * attributes during construction or through bindData, which stores the expiry string without
 * showing it. setPlumLinkedAccountState then reads that stored string to fill the days text or the
 * countdown, so bindData should run before it. setPrimaryColor tints the card background and
 * passes the same color id on to the labels, the button and the timer. The re-authenticate button
 * forwards taps to the single listener held in clickListener.
 */
package com.renterio.app.features.linkedaccount.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.card.MaterialCardView
import com.renterio.app.IdResources
import com.renterio.app.LayoutResources
import com.renterio.app.StyleableResources
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.card.PlumCountDownTimerView
import datetime.DurationParts
import datetime.formatDaysAgo
import datetime.parseIsoMillis
import datetime.toCalendar
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import expiry.ExpirationData
import kotlin.math.abs
import app.resources2.AppStrings
import app.ui.util.ImageLoaders
import views.bindView
import views.gone
import views.show
import views.tintDrawable
import views.toArgb

class PlumLinkedAccountCardView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val bankImageView: ImageView by bindView(IdResources.iv_bank_logo, this)
    private val accountNameTitleTextView: TextView by bindView(IdResources.tv_account_name_title, this)
    private val accountNameTextView: TextView by bindView(IdResources.tv_account_name, this)
    private val accountLinkStatusTitleTextView: TextView by bindView(
        IdResources.tv_account_link_status_days_title,
        this
    )
    private val accountLinkStatusDaysTextView: TextView by bindView(
        IdResources.tv_account_link_status_days,
        this
    )
    private val lastUpdatedTitleTextView: TextView by bindView(
        IdResources.tv_last_updated_title,
        this
    )
    private val accountLooseAccessTitleView: TextView by bindView(
        IdResources.tv_account_loose_access_title,
        this
    )
    private val reAuthenticateButton: PlumMaterialButton by bindView(
        IdResources.mb_reauthenticate,
        this
    )
    private val countDownTimerView: PlumCountDownTimerView by bindView(
        IdResources.pcdtv_expiring_in,
        this
    )

    // Null until setButtonClickListener is called; the safe call in the click handler makes taps
    // before that do nothing.
    private var clickListener: OnReAuthenticateClickListener? = null

    init {
        // The layout is inflated into this card first so that the child views used by the setters
        // below exist.
        View.inflate(context, LayoutResources.view_plum_funding_source, this)
        // The 16 dp CORNER_RADIUS is converted to pixels for the card radius; clipChildren is
        // false so children may draw outside their bounds.
        radius = LocaleUtils.dpToPx(resources, CORNER_RADIUS)
        clipChildren = false

        // Attributes are read only when the view is built from XML, where missing strings become
        // empty and missing colors fall back to white; cards built in code rely on bindData and
        // setPlumLinkedAccountState instead.
        if (attrs != null) {
            val array = this.context.obtainStyledAttributes(attrs, StyleableResources.PlumLinkedAccountCardView)
            try {
                setAccountName(array.getString(StyleableResources.PlumLinkedAccountCardView_pla_account_name) ?: "")
                setLastUpdated(array.getString(StyleableResources.PlumLinkedAccountCardView_pla_last_updated) ?: "")
                setLogoUrl(array.getString(StyleableResources.PlumLinkedAccountCardView_pla_bank_logo_url) ?: "")
                setPrimaryColor(
                    array.getResourceId(
                        StyleableResources.PlumLinkedAccountCardView_pla_primary_color,
                        ColorResources.white
                    )
                )
                setSecondaryColor(
                    array.getResourceId(
                        StyleableResources.PlumLinkedAccountCardView_pla_primary_color,
                        ColorResources.white
                    )
                )
                // An absent pla_state defaults to OK's code 100, and an integer matching no entry
                // makes fromState throw. expirationDate is still null at this point, so OK leaves
                // the days text empty and EXPIRING skips the countdown.
                setPlumLinkedAccountState(
                    PlumLinkedAccountCardViewState.fromState(
                        array.getInt(
                            StyleableResources.PlumLinkedAccountCardView_pla_state,
                            PlumLinkedAccountCardViewState.OK.state
                        )
                    )
                )
            } finally {
                // Recycling in finally releases the TypedArray even if one of the setters throws.
                array.recycle()
            }
        }

        reAuthenticateButton.setOnClickListener {
            clickListener?.onClick()
        }
    }

    private fun setAccountName(name: String?) {
        if (name != null) {
            accountNameTextView.text = name
        }
    }

    // Raw ISO expiry string kept between bindData and setPlumLinkedAccountState; it is read only
    // by the state switch and never shown as it is.
    private var expirationDate: String? = null

    private fun setExpirationDate(expiresIn: String?) {
        expirationDate = expiresIn
    }

    private fun setLastUpdated(lastUpdated: String?) {
        if (lastUpdated != null) {
            lastUpdatedTitleTextView.text = lastUpdated
        }
    }

    private fun setLinkingDuration(linkingDuration: String?) {
        // The button label comes from a format string that takes the linking duration as its
        // argument; a null duration is passed through to getString unchanged.
        reAuthenticateButton.text = context
            .getString(AppStrings.getMeBackToLinkingDurationKey, linkingDuration)
    }

    private fun setLogoUrl(logoUrl: String?) {
        // The isInEditMode check skips image loading in the layout preview; the logo is sized by
        // DimenResources.dim_48 truncated to whole pixels.
        if (!isInEditMode && logoUrl != null) {
            ImageLoaders.loadImage(
                bankImageView,
                logoUrl,
                resources.getDimension(DimenResources.dim_48).toInt(),
                null,
                null
            )
        }
    }

    private fun setPrimaryColor(@ColorRes colorId: Int) {
        val context = context
        // The background is a tinted copy of the rounded white drawable, and the same color id is
        // then handed to setSecondaryColor.
        background = context.tintDrawable(DrawableRes.rounded_corners_rect_white, colorId)
        setSecondaryColor(colorId)
    }

    private fun setSecondaryColor(@ColorRes colorId: Int) {
        // The resource id is converted to an ARGB value once, then applied to every label, the
        // button text and the countdown.
        val color = colorId.toArgb()
        accountNameTextView.setTextColor(color)
        accountLinkStatusDaysTextView.setTextColor(color)
        accountLooseAccessTitleView.setTextColor(color)
        reAuthenticateButton.setPlumMaterialButtonTextColor(color)
        accountNameTitleTextView.setTextColor(color)
        accountLinkStatusTitleTextView.setTextColor(color)
        lastUpdatedTitleTextView.setTextColor(color)
        countDownTimerView.setTextColor(color)
    }

    // Keeps the button's enabled flag in step with the card's, so disabling the card also blocks
    // re-authenticate taps.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        reAuthenticateButton.isEnabled = enabled
    }

    fun setButtonClickListener(onClickListener: OnReAuthenticateClickListener) {
        clickListener = onClickListener
    }

    interface OnReAuthenticateClickListener {
        fun onClick()
    }

    // Fills the card from account data; expirationData.expiresIn is only stored here, so call
    // setPlumLinkedAccountState afterwards for the status text or countdown to reflect it.
    fun bindData(
        accountName: String,
        lastUpdated: String,
        logoUrl: String,
        @ColorRes cardFillColor: Int,
        expirationData: ExpirationData
    ) {
        setAccountName(accountName)
        setLastUpdated(lastUpdated)
        setLogoUrl(logoUrl)
        setPrimaryColor(cardFillColor)
        setExpirationDate(expirationData.expiresIn)
        setLinkingDuration(expirationData.linkingDuration)
    }

    fun setPlumLinkedAccountState(state: PlumLinkedAccountCardViewState) {
        // Each branch sets the visibility of all five status views, so switching states leaves no
        // view from the previous state showing.
        when (state) {
            PlumLinkedAccountCardViewState.OK -> {
                accountLooseAccessTitleView.gone()
                reAuthenticateButton.show()
                accountLinkStatusTitleTextView.show()
                accountLinkStatusDaysTextView.show()
                // With no stored expiry the text becomes null, which clears it; otherwise the
                // string is passed through formatDaysAgo with a space separator into the link-days
                // template.
                accountLinkStatusDaysTextView.text = expirationDate?.let {
                    context.getString(
                        AppStrings.linkDaysKey,
                        it.formatDaysAgo(" ")
                    )
                }

                countDownTimerView.gone()
            }

            PlumLinkedAccountCardViewState.EXPIRING -> {
                accountLinkStatusDaysTextView.gone()
                countDownTimerView.show()
                accountLooseAccessTitleView.show()
                accountLinkStatusTitleTextView.gone()
                reAuthenticateButton.gone()

                // Parse the expiration date and calculate the difference from now
                expirationDate?.let { expDate ->
                    val expirationMillis = expDate.parseIsoMillis()
                    val expirationCal = expirationMillis.toCalendar()
                    val currentCal = System.currentTimeMillis()

                    // abs keeps every part non-negative whether the expiry is ahead or behind. For
                    // example, a gap of 90,061,000 ms gives 90061 s, 1501 min and 25 h, which
                    // becomes 1 day, 1 hour, 1 minute and 1 second.
                    val diffMillis = expirationCal.timeInMillis - currentCal
                    val diffMs = abs(diffMillis)
                    val totalSeconds = diffMs / 1000
                    val totalMinutes = totalSeconds / 60
                    val totalHours = totalMinutes / 60
                    val days = totalHours / 24

                    val durationParts = DurationParts(
                        days = days,
                        hours = totalHours % 24,
                        minutes = totalMinutes % 60,
                        seconds = totalSeconds % 60
                    )

                    // Set the calculated days, hours, minutes and seconds to the countdown timer
                    countDownTimerView.setFirstValue(durationParts.days.toString())
                    countDownTimerView.setSecondValue(durationParts.hours.toString())
                    countDownTimerView.setThirdValue(durationParts.minutes.toString())
                    countDownTimerView.setFourthValue(durationParts.seconds.toString())
                    // The values are computed once per call and nothing here updates them over
                    // time, so a fresh reading needs another setPlumLinkedAccountState call.
                    countDownTimerView.show()
                }
            }

            PlumLinkedAccountCardViewState.EXPIRED -> {
                accountLinkStatusTitleTextView.show()
                // Shows the unlinked string in place of a day count; the stored expirationDate is
                // not used in this state.
                accountLinkStatusDaysTextView.text = accountLinkStatusDaysTextView.context
                    .getString(AppStrings.unlinkedKey)
                accountLinkStatusDaysTextView.show()
                accountLooseAccessTitleView.gone()
                reAuthenticateButton.gone()
                countDownTimerView.gone()
            }
        }
    }

    // The integer codes match the pla_state attribute values read in init, with OK's 100 as the
    // fallback there.
    enum class PlumLinkedAccountCardViewState(val state: Int = 100) {
        OK(100),
        EXPIRING(101),
        EXPIRED(102);

        companion object {
            // Maps a styleable state value to its entry; throws if none matches
            fun fromState(state: Int): PlumLinkedAccountCardViewState =
                values().first { it.state == state }
        }
    }

    companion object {
        /**
         * Corner radius in dp, converted to pixels in init.
         */
        private const val CORNER_RADIUS = 16F
    }
}
