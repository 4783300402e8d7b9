/*
 * Lists the answers a user can pick when saying why they leave, and ties each answer to the string
 * resource shown as its label.
 */
package com.renterio.investments.stocks.telvania.ui.entity

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2

/**
 * Each reason carries its label's string resource. Keep the order and count aligned with
 * TelvaNiaAnalytics.FeedbackResponse when adding or moving entries.
 */
enum class ChurnReason(@StringRes val titleResId: Int) {
    /**
     * At ordinal 0, entry i lines up with FeedbackResponse entry i, so LOST_MONEY at ordinal 9
     * pairs with LOST_MONEY_INVESTMENTS.
     */
    NEEDED_MONEY(StringResourceIds2.investmentsTelvaNia_reasonOptionNeededMoney),
    FOUND_BETTER_APP(StringResourceIds2.investmentsTelvaNia_reasonOptionBetterApp),
    TOO_BUGGY(StringResourceIds2.investmentsTelvaNia_reasonOptionTooBuggy),
    TOO_DIFFICULT_TO_USE(StringResourceIds2.investmentsTelvaNia_reasonOptionDifficultToUse),
    NOT_UNDERSTAND_INVESTING(StringResourceIds2.investmentsTelvaNia_reasonOptionNotUnderstandInvesting),
    NOT_INVESTING_OPTIONS(StringResourceIds2.investmentsTelvaNia_reasonOptionNotInvestingOptions),
    NOT_FEATURES_NEEDED(StringResourceIds2.investmentsTelvaNia_reasonOptionNotFeaturesNeeded),
    NOT_NEED_ANYMORE(StringResourceIds2.investmentsTelvaNia_reasonOptionNotNeedAnymore),
    REACHED_INVESTING_GOAL(StringResourceIds2.investmentsTelvaNia_reasonOptionReachedInvestingGoal),
    LOST_MONEY(StringResourceIds2.investmentsTelvaNia_reasonOptionLostMoney),
    /**
     * The last entry, at ordinal 10, pairs with FeedbackResponse.OTHER.
     */
    OTHER(StringResourceIds2.investmentsTelvaNia_reasonOptionOther)
}
