/*
 * Renders a savings feed as a grouped list: getGroupedMap buckets entries by their
 * monthlyFormatted string, TitleViewHolder shows each bucket key and FeedListHolder shows each
 * entry. A saving row's bind runs a fixed chain of steps that derive title, signed amount, icon,
 * subtitle date, status colors and click behavior from the entry's itemType, params.saverLiteral
 * and params.status. Only COMBO saver rows get a click listener, which passes params.id to the
 * callback given to the adapter. When enabled, the row at adapter position 1 slides in from the
 * right on bind.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.FeedType
import com.renterio.app.features.savings.models.ParamsStatus
import com.renterio.app.features.savings.models.SaverLiteral
import com.renterio.platform.adapters.AbstractGroupedViewAdapter
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.resources
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.blank
import com.renterio.utilities.empty
import java.util.Locale

/**
 * colorAttr is a theme attribute used only for succeeded rows (icon tint and a faded icon
 * background), and shouldAnimateFirstTransaction is forwarded to every item holder as
 * shouldAnimateEntry.
 */
class FeedRecyclerViewAdapter(
  feedList: List<Feed>,
  @AttrRes private val colorAttr: Int,
  private val shouldAnimateFirstTransaction: Boolean = false,
  private val onItemClicked: (String) -> Unit = {}
) : AbstractGroupedViewAdapter<Feed, FeedRecyclerViewAdapter.TitleViewHolder, FeedRecyclerViewAdapter.FeedListHolder>(
  feedList,
  R.layout.row_title,
  R.layout.row_saving
) {

  override fun getHeaderViewHolder(view: View) = TitleViewHolder(view)

  override fun getItemViewHolder(view: View): FeedListHolder {
    return FeedListHolder(view, colorAttr, onItemClicked, shouldAnimateFirstTransaction)
  }

  // groupBy keeps keys in first-seen order and entries in input order, and merges equal keys even
  // when they are not adjacent; for example entries keyed [A, B, A] become A to [first, third] and
  // B to [second].
  override fun getGroupedMap(unGrouped: List<Feed>): Map<String, List<Feed>> {
    return unGrouped.groupBy { it.monthlyFormatted }
  }

  class TitleViewHolder(view: View) : BindAbleViewHolder<String>(view) {
    private val titleView: TextView by bind(R.id.tv_title)
    override fun bind(item: String) {
      titleView.text = item
    }
  }

  class FeedListHolder(
    private val feedView: View,
    @AttrRes private val colorAttr: Int,
    private val onItemClicked: (String) -> Unit,
    private val shouldAnimateEntry: Boolean
  ) : BindAbleViewHolder<Feed>(feedView) {
    private val savingsTitle: TextView by bind(R.id.tv_savings_title)
    private val savingsSubtitle: TextView by bind(R.id.tv_savings_subtitle)
    private val savingsViewMore: TextView by bind(R.id.tv_view_more)
    private val savingsAmount: TextView by bind(R.id.tv_savings_amount)
    private val savingsIcon: PlumEmojiImageView by bind(R.id.peiv_savings_icon)

    /**
     * Every step assigns all the view state it touches on each call, because holders are recycled
     * and would otherwise show values left over from a previous entry.
     */
    override fun bind(item: Feed) = with(item) {
      createTitleViewHolder(item)
      createAmountViewHolder(resources.getLocaleCompat(), item)
      createIconViewHolder(item)
      createSubtitleViewHolder(item)
      createIconAndBackgroundDrawableViewHolder(item)
      createComboSaverItem(item)
      animateEnteringView()
    }

    private fun animateEnteringView() {
      // The check runs on every bind, so the holder at position 1 animates again each time it is
      // rebound there, not just once; the 450 ms duration replaces whatever the animation resource
      // declares.
      if (shouldAnimateEntry && adapterPosition == 1) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.from_right_in)
        anim.duration = 450
        anim.interpolator =
          AnimationUtils.loadInterpolator(context, android.R.interpolator.overshoot)
        itemView.startAnimation(anim)
      }
    }

    /**
     * The listener is explicitly cleared for non-COMBO entries so that a recycled holder does not
     * keep a COMBO row's click handler and id.
     */
    private fun createComboSaverItem(currentFeed: Feed) {
      val saverLiteral = currentFeed.params.saverLiteral
      if (saverLiteral != SaverLiteral.COMBO) {
        feedView.setOnClickListener(null)
        savingsViewMore.gone()
      } else {
        feedView.setOnClickListener { onItemClicked(currentFeed.params.id) }
        savingsViewMore.visible()
      }
    }

    private fun createTitleViewHolder(currentFeed: Feed) {
      savingsTitle.text = getSavingTitle(currentFeed)
    }

    /**
     * This when is used as an expression with no else branch, so it must stay exhaustive and every
     * new FeedType value needs a title branch here.
     */
    private fun getSavingTitle(currentFeed: Feed) = when (currentFeed.itemType) {
      FeedType.BUDGET_CONTROL_DEPOSIT -> context.getString(
        R.string.maximiser_maximiserDepositKey
      )

      FeedType.INTEREST_DEPOSIT,
      FeedType.DEPOSIT -> getDepositSavingsTitle(currentFeed)

      FeedType.BUDGET_CONTROL_INSTALMENT -> context.getString(R.string.maximiser_weeklyAllowanceKey)

      FeedType.WITHDRAWAL,
      FeedType.INTEREST_WITHDRAWAL -> context.getString(R.string.withdrawalKey)

      FeedType.REFERRAL_BONUS,
      FeedType.SAVING_BONUS,
      FeedType.PLUM_PAL,
      FeedType.GIFT,
      FeedType.BONUS,
      FeedType.ADVENT_CALENDAR_PRIZE,
      FeedType.QUIZ_BONUS,
      FeedType.SIGNUP_BONUS -> context.getString(R.string.giftKey)

      FeedType.INVESTMENT,
      FeedType.INVESTMENT_CASHOUT -> context.getString(R.string.investmentsKey)

      FeedType.CREDIT_INTEREST -> context.getString(R.string.creditInterestTitleKey)
      FeedType.INTERNAL_TRANSFER_IN,
      FeedType.INTERNAL_TRANSFER_OUT -> context.getString(R.string.transferKey)
    }

    /**
     * automatic == true wins over saverLiteral; false and null both defer to the saver-specific
     * title.
     */
    private fun getDepositSavingsTitle(currentFeed: Feed) =
      when (currentFeed.params.automatic) {
        false, null -> getSaverTitle(currentFeed)
        true -> context.getString(R.string.automaticTitleKey)
      }

    /**
     * A missing saverLiteral gets the same title as MANUAL.
     */
    private fun getSaverTitle(currentFeed: Feed) =
      when (currentFeed.params.saverLiteral) {
        SaverLiteral.ROUNDUP -> context.getString(R.string.roundupsTitleKey)
        SaverLiteral.MANUAL,
        null -> context.getString(R.string.manualDepositTitleKey)
        SaverLiteral.AUTOMATIC -> context.getString(R.string.automaticTitleKey)
        SaverLiteral.FTW -> context.getString(R.string.ftwTitleKey)
        SaverLiteral.RAINY -> context.getString(R.string.rainyFeedTitleKey)
        SaverLiteral.COMBO -> context.getString(R.string.comboSaverTitleKey)
        SaverLiteral.PAYDAY -> context.getString(R.string.payDayBoostKey)
        SaverLiteral.WEEKLY -> context.getString(R.string.weeklyBoostKey)
      }

    /**
     * A null amount leaves the text empty with no sign; otherwise the minus or plus string is
     * prefixed, so a WITHDRAWAL whose amount formats as "5.00" shows the minusSign text followed
     * by "5.00".
     */
    private fun createAmountViewHolder(locale: Locale, currentFeed: Feed) {
      val amount = currentFeed.params.amount?.formatCurrency(locale)
      savingsAmount.text = if (amount == null) "" else
        when (currentFeed.itemType) {
          // These four types are shown as money leaving; every other type, including INVESTMENT
          // and INVESTMENT_CASHOUT, gets the plus sign.
          FeedType.BUDGET_CONTROL_INSTALMENT, FeedType.WITHDRAWAL, FeedType.INTERNAL_TRANSFER_OUT, FeedType.INTEREST_WITHDRAWAL ->
            context.getString(R.string.minusSign)

          else -> context.getString(R.string.plusSign)
        }.plus(amount)
    }

    private fun createIconViewHolder(currentFeed: Feed) {
      savingsIcon.setImageViewDrawable(getIconImageDrawable(currentFeed))
    }

    /**
     * Budget-control entries share the deposit icon choice by saverLiteral; the else branch gives
     * the gift icon to bonus-like types and to both investment types.
     */
    @DrawableRes private fun getIconImageDrawable(currentFeed: Feed) = when (currentFeed.itemType) {
      FeedType.DEPOSIT, FeedType.INTEREST_DEPOSIT -> getIconForDeposit(currentFeed)
      FeedType.WITHDRAWAL, FeedType.INTEREST_WITHDRAWAL -> R.drawable.ic_withdrawl
      FeedType.INTERNAL_TRANSFER_IN, FeedType.INTERNAL_TRANSFER_OUT -> R.drawable.ic_transfer
      FeedType.CREDIT_INTEREST -> R.drawable.ic_percent
      FeedType.BUDGET_CONTROL_DEPOSIT, FeedType.BUDGET_CONTROL_INSTALMENT -> getIconForDeposit(currentFeed)
      else -> R.drawable.ic_gift
    }

    /**
     * A null saverLiteral falls back to the same plus icon used for MANUAL, WEEKLY and PAYDAY.
     */
    @DrawableRes private fun getIconForDeposit(currentFeed: Feed) =
      when (currentFeed.params.saverLiteral) {
        SaverLiteral.RAINY -> R.drawable.ic_umbrella
        SaverLiteral.WEEKLY,
        SaverLiteral.PAYDAY,
        SaverLiteral.MANUAL -> R.drawable.ic_plus
        SaverLiteral.ROUNDUP -> R.drawable.ic_roundups
        SaverLiteral.AUTOMATIC -> R.drawable.ic_magic
        SaverLiteral.FTW -> R.drawable.ic_calendar
        SaverLiteral.COMBO -> R.drawable.ic_combo
        null -> R.drawable.ic_plus
      }

    /**
     * The status picks the wording and getDateFromFeed picks which timestamp fills it; a blank
     * timestamp is passed as an empty argument rather than skipped.
     */
    private fun createSubtitleViewHolder(currentFeed: Feed) {
      val dateFromFeed = getDateFromFeed(currentFeed)
      val subtitleStringRes = getSubtitleStringRes(currentFeed)
      savingsSubtitle.text = context.getString(subtitleStringRes, createIsoTimeStamp(dateFromFeed))
    }

    /**
     * The else branch covers FAILED, UNKNOWN and any other status, so an unknown status reads as
     * failed.
     */
    @StringRes private fun getSubtitleStringRes(currentFeed: Feed) =
      when (currentFeed.params.status) {
        ParamsStatus.PENDING,
        ParamsStatus.ORDER_PLACED -> R.string.shouldArriveKey
        ParamsStatus.SUCCEEDED -> R.string.completedOnKey
        ParamsStatus.CANCELLED -> R.string.cancelledOnKey
        else -> R.string.failedOnKey
      }

    /**
     * Transfers and credit interest always show createdAt; other types show createdAt only once
     * FAILED or CANCELLED, and otherwise settlementEstimate, so a PENDING DEPOSIT reads as "should
     * arrive" with its estimated settlement date.
     */
    private fun getDateFromFeed(currentFeed: Feed) =
      when (currentFeed.itemType) {
        FeedType.INTERNAL_TRANSFER_IN -> currentFeed.createdAt
        FeedType.INTERNAL_TRANSFER_OUT -> currentFeed.createdAt
        FeedType.CREDIT_INTEREST -> currentFeed.createdAt
        else ->
          when (currentFeed.params.status) {
            ParamsStatus.FAILED,
            ParamsStatus.CANCELLED -> currentFeed.createdAt
            else -> currentFeed.settlementEstimate
          }
      }

    /**
     * Blank input returns an empty string without calling the formatter.
     */
    private fun createIsoTimeStamp(timestamp: String, delimiter: String = String.blank()): String {
      return if (timestamp.isBlank()) {
        String.empty()
      } else {
        isoTimeStampToDayMonthYearFormat(timestamp, delimiter)
      }
    }

    /**
     * Pending and order-placed rows look alike; FAILED, CANCELLED and UNKNOWN share the danger
     * styling.
     */
    private fun createIconAndBackgroundDrawableViewHolder(currentFeed: Feed) {
      when (currentFeed.params.status) {
        ParamsStatus.PENDING,
        ParamsStatus.ORDER_PLACED -> setStatusPendingColors()
        ParamsStatus.SUCCEEDED -> setStatusSucceededColors(currentFeed.itemType)
        ParamsStatus.FAILED,
        ParamsStatus.CANCELLED,
        ParamsStatus.UNKNOWN -> setStatusCanceledFailedColors()
      }
    }

    /**
     * The icon background uses the themed color at 0.2 alpha behind an icon tinted with the full
     * color; the amount is green for incoming types and grey_dark for the rest, including
     * withdrawals and outgoing transfers.
     */
    private fun setStatusSucceededColors(feedType: FeedType) {
      savingsIcon.setBackgroundDrawable(
        R.drawable.circle_icon_white_small,
        context.getThemedColor(colorAttr).getColorWithAlpha(0.2f)
      )
      savingsIcon.setImageViewTintColorAttr(colorAttr)
      savingsAmount.setTextColor(
        context.getColorCompat(
          when (feedType) {
            FeedType.DEPOSIT,
            FeedType.INTEREST_DEPOSIT,
            FeedType.REFERRAL_BONUS,
            FeedType.INVESTMENT_CASHOUT,
            FeedType.SIGNUP_BONUS,
            FeedType.QUIZ_BONUS,
            FeedType.GIFT,
            FeedType.PLUM_PAL,
            FeedType.BONUS,
            FeedType.ADVENT_CALENDAR_PRIZE,
            FeedType.SAVING_BONUS,
            FeedType.BUDGET_CONTROL_DEPOSIT,
            FeedType.CREDIT_INTEREST,
            FeedType.INTERNAL_TRANSFER_IN -> R.color.success_light
            else -> R.color.grey_dark
          }
        )
      )
    }

    /**
     * Pending and failed rows both grey out the amount and differ only in icon background and
     * tint.
     */
    private fun setStatusPendingColors() {
      savingsIcon.setBackgroundDrawable(R.drawable.circle_icon_smoke_dark)
      savingsIcon.setImageViewTintColor(R.color.grey_light)
      savingsAmount.setTextColor(context.getColorCompat(R.color.grey_light))
    }

    private fun setStatusCanceledFailedColors() {
      savingsIcon.setBackgroundDrawable(R.drawable.circle_icon_danger_fade)
      savingsIcon.setImageViewTintColor(R.color.danger_light)
      savingsAmount.setTextColor(context.getColorCompat(R.color.grey_light))
    }
  }
}
