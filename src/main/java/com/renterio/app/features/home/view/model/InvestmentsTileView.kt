/*
 * Renders the investments tile on the home page from an `Investments` model. The tile's colors,
 * icon tint, trend icon and error text all follow `investments.status`. `bindView` sets that look
 * and ends with the privacy show/hide call. `showBalance` writes the balance and earnings,
 * formatted with the view's locale.
 */
package com.renterio.app.features.home.view.model

import com.renterio.app.R
import com.renterio.app.features.home.model.Investments
import com.renterio.app.features.home.model.InvestmentsStatus
import com.renterio.ui.cards.PlumTileCardView
import com.renterio.ui.utils.getLocaleCompat

class InvestmentsTileView(
    private val investments: Investments,
    hidden: Boolean,
    hiddenValue: Int,
) : TileView(hidden, hiddenValue) {
    /**
     * Returns the respective colors for the different states as a triple
     * of (backgroundColor, nameColor, errorColor)
     */
    private fun getColorsBasedOnStatus(): Triple<Int, Int, Int> {
        // Only ON_BOARDING_NOT_STARTED gets the inverted scheme; for example, PENDING yields an
        // investmentsColor background with iconOnDarkStrokeColor text and colorOnPrimary errors.
        return when (investments.status) {
            InvestmentsStatus.ON_BOARDING_NOT_STARTED -> {
                // These are theme attribute ids, not resolved colors, so the card resolves them
                // against its own theme.
                Triple(R.attr.iconOnDarkStrokeColor, R.attr.investmentsColor, R.attr.textColorOnLight)
            }
            else -> {
                Triple(R.attr.investmentsColor, R.attr.iconOnDarkStrokeColor, R.attr.colorOnPrimary)
            }
        }
    }

    override fun bindView(plumTileCardView: PlumTileCardView) {
        val (
            backgroundColor,
            nameColor,
            errorColor,
        ) = getColorsBasedOnStatus()

        // The icon is tinted with the name color, so it follows the same inversion as the name
        // text.
        plumTileCardView.setImageDrawable(R.drawable.ic_triangle, nameColor)
        plumTileCardView.setName(plumTileCardView.context.getString(R.string.investmentsNameKey))
        plumTileCardView.setNameColor(nameColor)
        plumTileCardView.setBackgroundColorAttr(backgroundColor)

        // When the trend is null, no extra icon is set, and nothing here clears one set by an
        // earlier bind.
        getTrendDrawable()?.run {
            plumTileCardView.setExtraIconImageDrawable(this)
        }

        getErrorMessage(investments.status)?.run {
            plumTileCardView.setError(plumTileCardView.context.getString(this))
        }
        // The error color is applied even when the status is COMPLETED and no error text was set.
        plumTileCardView.setErrorColor(errorColor)
        plumTileCardView.privacyShowHide()
    }

    override fun showBalance(plumTileCardView: PlumTileCardView) {
        investments.investmentBalance.run {
            plumTileCardView.setTitle(this.formatCurrency(plumTileCardView.getLocaleCompat()))
        }
        // The formatted earnings fill the argument of the subtitle format string.
        plumTileCardView.setSubTitle(
            plumTileCardView.context.getString(
                R.string.investmentsSubtitleKey,
                (this.investments.investmentEarnings.formatCurrency(plumTileCardView.getLocaleCompat())),
            ),
        )
    }

    /**
     * The `when` has no `else`, so a new status value fails compilation until it is mapped here;
     * NEEDS_DATA and NEEDS_CONFIRM share one message.
     */
    private fun getErrorMessage(investmentStatus: InvestmentsStatus): Int? = when (investmentStatus) {
        InvestmentsStatus.ON_BOARDING_NOT_STARTED -> R.string.investmentsNotStartedErrorKey
        InvestmentsStatus.NEEDS_DATA -> R.string.investmentsNeedsDataErrorKey
        InvestmentsStatus.NEEDS_CONFIRM -> R.string.investmentsNeedsDataErrorKey
        InvestmentsStatus.PENDING -> R.string.investmentsPendingErrorKey
        InvestmentsStatus.COMPLETED -> null
    }

    /**
     * Only COMPLETED shows a trend icon, taken from the model's trend.
     */
    private fun getTrendDrawable(): Int? = when (investments.status) {
        InvestmentsStatus.COMPLETED -> investments.trend.drawableRes
        InvestmentsStatus.ON_BOARDING_NOT_STARTED -> null
        InvestmentsStatus.NEEDS_DATA -> null
        InvestmentsStatus.NEEDS_CONFIRM -> null
        InvestmentsStatus.PENDING -> null
    }
}
