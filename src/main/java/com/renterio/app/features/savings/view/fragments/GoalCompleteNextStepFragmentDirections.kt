/*
 * Builds the NavDirections used to leave the goal-complete next-step screen; each one pairs an
 * action id with an argument Bundle built from typed fields. The outer constructor and both action
 * classes are private, so the companion object is the only way in. Three of its functions forward
 * unchanged to NavGraphAccountsDirections. The other two wrap the local data classes. The Bundle
 * keys written here must match the keys the destination reads.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

class GoalCompleteNextStepFragmentDirections private constructor() {
    /**
     * Being a data class, two instances holding equal NavigationDetails compare equal.
     */
    private data class ActionGoalCompleteNextStepFragmentToWithdrawAccountConfirmationFragment2(
        public val navigationDetails: NavigationDetails,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_goalCompleteNextStepFragment_to_withdrawAccountConfirmationFragment2

        @Suppress("UNCHECKED_CAST")
        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putParcelable("navigation_details", this.navigationDetails as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                result.putSerializable("navigation_details", this.navigationDetails as
                        Serializable)
            } else {
                throw UnsupportedOperationException(NavigationDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Either, both or neither parameter may be set; nothing here requires exactly one.
     */
    private data class ActionGoalCompleteNextStepFragmentToCreatePocketFragment(
        public val createPocketParam: AccountDefault? = null,
        public val editPocketParam: Pocket? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_goalCompleteNextStepFragment_to_createPocketFragment

        @Suppress("UNCHECKED_CAST")
        public override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike the required argument above, there is no throwing else branch: if
            // AccountDefault implements neither interface, the key is simply left out. A null
            // value is still written, as a key holding null.
            if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
                result.putParcelable("createPocketParam", this.createPocketParam as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
                result.putSerializable("createPocketParam", this.createPocketParam as
                        Serializable?)
            }
            // Same rule for Pocket: a null editPocketParam is stored as a key holding null, and a
            // Pocket class that implements neither interface leaves the key out.
            if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
                result.putParcelable("editPocketParam", this.editPocketParam as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * These forward to NavGraphAccountsDirections so callers can reach the shared actions
         * through this class alone.
         */
        public fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
                NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
                NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        /**
         * The defaults (false and null) match the ones on the forwarded call, so omitting them
         * gives the same arguments either way.
         */
        public fun globalActionToInterestAccountInfoFragment(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
                NavDirections = NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
                isBudgetControl, navigationDetails)

        public fun actionGoalCompleteNextStepFragmentToWithdrawAccountConfirmationFragment2(navigationDetails: NavigationDetails): NavDirections = ActionGoalCompleteNextStepFragmentToWithdrawAccountConfirmationFragment2(navigationDetails)

        /**
         * Example: passing only editPocketParam = p gives a Bundle with createPocketParam mapped
         * to null and editPocketParam mapped to p, assuming both types are Parcelable or
         * Serializable.
         */
        public fun actionGoalCompleteNextStepFragmentToCreatePocketFragment(createPocketParam: AccountDefault? = null, editPocketParam: Pocket? = null): NavDirections = ActionGoalCompleteNextStepFragmentToCreatePocketFragment(createPocketParam,
                editPocketParam)
    }
}
