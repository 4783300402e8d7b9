/*
 * Defines two navigation directions for the save screen, each pairing a fixed action id with a
 * Bundle that is built fresh on every read of arguments. The private constructor and empty
 * companion leave the outer class as a namespace only.
 */
package com.renterio.pockets.ui.list.save

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.account.domain.models.CreateAccount
import app.pockets.nav.ViewIds
import java.io.Serializable

class SaveNavigation private constructor() {

    data class ToTermsAndConditions(val createAccountModel: CreateAccount? = null) :
        NavDirections {
        override val actionId: Int = ViewIds.to_terms_and_conditions

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // Reflection picks the Bundle writer by whether CreateAccount implements
                    // Parcelable or Serializable; if it implements neither, the bundle stays
                    // empty, and a null model is stored as a null value under the key.
                    if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) putParcelable(
                        "createAccountModel",
                        createAccountModel as Parcelable?
                    ) else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) putSerializable(
                        "createAccountModel",
                        createAccountModel as Serializable?
                    )
                }
            }
    }

    data class ToGetRewarded(
        val interestRate: String = "",
        val leftEmoji: String = "\uD83C\uDFE1",
        val rightEmoji: String = "\uD83C\uDFE1"
    ) :
        NavDirections {
        override val actionId: Int = ViewIds.to_get_rewarded

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // All three strings go in unchanged, so an empty interest rate is passed on as
                    // an empty string.
                    putString("interestRate", interestRate)
                    putString("leftEmoji", leftEmoji)
                    putString("rightEmoji", rightEmoji)
                }
            }

    }

    companion object

}
