/*
 * Shows a fixed list of Feed entries as rows of the row_saving layout, each with a title, a signed
 * amount, a date and a status-coloured icon. The adapter makes one FeedListHolder per row and
 * passes it the Feed at that position. The holder's bindItem then runs five setters, each reading
 * the Feed's type, its params and its creation time. The icon image is chosen before the status
 * step sets the icon's tint and background. No state is shared between rows beyond the list given
 * at construction.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.FeedType
import com.renterio.app.features.savings.models.ParamsStatus
import com.renterio.app.features.savings.models.SaverLiteral
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.context
import com.renterio.ui.utils.resources
import com.renterio.ui.utils.inflate
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.blank
import com.renterio.utilities.empty
import java.util.Locale

/**
 * The list is read-only here and is never swapped or mutated, so the row count and contents stay
 * as they were passed in.
 */
class CashbackPocketActivityAdapter(
    private val feedList: List<Feed>,
) : RecyclerView.Adapter<CashbackPocketActivityAdapter.FeedListHolder>() {

    override fun getItemCount() = feedList.size

    /**
     * There is a single view type, so every row inflates the same layout and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedListHolder(parent.inflate(R.layout.row_saving))

    override fun onBindViewHolder(holder: FeedListHolder, position: Int) {
        // Adapter positions map one-to-one onto list indices.
        holder.bindItem(feedList[position])
    }

    /**
     * The TextView and PlumEmojiImageView fields are resolved from the inflated row through the
     * bind delegate on R.id values in row_saving.
     */
    class FeedListHolder(feedView: View) : RecyclerView.ViewHolder(feedView) {

        private val savingsTitle: TextView by bind(R.id.tv_savings_title)
        private val savingsSubtitle: TextView by bind(R.id.tv_savings_subtitle)
        private val savingsAmount: TextView by bind(R.id.tv_savings_amount)
        private val savingsIcon: PlumEmojiImageView by bind(R.id.peiv_savings_icon)

        /**
         * Title, amount, subtitle and icon image are assigned on every bind, with an empty string
         * where data is missing. A recycled row therefore never keeps the previous item's text.
         */
        fun bindItem(item: Feed) {
            createTitleViewHolder(item)
            // The locale comes from the row's resources and is used only for currency formatting.
            createAmountViewHolder(resources.getLocaleCompat(), item)
            createIconViewHolder(item)
            createSubtitleViewHolder(item)
            createIconAndBackgroundDrawableViewHolder(item)
        }

        // Methods related to the savings title are below
        private fun createTitleViewHolder(currentFeed:Feed) {
            savingsTitle.text = getSavingTitle(currentFeed)
        }

        /**
         * The when has no else branch, so a new FeedType value must be given a title here before
         * the code compiles.
         */
        private fun getSavingTitle(currentFeed: Feed):String =
            when (currentFeed.itemType) {
                FeedType.DEPOSIT, FeedType.INTEREST_DEPOSIT -> getDepositSavingsTitle(currentFeed)
                FeedType.WITHDRAWAL, FeedType.INTEREST_WITHDRAWAL -> context.getString(R.string.withdrawalKey)
                FeedType.REFERRAL_BONUS -> context.getString(R.string.giftKey)
                FeedType.SIGNUP_BONUS -> context.getString(R.string.giftKey)
                FeedType.QUIZ_BONUS -> context.getString(R.string.giftKey)
                FeedType.SAVING_BONUS -> context.getString(R.string.giftKey)
                FeedType.INVESTMENT -> context.getString(R.string.investmentsKey)
                FeedType.INVESTMENT_CASHOUT -> context.getString(R.string.investmentsKey)
                FeedType.GIFT -> context.getString(R.string.giftKey)
                FeedType.ADVENT_CALENDAR_PRIZE -> context.getString(R.string.giftKey)
                FeedType.PLUM_PAL -> context.getString(R.string.giftKey)
                FeedType.BONUS -> context.getString(R.string.giftKey)
                FeedType.INTERNAL_TRANSFER_IN -> context.getString(R.string.transferKey)
                FeedType.INTERNAL_TRANSFER_OUT -> context.getString(R.string.transferKey)
                FeedType.CREDIT_INTEREST -> context.getString(R.string.creditInterestTitleKey)
                FeedType.BUDGET_CONTROL_DEPOSIT -> context.getString(R.string.maximiser_maximiserDepositKey)
                FeedType.BUDGET_CONTROL_INSTALMENT -> context.getString(R.string.maximiser_weeklyAllowanceKey)
            }

        /**
         * Comparing with true treats a null automatic flag the same as false, so the saver literal
         * decides the title.
         */
        private fun getDepositSavingsTitle(currentFeed: Feed): String =
            if (currentFeed.params.automatic == true)
                context.getString(R.string.automaticTitleKey)
            else
                getSaverTitle(currentFeed)

        /**
         * A null saverLiteral falls back to the manual deposit title, the same as MANUAL.
         */
        private fun getSaverTitle(currentFeed: Feed): String =
            when (currentFeed.params.saverLiteral) {
                null -> context.getString(R.string.manualDepositTitleKey)
                SaverLiteral.AUTOMATIC -> context.getString(R.string.automaticTitleKey)
                SaverLiteral.FTW -> context.getString(R.string.ftwTitleKey)
                SaverLiteral.RAINY -> context.getString(R.string.rainyFeedTitleKey)
                SaverLiteral.MANUAL -> context.getString(R.string.manualDepositTitleKey)
                SaverLiteral.PAYDAY -> context.getString(R.string.payDayBoostKey)
                SaverLiteral.WEEKLY -> context.getString(R.string.weeklyBoostKey)
                SaverLiteral.ROUNDUP -> context.getString(R.string.roundupsTitleKey)
                SaverLiteral.COMBO -> context.getString(R.string.comboSaverTitleKey)
            }
        // End of methods related to the savings title

        // Methods related to the savings amount are below
        private fun createAmountViewHolder(locale: Locale, currentFeed: Feed) {
            // Only these three types get a minus sign, and every other type, INVESTMENT included,
            // gets a plus. For example, a WITHDRAWAL shows the minusSign string followed by
            // formatCurrency's output for the amount.
            val isMinus = currentFeed.itemType in listOf(
                FeedType.WITHDRAWAL,
                FeedType.INTEREST_WITHDRAWAL,
                FeedType.INTERNAL_TRANSFER_OUT
            )
            val depositType =
                if (isMinus)
                    context.getString(R.string.minusSign)
                else
                    context.getString(R.string.plusSign)

            // A null amount gives empty text rather than a lone sign.
            savingsAmount.text = currentFeed.params.amount?.let { depositType + it.formatCurrency(locale) } ?: String.empty()
        }
        // End of methods related to the savings amount

        // Methods related to the savings icon are below
        private fun createIconViewHolder(currentFeed: Feed) {
            savingsIcon.setImageViewDrawable(getIconImageDrawable(currentFeed))
        }

        /**
         * This when is also exhaustive. DEPOSIT, CREDIT_INTEREST and both budget-control types
         * pick their icon by saver literal, while INTEREST_DEPOSIT always gets the percent icon.
         */
        private fun getIconImageDrawable(currentFeed: Feed): Int =
            when (currentFeed.itemType) {
                FeedType.DEPOSIT -> getIconForDeposit(currentFeed)
                FeedType.INTEREST_DEPOSIT -> R.drawable.ic_percent
                FeedType.WITHDRAWAL, FeedType.INTEREST_WITHDRAWAL -> R.drawable.ic_withdrawl
                FeedType.REFERRAL_BONUS -> R.drawable.ic_gift
                FeedType.SIGNUP_BONUS -> R.drawable.ic_gift
                FeedType.QUIZ_BONUS -> R.drawable.ic_gift
                FeedType.SAVING_BONUS -> R.drawable.ic_gift
                FeedType.INVESTMENT -> R.drawable.ic_gift
                FeedType.INVESTMENT_CASHOUT -> R.drawable.ic_gift
                FeedType.GIFT -> R.drawable.ic_gift
                FeedType.ADVENT_CALENDAR_PRIZE -> R.drawable.ic_gift
                FeedType.PLUM_PAL -> R.drawable.ic_gift
                FeedType.BONUS -> R.drawable.ic_gift
                FeedType.INTERNAL_TRANSFER_IN -> R.drawable.ic_transfer
                FeedType.INTERNAL_TRANSFER_OUT -> R.drawable.ic_transfer
                FeedType.CREDIT_INTEREST -> getIconForDeposit(currentFeed)
                FeedType.BUDGET_CONTROL_DEPOSIT -> getIconForDeposit(currentFeed)
                FeedType.BUDGET_CONTROL_INSTALMENT -> getIconForDeposit(currentFeed)
            }

        /**
         * The else branch covers null, MANUAL, PAYDAY and WEEKLY, which all share the plus icon.
         * This differs from the title mapping, where PAYDAY and WEEKLY have their own titles.
         */
        private fun getIconForDeposit(currentFeed: Feed): Int =
            when (currentFeed.params.saverLiteral) {
                SaverLiteral.AUTOMATIC -> R.drawable.ic_magic
                SaverLiteral.FTW -> R.drawable.ic_calendar
                SaverLiteral.RAINY -> R.drawable.ic_umbrella
                SaverLiteral.ROUNDUP -> R.drawable.ic_roundups
                SaverLiteral.COMBO -> R.drawable.ic_combo
                else -> R.drawable.ic_plus
            }
        // End of methods related to the savings icon

        // Methods related to the savings subtitle are below
        private fun createSubtitleViewHolder(currentFeed: Feed) {
            // A blank delimiter is passed to the date formatter for the subtitle.
            savingsSubtitle.text = createIsoTimeStamp(currentFeed.createdAt, String.blank())
        }

        /**
         * Blank or whitespace-only timestamps return an empty string without reaching the
         * formatter.
         */
        private fun createIsoTimeStamp(timestamp: String, delimiter: String): String =
            when (timestamp.isBlank()) {
                true -> String.empty()
                else -> isoTimeStampToDayMonthYearFormat(timestamp, delimiter)
            }

        // Methods related to the saving's status are below:
        private fun createIconAndBackgroundDrawableViewHolder(currentFeed: Feed) {
            // PENDING and ORDER_PLACED share the grey pending style, while FAILED, CANCELLED and
            // UNKNOWN share the danger style. Only SUCCEEDED uses the feed type.
            when (currentFeed.params.status) {
                ParamsStatus.PENDING -> setStatusPendingColors()
                ParamsStatus.SUCCEEDED -> setStatusSucceededColors(currentFeed.itemType)
                ParamsStatus.FAILED -> setStatusCanceledFailedColors()
                ParamsStatus.CANCELLED -> setStatusCanceledFailedColors()
                ParamsStatus.UNKNOWN -> setStatusCanceledFailedColors()
                ParamsStatus.ORDER_PLACED -> setStatusPendingColors()
            }
        }

        /**
         * The background is the white circle drawable coloured with the theme's colorPrimary at
         * 0.2 alpha, and the icon is tinted with the same attribute. Because these come from the
         * theme, they follow the current theme, unlike the fixed colour resources used for the
         * other statuses.
         */
        private fun setStatusSucceededColors(feedType: FeedType) {
            savingsIcon.setBackgroundDrawable(
                R.drawable.circle_icon_white_small,
                context.getThemedColor(R.attr.colorPrimary).getColorWithAlpha(0.2f)
            )
            savingsIcon.setImageViewTintColorAttr(R.attr.colorPrimary)
            // WITHDRAWAL, INTEREST_WITHDRAWAL, INVESTMENT and INTERNAL_TRANSFER_OUT reach the else
            // branch and show a grey_dark amount. Every other type shows success_light. INVESTMENT
            // therefore shows a plus sign but a grey amount.
            savingsAmount.setTextColor(
                context.getColorCompat(
                    when (feedType) {
                        FeedType.DEPOSIT,
                        FeedType.INTEREST_DEPOSIT,
                        FeedType.REFERRAL_BONUS,
                        FeedType.SIGNUP_BONUS,
                        FeedType.QUIZ_BONUS,
                        FeedType.SAVING_BONUS,
                        FeedType.INVESTMENT_CASHOUT,
                        FeedType.GIFT,
                        FeedType.ADVENT_CALENDAR_PRIZE,
                        FeedType.PLUM_PAL,
                        FeedType.BONUS,
                        FeedType.INTERNAL_TRANSFER_IN,
                        FeedType.CREDIT_INTEREST,
                        FeedType.BUDGET_CONTROL_DEPOSIT,
                        FeedType.BUDGET_CONTROL_INSTALMENT -> R.color.success_light
                        else -> R.color.grey_dark
                    }
                )
            )
        }

        /**
         * The pending style uses the smoke circle and a grey_light tint, and it also greys the
         * amount.
         */
        private fun setStatusPendingColors() {
            savingsIcon.setBackgroundDrawable(R.drawable.circle_icon_smoke_dark)
            savingsIcon.setImageViewTintColor(R.color.grey_light)
            savingsAmount.setTextColor(context.getColorCompat(R.color.grey_light))
        }

        /**
         * The failure style tints the icon with danger_light on a faded danger circle, but the
         * amount text stays grey_light like the pending style.
         */
        private fun setStatusCanceledFailedColors() {
            savingsIcon.setBackgroundDrawable(R.drawable.circle_icon_danger_fade)
            savingsIcon.setImageViewTintColor(R.color.danger_light)
            savingsAmount.setTextColor(context.getColorCompat(R.color.grey_light))
        }
    }
}
