/*
 * Maps one Feed to the activity row's display model as resource ids and attributes only, with no
 * state kept between calls. toFeedItem reads the status once and asks three private helpers,
 * title, icon and isOutgoing, for the parts that depend on the item type. A deposit's title and
 * icon also depend on its saver, looked up in saverIcons for the icon.
 */
package com.renterio.pockets.ui.details.activityFeed

import com.renterio.app.R
import com.renterio.pockets.domain.models.Feed
import com.renterio.pockets.domain.models.FeedType
import com.renterio.pockets.domain.models.ParamsStatus
import com.renterio.pockets.domain.models.SaverLiteral
import com.renterio.pockets.ui.details.activityFeed.FeedItem2.PocketFeedItem.TextContainer.TextContainerId

/**
 * A pocket's feed item as the activity list's row shows it: its title by type (a deposit by its
 * saver), its sign, its date by status, its icon and colours; a combo saver's deposit and an AUM
 * rebate open their details. pocketColor is the pocket's colour attribute.
 */
internal fun Feed.toFeedItem(pocketColor: Int): FeedItem2.PocketFeedItem {
    // Drives both the success flag and the grey amount colour, so a pending or failed deposit is
    // greyed rather than green.
    val succeeded = params.status == ParamsStatus.SUCCEEDED
    return FeedItem2.PocketFeedItem(
        id = id,
        title = TextContainerId(title()),
        subTitle = when (params.status) {
            ParamsStatus.PENDING, ParamsStatus.ORDER_PLACED -> R.string.shouldArriveKey
            ParamsStatus.SUCCEEDED -> R.string.completedOnKey
            ParamsStatus.CANCELLED -> R.string.cancelledOnKey
            else -> R.string.failedOnKey
        },
        subTitleIsoDate = when {
            // Transfers and credited interest always show their creation date, whatever their
            // status. Failed and cancelled rows also use createdAt, and only the rest use
            // completedAt; for example, a pending deposit shows shouldArriveKey with its
            // completedAt.
            itemType == FeedType.INTERNAL_TRANSFER_IN || itemType == FeedType.INTERNAL_TRANSFER_OUT ||
                itemType == FeedType.CREDIT_INTEREST -> createdAt
            params.status == ParamsStatus.FAILED || params.status == ParamsStatus.CANCELLED -> createdAt
            else -> completedAt
        },
        isViewMoreVisible = params.saverLiteral == SaverLiteral.COMBO || itemType == FeedType.AUM_REBATE,
        isStatusSuccessful = succeeded,
        savingAmountSign = if (isOutgoing()) R.string.minusSign else R.string.plusSign,
        savingAmount = params.amount,
        savingAmountTextColor = when {
            // Checked first, so a failed withdrawal is grey, not textDefault.
            !succeeded -> R.attr.pocketGreyLight
            // An investment is not outgoing, so it gets a plus sign but the default text colour,
            // not green.
            isOutgoing() || itemType == FeedType.INVESTMENT -> R.attr.textDefault
            else -> R.attr.textSuccess
        },
        savingIconDrawable = icon(),
        savingIconBackgroundDrawable = when (params.status) {
            ParamsStatus.SUCCEEDED -> R.drawable.circle_icon_white_small
            // PENDING and ORDER_PLACED share the grey treatment; every other non-succeeded status,
            // failed or cancelled, falls to the danger background.
            ParamsStatus.PENDING, ParamsStatus.ORDER_PLACED -> R.drawable.circle_icon_smoke_dark
            else -> R.drawable.circle_icon_danger_fade
        },
        // A succeeded row is tinted with the pocket's colour attribute, the others with a colour.
        savingIconTintColor = when (params.status) {
            ParamsStatus.SUCCEEDED -> pocketColor
            ParamsStatus.PENDING, ParamsStatus.ORDER_PLACED -> R.color.grey_light
            else -> R.color.danger_light
        },
        pocketColor = pocketColor,
        monthlyFormattedDate = monthlyFormatted,
        createdAt = createdAt,
        feedType = itemType,
    )
}

/**
 * Decides the minus sign and default colour; INTERNAL_TRANSFER_IN is not outgoing and shows a
 * plus.
 */
private fun Feed.isOutgoing() = itemType == FeedType.WITHDRAWAL || itemType == FeedType.INTEREST_WITHDRAWAL ||
    itemType == FeedType.INTERNAL_TRANSFER_OUT

private fun Feed.title(): Int = when (itemType) {
    // The automatic flag wins over the saver, so an automatic deposit marked ROUNDUP is still
    // titled automaticTitleKey.
    FeedType.DEPOSIT, FeedType.INTEREST_DEPOSIT, FeedType.MANUAL_BANK_TRANSFER ->
        if (params.automatic == true) R.string.automaticTitleKey else when (params.saverLiteral) {
            SaverLiteral.ROUNDUP -> R.string.roundupsTitleKey
            SaverLiteral.AUTOMATIC -> R.string.automaticTitleKey
            SaverLiteral.FTW -> R.string.ftwTitleKey
            SaverLiteral.RAINY -> R.string.rainyFeedTitleKey
            SaverLiteral.COMBO -> R.string.comboSaverTitleKey
            SaverLiteral.PAYDAY -> R.string.payDayBoostKey
            SaverLiteral.WEEKLY -> R.string.weeklyBoostKey
            // A deposit with no saver counts as manual.
            SaverLiteral.MANUAL, null -> R.string.manualDepositTitleKey
        }
    FeedType.WITHDRAWAL, FeedType.INTEREST_WITHDRAWAL -> R.string.withdrawalKey
    FeedType.INVESTMENT, FeedType.INVESTMENT_CASHOUT -> R.string.investmentsKey
    FeedType.CREDIT_INTEREST -> R.string.creditInterestTitleKey
    FeedType.INTERNAL_TRANSFER_IN, FeedType.INTERNAL_TRANSFER_OUT -> R.string.transferKey
    else -> R.string.giftKey
}

/** A deposit's icon by the saver that made it; the others, a manual deposit's plus. */
private val saverIcons = mapOf(
    SaverLiteral.RAINY to R.drawable.ic_umbrella, SaverLiteral.ROUNDUP to R.drawable.ic_roundups,
    SaverLiteral.AUTOMATIC to R.drawable.ic_magic, SaverLiteral.FTW to R.drawable.ic_calendar,
    SaverLiteral.COMBO to R.drawable.ic_combo,
)

private fun Feed.icon(): Int = when (itemType) {
    // A saver with no entry in saverIcons, such as PAYDAY, WEEKLY, MANUAL or null, gets the plus
    // icon. Any item type not listed in this when falls to the gift icon.
    FeedType.DEPOSIT, FeedType.INTEREST_DEPOSIT, FeedType.MANUAL_BANK_TRANSFER -> saverIcons[params.saverLiteral] ?: R.drawable.ic_plus
    FeedType.WITHDRAWAL, FeedType.INTEREST_WITHDRAWAL -> R.drawable.ic_withdrawl
    FeedType.INTERNAL_TRANSFER_IN, FeedType.INTERNAL_TRANSFER_OUT -> R.drawable.ic_transfer
    FeedType.CREDIT_INTEREST -> R.drawable.ic_percent
    else -> R.drawable.ic_gift
}
