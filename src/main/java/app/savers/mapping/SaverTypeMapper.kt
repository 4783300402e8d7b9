/*
 * Converts saving rule types between the domain enum and the UI enum, and picks a drawable for
 * each UI type. Each `when` is an expression with no else branch, so a new constant on either enum
 * fails to compile until it is mapped here. Every domain type maps back to itself except WELCOME,
 * which becomes UNKNOWN.
 */
package app.savers.mapping

import androidx.annotation.DrawableRes
import app.resources.DrawableRes as DrawableResources
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.ui.SaverTypeView

/**
 * Marks the returned Int as a drawable resource id, so lint can check how callers use it.
 */
@DrawableRes
internal fun SaverTypeView.toIconRes(): Int = when (this) {
    SaverTypeView.PAYDAY -> DrawableResources.ic_calendar
    SaverTypeView.ROUNDUPS -> DrawableResources.ic_roundups
    SaverTypeView.RAINYDAY -> DrawableResources.ic_umbrella
    SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE -> DrawableResources.ic_fifty_two
    SaverTypeView.ONE_PENNY_CHALLENGE -> DrawableResources.ic_1p_challenge
    SaverTypeView.WEEKLY -> DrawableResources.ic_calendar_fortnightly
    SaverTypeView.AUTOMATIC -> DrawableResources.ic_magic
    SaverTypeView.NAUGHTY -> DrawableResources.ic_naughty
    SaverTypeView.UNKNOWN -> DrawableResources.ic_help
}

internal fun SavingRuleType.toSaverTypeView(): SaverTypeView = when (this) {
    SavingRuleType.PAYDAY -> SaverTypeView.PAYDAY
    SavingRuleType.ROUNDUPS -> SaverTypeView.ROUNDUPS
    SavingRuleType.RAINYDAY -> SaverTypeView.RAINYDAY
    // The domain's FTW_CHALLENGE pairs with FIFTY_TWO_WEEKS_CHALLENGE in both directions.
    SavingRuleType.FTW_CHALLENGE -> SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE
    SavingRuleType.ONE_PENNY_CHALLENGE -> SaverTypeView.ONE_PENNY_CHALLENGE
    SavingRuleType.WEEKLY -> SaverTypeView.WEEKLY
    SavingRuleType.AUTOMATIC -> SaverTypeView.AUTOMATIC
    SavingRuleType.NAUGHTY -> SaverTypeView.NAUGHTY
    SavingRuleType.UNKNOWN -> SaverTypeView.UNKNOWN
    // WELCOME has no UI counterpart, so it shows as UNKNOWN and maps back to UNKNOWN, not WELCOME.
    SavingRuleType.WELCOME -> SaverTypeView.UNKNOWN
}

internal fun SaverTypeView.toSavingRuleType(): SavingRuleType = when (this) {
    SaverTypeView.PAYDAY -> SavingRuleType.PAYDAY
    SaverTypeView.ROUNDUPS -> SavingRuleType.ROUNDUPS
    SaverTypeView.RAINYDAY -> SavingRuleType.RAINYDAY
    SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE -> SavingRuleType.FTW_CHALLENGE
    SaverTypeView.ONE_PENNY_CHALLENGE -> SavingRuleType.ONE_PENNY_CHALLENGE
    SaverTypeView.WEEKLY -> SavingRuleType.WEEKLY
    SaverTypeView.AUTOMATIC -> SavingRuleType.AUTOMATIC
    SaverTypeView.NAUGHTY -> SavingRuleType.NAUGHTY
    // UNKNOWN is the only target here for both UNKNOWN and a former WELCOME.
    SaverTypeView.UNKNOWN -> SavingRuleType.UNKNOWN
}
