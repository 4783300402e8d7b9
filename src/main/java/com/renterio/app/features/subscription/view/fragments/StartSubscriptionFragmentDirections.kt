/*
 * Builds the navigation actions that leave the start-subscription screen, one to subscription
 * details and one to the budget-control terms graph. Each action pairs a fixed action id with a
 * Bundle of its arguments, written with putParcelable or putSerializable after a runtime interface
 * check. Callers obtain actions only through the companion's factory functions and hand the
 * returned NavDirections to the navigation controller.
 */
package com.renterio.app.features.subscription.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionView
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only way to create
 * actions.
 */
class StartSubscriptionFragmentDirections private constructor() {
  private data class ActionStartSubscriptionFragmentToSubscriptionDetailsFragment(
    val subscriptionView: SubscriptionView,
    val isNew: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_StartSubscriptionFragment_to_SubscriptionDetailsFragment

    /**
     * The bundle is rebuilt on every read of arguments, so each read returns a fresh Bundle from
     * the current field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
          result.putParcelable("subscriptionView", this.subscriptionView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionView::class.java)) {
          result.putSerializable("subscriptionView", this.subscriptionView as Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isNew is a primitive and needs no interface check.
        result.putBoolean("isNew", this.isNew)
        return result
      }
  }

  /**
   * The defaults, false and null, match the factory function's defaults, so omitting them in
   * either place gives the same bundle.
   */
  private data class ActionStartSubscriptionFragmentToNavGraphBudgetControlTerms(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_StartSubscriptionFragment_to_nav_graph_budget_control_terms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        // A null navigationDetails is written as a null value under its key rather than being
        // omitted.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, which keeps the private action class hidden from callers.
     */
    fun actionStartSubscriptionFragmentToSubscriptionDetailsFragment(subscriptionView: SubscriptionView,
        isNew: Boolean): NavDirections =
        ActionStartSubscriptionFragmentToSubscriptionDetailsFragment(subscriptionView, isNew)

    fun
        actionStartSubscriptionFragmentToNavGraphBudgetControlTerms(createAccountModel: CreateAccount,
        isBudgetControl: Boolean = false, navigationDetails: NavigationDetails? = null):
        NavDirections = ActionStartSubscriptionFragmentToNavGraphBudgetControlTerms(createAccountModel,
        isBudgetControl, navigationDetails)
  }
}
