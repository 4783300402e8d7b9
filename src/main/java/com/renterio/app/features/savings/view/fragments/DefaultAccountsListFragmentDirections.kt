/*
 * Builds the navigation actions used by the default accounts list. One local action opens the
 * pocket creation screen with an optional default and an optional pocket to edit. The other three
 * forward unchanged to the shared accounts-graph actions. A caller hands the returned
 * NavDirections to a NavController, which reads actionId and arguments from it.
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

class DefaultAccountsListFragmentDirections private constructor() {

    companion object {
        /**
         * Both arguments default to null, so calling this with no arguments opens the creation
         * screen with neither a default nor a pocket to edit; supplying editPocketParam is what
         * selects the edit case.
         */
        fun toCreatePocket(
            createPocketParam: AccountDefault? = null,
            editPocketParam: Pocket? = null
        ): NavDirections {
            return ToCreatePocket(createPocketParam = createPocketParam, editPocketParam = editPocketParam)
        }

        /**
         * Delegates to the accounts graph, so the destination and argument keys are whatever that
         * graph defines for this action.
         */
        fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections = NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

        fun globalActionToDeleteAccount(pocket: Pocket): NavDirections = NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

        fun globalActionToInterestAccountInfoFragment(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                createAccountModel,
                isBudgetControl,
                navigationDetails
            )
    }

    /**
     * Private, so toCreatePocket is the only way to obtain one; as a data class, two instances
     * holding equal arguments compare equal.
     */
    private data class ToCreatePocket(
        val createPocketParam: AccountDefault? = null,
        val editPocketParam: Pocket? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_createPocket
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class, not on the value. Parcelable is chosen when
                // AccountDefault implements it, and if AccountDefault implements neither interface
                // the key is left out. A null createPocketParam is still written under the key as
                // null.
                if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
                    result.putParcelable("createPocketParam", this.createPocketParam as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        AccountDefault::class.java
                    )
                ) {
                    result.putSerializable(
                        "createPocketParam",
                        this.createPocketParam as Serializable?
                    )
                }
                // Same selection as above, applied to Pocket under the editPocketParam key.
                if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
                    result.putParcelable("editPocketParam", this.editPocketParam as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                    result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
                }
                return result
            }
    }
}
