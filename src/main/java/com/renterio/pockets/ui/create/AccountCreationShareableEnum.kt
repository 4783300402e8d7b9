/*
 * Links each shareable pocket purpose to a string resource id. toString gives the lowercased
 * constant name, so HOUSE_DEPOSIT becomes "house_deposit".
 */
package com.renterio.pockets.ui.create

import android.annotation.SuppressLint
import resources.StringResources

@SuppressLint("DefaultLocale")
enum class AccountCreationShareableEnum(val stringRes: Int) {
    OVERDRAFT(StringResources.accountCreationOverdraftKey),
    RAINY_DAY(StringResources.account_creationRainyDay),
    SPECIAL_DAY(StringResources.account_creationSpecialDay),
    HOLIDAY(StringResources.account_creationHoliday),
    SCRATCH(StringResources.account_creationScratch),
    INVESTOR(StringResources.accountCreationInvestorKey),
    HOME_IMPROVEMENTS(StringResources.accountCreationHomeImprovementsKey),
    TREAT_YOURSELF(StringResources.accountCreationTreatYourselfKey),
    HOUSE_DEPOSIT(StringResources.account_creationHouseDeposit);

    /**
     * Kotlin's lowercase() uses the invariant root locale, so the result does not change with the
     * device language.
     */
    override fun toString(): String = super.toString().lowercase()

    companion object
}
