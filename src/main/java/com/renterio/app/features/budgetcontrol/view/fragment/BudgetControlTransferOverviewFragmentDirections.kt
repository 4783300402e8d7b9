/*
 * Builds the navigation directions for the two actions that leave the budget control transfer
 * overview screen: one to the budget control terms graph and one to the subscriptions graph.
 * Callers use the companion functions, which hide the private data classes behind the
 * NavDirections interface. The navigation component then reads each action's id and calls its
 * arguments getter. That getter packs the fields into a fresh Bundle under string keys that the
 * destination must read with the same names.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class BudgetControlTransferOverviewFragmentDirections private constructor() {
    private data class ActionBudgetControlTransferOverviewFragmentToNavGraphBudgetControlTerms(
        val createAccountModel: CreateAccount,
        val isBudgetControl: Boolean = false,
        val navigationDetails: NavigationDetails? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_budgetControlTransferOverviewFragment_to_nav_graph_budget_control_terms

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable or Serializable branch is chosen by a runtime type check. Because
                // createAccountModel is required, a type that is neither makes the getter throw
                // when the arguments are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                    result.putParcelable("createAccountModel",
                            this.createAccountModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                    result.putSerializable("createAccountModel",
                            this.createAccountModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This is always written, so the destination sees false when the caller left the
                // default.
                result.putBoolean("isBudgetControl", this.isBudgetControl)
                // A null navigationDetails is still stored under its key. If the type is neither
                // Parcelable nor Serializable, the key is silently left out, unlike
                // createAccountModel.
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    result.putParcelable("navigationDetails",
                            this.navigationDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)
                ) {
                    result.putSerializable("navigationDetails",
                            this.navigationDetails as Serializable?)
                }
                return result
            }
    }

    private data class ActionBudgetControlTransferOverviewFragmentToNavGraphSubscriptions(
        val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU
    ) : NavDirections {
        override val actionId: Int = R.id.action_budgetControlTransferOverviewFragment_to_nav_graph_subscriptions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If neither check matches, no "source" key is written at all.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * For example, passing only createAccountModel yields a bundle with isBudgetControl set to
         * false and navigationDetails set to null.
         */
        fun actionBudgetControlTransferOverviewFragmentToNavGraphBudgetControlTerms(
            createAccountModel: CreateAccount,
            isBudgetControl: Boolean = false,
            navigationDetails: NavigationDetails? = null
        ): NavDirections =
                ActionBudgetControlTransferOverviewFragmentToNavGraphBudgetControlTerms(createAccountModel,
                        isBudgetControl, navigationDetails)

        /**
         * Callers that omit source get FOR_YOU.
         */
        fun actionBudgetControlTransferOverviewFragmentToNavGraphSubscriptions(
            source: SubscriptionUpsellSource = SubscriptionUpsellSource.FOR_YOU
        ): NavDirections =
                ActionBudgetControlTransferOverviewFragmentToNavGraphSubscriptions(source)
    }
}
