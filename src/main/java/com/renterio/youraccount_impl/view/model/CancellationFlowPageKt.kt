/*
 * Builds the ordered page lists for the two cancellation flows, one for short-tenure users and one
 * for long-tenure users. Both lists open with INTRO, then CALENDAR with the creation date as title
 * argument, and close with BYE; only the middle pages differ. Short-tenure pages show fixed
 * amounts from the constants below, while long-tenure pages take totals and counts from the
 * passed-in models. JvmName keeps the Java facade class name as CancellationFlowPageKt instead of
 * the default derived from the file name.
 */
@file:JvmName("CancellationFlowPageKt")

package com.renterio.youraccount_impl.view.model

import app.resources2.StringResourceIds2.*
import com.renterio.utilities.Amount

/**
 * These fixed amounts are shown to short-tenure users; each is wrapped in Amount and formatted
 * with the device locale by getSubTitle, not derived from the user's account.
 */
private const val PROVIDER_SAVINGS = 1303.56

private const val INVESTMENT_AMOUNT = 103.34

private const val INVESTMENT_RETURNS = 60.00

/**
 * Returns six pages. SAVINGS, INVESTMENTS and INVESTMENTS_RETURN share one subtitle resource, so
 * those pages differ only in their title and the constant amount formatted into that subtitle.
 * accountCreatedAt is used as given, with no parsing.
 */
internal fun getFlowPagesForNonLongTermUsers(accountCreatedAt: String) = listOf(
    CancellationFlowPage(
        titleRes = cancellationIntroTitleKey,
        subTitleRes = cancellationIntroSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.INTRO
    ),
    CancellationFlowPage(
        titleRes = cancellationShortCalendarTitleKey,
        subTitleRes = cancellationShortCalendarSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.CALENDAR,
        titleParam = accountCreatedAt
    ),
    CancellationFlowPage(
        titleRes = cancellationShortProvidersSavingsTitleKey,
        subTitleRes = cancellationStorySubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.SAVINGS,
        subtitleAmount = Amount(PROVIDER_SAVINGS)
    ),
    CancellationFlowPage(
        titleRes = cancellationShortInvestmentsTitleKey,
        subTitleRes = cancellationStorySubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.INVESTMENTS,
        subtitleAmount = Amount(INVESTMENT_AMOUNT)
    ),
    CancellationFlowPage(
        titleRes = cancellationShortInvestmentsReturnTitleKey,
        subTitleRes = cancellationStorySubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.INVESTMENTS_RETURN,
        subtitleAmount = Amount(INVESTMENT_RETURNS)
    ),
    CancellationFlowPage(
        titleRes = cancellationByeTitleKey,
        subTitleRes = cancellationByeSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.BYE
    )
)

/**
 * Returns eight pages. SAVINGS and INVESTMENTS set subTitleRes to null, so their subtitle is the
 * formatted amount alone. POCKETS and GOALS pass counts as text, so a pocketsCount of 3 becomes
 * "3" in the pockets subtitle resource. INVESTMENTS_RETURN formats its amount into a subtitle
 * resource instead.
 */
internal fun getFlowPagesForLongTermUsers(
    createdAt: String,
    savingsAndPockets: SavingsAndPockets,
    investmentsAndReturn: InvestmentsAndReturn
) = listOf(
    CancellationFlowPage(
        titleRes = cancellationIntroTitleKey,
        subTitleRes = cancellationIntroSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.INTRO
    ),
    CancellationFlowPage(
        titleRes = cancellationLongCalendarTitleKey,
        subTitleRes = cancellationLongCalendarSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.CALENDAR,
        titleParam = createdAt
    ),
    CancellationFlowPage(
        titleRes = cancellationLongSavingsTitleKey,
        subTitleRes = null,
        cancellationFlowPageType = CancellationFlowPageType.SAVINGS,
        subtitleAmount = savingsAndPockets.savingsTotal
    ),
    CancellationFlowPage(
        titleRes = cancellationLongPocketsTitleKey,
        subTitleRes = cancellationLongPocketsSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.POCKETS,
        subTitleParam = savingsAndPockets.pocketsCount.toString()
    ),
    CancellationFlowPage(
        titleRes = cancellationLongGoalsTitleKey,
        subTitleRes = cancellationLongGoalsSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.GOALS,
        subTitleParam = savingsAndPockets.goalsCount.toString()
    ),
    CancellationFlowPage(
        titleRes = cancellationLongInvestmentsTitleKey,
        subTitleRes = null,
        cancellationFlowPageType = CancellationFlowPageType.INVESTMENTS,
        subtitleAmount = investmentsAndReturn.investments
    ),
    CancellationFlowPage(
        titleRes = cancellationLongInvestmentsReturnTitleKey,
        subTitleRes = cancellationLongInvestmentsReturnSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.INVESTMENTS_RETURN,
        subtitleAmount = investmentsAndReturn.returns
    ),
    CancellationFlowPage(
        titleRes = cancellationByeTitleKey,
        subTitleRes = cancellationByeSubtitleKey,
        cancellationFlowPageType = CancellationFlowPageType.BYE
    )
)
