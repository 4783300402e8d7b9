/*
 * Builds the navigation actions that lead away from the interest account info screen. Each
 * companion function returns a NavDirections that pairs an action id from R.id with a Bundle of
 * arguments, ready for a navigation controller to use. The two local actions are private data
 * classes that rebuild their bundle each time arguments is read. The three global actions hand
 * their parameters unchanged to NavGraphAccountsDirections.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

/**
 * The private constructor means instances are never created; callers go through the companion
 * functions only.
 */
class InterestAccountInfoFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal, so equal requests produce
     * equal NavDirections.
     */
    private data class ToInterestTermsAndConditions(
        val createAccountModel: CreateAccount,
        val isBudgetControl: Boolean = false,
        val navigationDetails: NavigationDetails? = null
    ) : NavDirections {
        override val actionId: Int = R.id.to_interest_terms_and_conditions

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
            } else {
                // Reading arguments throws here, not when the direction is created, if
                // CreateAccount implements neither interface.
                throw UnsupportedOperationException(CreateAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isBudgetControl", this.isBudgetControl)
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
            }
            return result
        }
    }

    private data class ToInterestPartnerInfo(
        val interestProvider: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_interest_partner_info

        /**
         * Each read builds a fresh Bundle that holds only the provider string under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("interestProvider", this.interestProvider)
            return result
        }
    }

    companion object {
        fun toInterestTermsAndConditions(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
                ToInterestTermsAndConditions(createAccountModel, isBudgetControl, navigationDetails)

        fun toInterestPartnerInfo(interestProvider: String): NavDirections =
                ToInterestPartnerInfo(interestProvider)

        /**
         * The global actions are forwarded unchanged, so their action ids and bundle keys come
         * from NavGraphAccountsDirections.
         */
        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
                NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
                NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        /**
         * The defaults false and null mirror those of InterestAccountInfoFragmentArgs, so omitted
         * values read back the same on arrival.
         */
        fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
                                                      isBudgetControl: Boolean = false,
                                                      navigationDetails: NavigationDetails? =
                                                              null): NavDirections =
                NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
                isBudgetControl, navigationDetails)
    }
}
