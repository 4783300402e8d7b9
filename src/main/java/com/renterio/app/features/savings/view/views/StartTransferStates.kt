/*
 * Builds the Normal primary state from an account and its available balance. Presets matching
 * DepositPreset.FIFTY and TWENTY_FIVE are picked from the supplied list. The full preset is always
 * built here from the balance, and the colour and emoji come from the account.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.PercentagePreset
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount

/**
 * Percentage of the total preset, used here and as the default in PrimaryState.Normal.
 */
const val HUNDRED_PERCENT = 100.0


/**
 * @param depositPresets - list of percentage presets eg 50%, 25%
 */
fun constructPrimaryState(
    depositPresets: List<PercentagePreset>,
    account: Account,
    availableBalance: Amount
): PrimaryState.Normal {
    // firstOrNull leaves the field null when no preset matches exactly. When there are duplicates,
    // the first match in list order wins.
    val fiftyPercentagePreset =
        depositPresets.firstOrNull { it.percentage == DepositPreset.FIFTY.percentage }
    val twentyFivePercentagePreset =
        depositPresets.firstOrNull { it.percentage == DepositPreset.TWENTY_FIVE.percentage }
    // The full preset ignores depositPresets. For example, a balance of 80 gives a 100 percent
    // preset of 80.
    val totalPreset = PercentagePreset(percentage = HUNDRED_PERCENT, amount = availableBalance)
    val color = PocketColorEnum.getFromString(account.color).colorAttr
    // The account must have an emoji, because a null emoji throws NullPointerException here.
    val emoji = account.emoji!!
    return PrimaryState.Normal(
        totalPreset = totalPreset,
        fiftyPercentagePreset = fiftyPercentagePreset,
        twentyFivePercentagePreset = twentyFivePercentagePreset,
        emoji = emoji,
        color = color
    )
}
