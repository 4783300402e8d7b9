/*
 * Builds the ordered page lists for the cancellation flow: a short variant that only carries the
 * account creation date, and a long variant that fills its pages with the user's totals and
 * counts. Both lists start with INTRO and CALENDAR and end with BYE. Each page's type sets its
 * drawable, colour and text styles, and CancellationFlowPage.getSubTitle turns the attached amount
 * or count into text. The JvmName annotation fixes the name of the generated Java class that holds
 * these functions.
 */
@file:JvmName("CancellationFlowPageKt")

package com.renterio.app.features.youraccount.view.model

import com.renterio.app.R
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.BYE
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.CALENDAR
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.GOALS
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.INTRO
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.INVESTMENTS
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.INVESTMENTS_RETURN
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.POCKETS
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.PROVIDERS
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.PROVIDERS_SAVINGS
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType.SAVINGS
import com.renterio.utilities.Amount

/**
 * The short list has eight pages, in the order INTRO, CALENDAR, SAVINGS, PROVIDERS,
 * PROVIDERS_SAVINGS, INVESTMENTS, INVESTMENTS_RETURN, BYE. Only CALENDAR carries data:
 * accountCreatedAt goes into titleParam and is used as the title's format argument. PROVIDERS has
 * neither a subtitle resource nor a parameter, so getSubTitle returns the blank string for it.
 * Every other page formats its subtitle resource with a blank argument. The list is mutable, so
 * callers can add or remove pages.
 */
fun getCancellationFlowPageShortList(accountCreatedAt: String): MutableList<CancellationFlowPage> =
    mutableListOf(
        CancellationFlowPage(
            R.string.cancellationIntroTitleKey, R.string.cancellationIntroSubtitleKey,
            INTRO
        ),
        CancellationFlowPage(
            R.string.cancellationShortCalendarTitleKey, R.string.cancellationShortCalendarSubtitleKey,
            CALENDAR, titleParam = accountCreatedAt
        ),
        CancellationFlowPage(
            R.string.cancellationShortSavingsTitleKey, R.string.cancellationShortSavingsSubtitleKey,
            SAVINGS
        ),
        CancellationFlowPage(
            R.string.cancellationShortProvidersTitleKey, null,
            PROVIDERS
        ),
        CancellationFlowPage(
            R.string.cancellationShortProvidersSavingsTitleKey, R.string.cancellationShortProvidersSavingsSubtitleKey,
            PROVIDERS_SAVINGS
        ),
        CancellationFlowPage(
            R.string.cancellationShortInvestmentsTitleKey, R.string.cancellationShortInvestmentsSubtitleKey,
            INVESTMENTS
        ),
        CancellationFlowPage(
            R.string.cancellationShortInvestmentsReturnTitleKey, R.string.cancellationShortInvestmentsReturnSubtitleKey,
            INVESTMENTS_RETURN
        ),
        CancellationFlowPage(
            R.string.cancellationByeTitleKey, R.string.cancellationByeSubtitleKey,
            BYE
        )
    )

/**
 * The long list has ten pages: the short list's order, with POCKETS and GOALS added after
 * PROVIDERS_SAVINGS. Counts are converted to strings and stored in subTitleParam. Amounts go into
 * subtitleAmount, which getSubTitle checks first and formats with the context locale. SAVINGS and
 * INVESTMENTS have no subtitle resource, so their subtitle is the formatted amount on its own. The
 * other data pages pass their value into their subtitle resource. For example, a providersCount of
 * 3 gives subTitleParam "3", which becomes the argument of cancellationLongProvidersSubtitleKey.
 */
fun getCancellationFlowPageLongList(
    createdAt: String,
    savingsTotal: Amount,
    providersCount: Int,
    providersSavingsTotal: Amount,
    pocketsCount: Int,
    goalsCount: Int,
    investments: Amount,
    investmentReturn: Amount,
): MutableList<CancellationFlowPage> =
    mutableListOf(
        CancellationFlowPage(
            R.string.cancellationIntroTitleKey, R.string.cancellationIntroSubtitleKey,
            INTRO
        ),
        CancellationFlowPage(
            R.string.cancellationLongCalendarTitleKey, R.string.cancellationLongCalendarSubtitleKey,
            CALENDAR, titleParam = createdAt
        ),
        CancellationFlowPage(
            R.string.cancellationLongSavingsTitleKey, null,
            SAVINGS, subtitleAmount = savingsTotal
        ),

        CancellationFlowPage(
            R.string.cancellationLongProvidersTitleKey, R.string.cancellationLongProvidersSubtitleKey,
            PROVIDERS, subTitleParam = providersCount.toString()
        ),
        CancellationFlowPage(
            R.string.cancellationLongProvidersSavingsTitleKey, R.string.cancellationLongProvidersSavingsSubtitleKey,
            PROVIDERS_SAVINGS, subtitleAmount = providersSavingsTotal
        ),

        CancellationFlowPage(
            R.string.cancellationLongPocketsTitleKey, R.string.cancellationLongPocketsSubtitleKey,
            POCKETS, subTitleParam = pocketsCount.toString()
        ),

        CancellationFlowPage(
            R.string.cancellationLongGoalsTitleKey, R.string.cancellationLongGoalsSubtitleKey,
            GOALS, subTitleParam = goalsCount.toString()
        ),

        CancellationFlowPage(
            R.string.cancellationLongInvestmentsTitleKey, null,
            INVESTMENTS, subtitleAmount = investments
        ),
        CancellationFlowPage(
            R.string.cancellationLongInvestmentsReturnTitleKey, R.string.cancellationLongInvestmentsReturnSubtitleKey,
            INVESTMENTS_RETURN, subtitleAmount = investmentReturn
        ),

        CancellationFlowPage(
            R.string.cancellationByeTitleKey, R.string.cancellationByeSubtitleKey,
            BYE
        )
    )
