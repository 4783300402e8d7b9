/*
 * Parcelable choice of which terms to show. Creating an account takes its interest type from the
 * account, while converting pockets carries the pocket ids and its own interest type.
 */
package com.renterio.pockets.ui.interest

import android.os.Parcelable
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestType
import kotlinx.parcelize.Parcelize

sealed class TermsMode(open val interestType: InterestType) : Parcelable {
    @Parcelize
    data class AccountCreation(val account: CreateAccount) :
        TermsMode(account.interestType)

    @Parcelize
    data class AccountConversion(
        val pocketIds: List<String>,
        override val interestType: InterestType
    ) : TermsMode(interestType)
}
