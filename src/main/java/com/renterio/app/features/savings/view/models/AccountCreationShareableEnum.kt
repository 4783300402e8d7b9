/*
 * Maps each account-creation category to a string resource and turns a loose string back into a
 * category. The lookup ignores case, and a null or unmatched value falls back to SCRATCH.
 */
package com.renterio.app.features.savings.view.models

import androidx.annotation.StringRes
import com.renterio.app.R
import java.util.Locale

enum class AccountCreationShareableEnum(
    @StringRes val stringRes: Int
) {
    OVERDRAFT(R.string.accountCreationOverdraftKey),
    RAINY_DAY(R.string.accountCreationRainyDayKey),
    SPECIAL_DAY(R.string.accountCreationSpecialDayKey),
    HOLIDAY(R.string.accountCreationHolidayKey),
    SCRATCH(R.string.accountCreationScratchKey),
    INVESTOR(R.string.accountCreationInvestorKey),
    HOME_IMPROVEMENTS(R.string.accountCreationHomeImprovementsKey),
    TREAT_YOURSELF(R.string.accountCreationTreatYourselfKey),
    HOUSE_DEPOSIT(R.string.accountCreationHouseDepositKey);

    override fun toString(): String {
        // The result is the lowercase name, so HOUSE_DEPOSIT gives "house_deposit", and
        // getFromString maps that back to HOUSE_DEPOSIT because it ignores case.
        return super.toString().lowercase(Locale.getDefault())
    }

    companion object {
        fun getFromString(value: String?): AccountCreationShareableEnum {
            return (
                    values().find {
                        it.name.equals(value, ignoreCase = true)
                    } ?: SCRATCH
                    )
        }
    }
}
