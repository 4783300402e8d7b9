/*
 * Shows cashback rewards as a list grouped by reward status, with a header row per group and a row
 * per reward. The overrides feed AbstractGroupedViewAdapter: getGroupedMap keys rewards by status
 * name, and the two holder factories build the header and item rows. Header holders get the status
 * name back as a string and turn it into the enum to choose a title. Item holders fill in the
 * brand, date, amount and colour from one reward and forward clicks to the callback given at
 * construction.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.model.CashbackRewardsStatus
import com.renterio.platform.adapters.AbstractGroupedViewAdapter
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.context
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.resources
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.utilities.blank
import com.renterio.utilities.empty
import java.util.Locale

/**
 * onItemClicked defaults to a no-op, so rows built without a listener still get a click handler
 * that does nothing.
 */
class CashbackPocketTrackerAdapter(
    cashbackRewards: List<CashbackRewards>,
    private val onItemClicked: (CashbackRewards) -> Unit = {}
) : AbstractGroupedViewAdapter<CashbackRewards, CashbackPocketTrackerAdapter.TitleViewHolder, CashbackPocketTrackerAdapter.FeedListHolder>(
    cashbackRewards, R.layout.row_cashback_tracker_title, R.layout.row_cashback_tracker
) {

    override fun getHeaderViewHolder(view: View): TitleViewHolder = TitleViewHolder(view)

    class TitleViewHolder(view: View) : BindAbleViewHolder<String>(view) {
        private val titleView: TextView by bind(R.id.tv_title)

        override fun bind(item: String) {
            // valueOf throws IllegalArgumentException unless the key is an exact constant name,
            // which holds because the keys come from status.name in getGroupedMap. PENDING,
            // VALIDATED and UNKNOWN are still separate groups, each headed by the same pending
            // title.
            val title = when (CashbackRewardsStatus.valueOf(item)) {
                CashbackRewardsStatus.PENDING,
                CashbackRewardsStatus.VALIDATED,
                CashbackRewardsStatus.UNKNOWN -> R.string.pendingKey
                CashbackRewardsStatus.DECLINED -> R.string.declinedKey
                CashbackRewardsStatus.PAID -> R.string.completedKey
            }

            titleView.text = titleView.context.getString(title)
        }
    }

    override fun getItemViewHolder(view: View): FeedListHolder =
        FeedListHolder(view, onItemClicked)

    // Each status present gets exactly one group. mutableMapOf keeps insertion order, so input
    // PAID, PENDING, PAID yields a PAID group of two and then a PENDING group of one. Rewards
    // within a group keep their input order, and an empty list gives an empty map.
    override fun getGroupedMap(unGrouped: List<CashbackRewards>): Map<String, List<CashbackRewards>> {
        val values: MutableMap<String, MutableList<CashbackRewards>> = mutableMapOf()
        unGrouped.forEach { cashbackRewards ->
            val status = cashbackRewards.status.name
            if (status in values) {
                val statusList: MutableList<CashbackRewards> = values[status] ?: mutableListOf()
                statusList.add(cashbackRewards)
                values[status] = statusList
            } else {
                values[status] = mutableListOf(cashbackRewards)
            }
        }
        return values
    }

    class FeedListHolder(
        private val feedView: View,
        private val onItemClicked: (CashbackRewards) -> Unit
    ) : BindAbleViewHolder<CashbackRewards>(feedView) {

        private val savingsTitle: TextView by bind(R.id.tv_savings_title)
        private val savingsSubtitle: TextView by bind(R.id.tv_savings_subtitle)
        private val savingsAmount: TextView by bind(R.id.tv_savings_amount)
        private val savingsIcon: ImageView by bind(R.id.peiv_savings_icon)

        override fun bind(item: CashbackRewards) {
            savingsIcon.loadFromUrlCircleCrop(item.meta.brandImage)
            savingsTitle.text = item.meta.brandDisplayName

            createTitleViewHolder(item)
            createAmountViewHolder(resources.getLocaleCompat(), item)
            setAmountColor(item.status)
            createOnClickListener(item)
        }

        /**
         * Pending rewards show a fixed in-progress text, and every other status shows the date
         * that fits it. UNKNOWN falls to the else branch and uses the order creation date.
         */
        private fun createTitleViewHolder(cashbackRewards: CashbackRewards) {
            val message = when (cashbackRewards.status) {
                CashbackRewardsStatus.PENDING -> savingsSubtitle.context.getString(R.string.inProgressKey)
                CashbackRewardsStatus.DECLINED -> createIsoTimeStamp(cashbackRewards.meta.orderDeclinedDate)
                CashbackRewardsStatus.PAID -> createIsoTimeStamp(cashbackRewards.meta.orderCreatedDate)
                CashbackRewardsStatus.VALIDATED -> createIsoTimeStamp(cashbackRewards.meta.orderValidatedDate)
                else -> createIsoTimeStamp(cashbackRewards.meta.orderCreatedDate)
            }

            savingsSubtitle.text = message
        }

        /**
         * Blank or whitespace-only timestamps skip the formatter and leave the subtitle empty.
         */
        private fun createIsoTimeStamp(timestamp: String): String = if (timestamp.isBlank()) {
            String.empty()
        } else {
            isoTimeStampToDayMonthYearFormat(timestamp, String.blank())
        }

        private fun createAmountViewHolder(locale: Locale, currentFeed: CashbackRewards) {
            val amount = currentFeed.amount
            // The text is the plus-sign string followed by the amount formatted for the locale
            // from getLocaleCompat.
            savingsAmount.text = context.getString(R.string.plusSign) + amount.formatCurrency(locale)
        }

        private fun setAmountColor(cashbackRewardsStatus: CashbackRewardsStatus) {
            // The when covers every status with no else, so adding a status constant stops this
            // from compiling until it is mapped. The grey branch matches the statuses that share
            // the pending header.
            val color = when (cashbackRewardsStatus) {
                CashbackRewardsStatus.PENDING,
                CashbackRewardsStatus.VALIDATED,
                CashbackRewardsStatus.UNKNOWN -> R.color.grey_light
                CashbackRewardsStatus.DECLINED -> R.color.danger_dark
                CashbackRewardsStatus.PAID -> R.color.success_light
            }

            savingsAmount.setTextColor(savingsAmount.context.getColorCompat(color))

        }

        private fun createOnClickListener(cashbackRewards: CashbackRewards) {
            // The listener is set again on every bind, so a recycled row reports the reward it
            // currently shows.
            feedView.setOnClickListener { onItemClicked(cashbackRewards) }
        }
    }
}
