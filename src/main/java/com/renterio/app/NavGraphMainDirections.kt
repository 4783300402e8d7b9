/*
 * Builds the NavDirections objects for the main graph's global actions. Each companion function
 * wraps its arguments in a private data class. That class's actionId names the action, and its
 * arguments getter packs the values into a new Bundle every time it is read. The private outer
 * constructor leaves the companion functions as the only way to create these objects.
 */
package com.renterio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

class NavGraphMainDirections private constructor() {
  private data class ActionGlobalFragmentFundingSourcePolling(
    public val institution: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_fragment_funding_source_polling

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The receiving side finds the value by the Bundle key "institution", not by the property
        // name.
        result.putString("institution", this.institution)
        return result
      }
  }

  private data class ToNavGraphSubscriptions(
    public val SubscriptionUpsellSource: SubscriptionUpsellSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nav_graph_subscriptions

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Checked against the runtime class of the value
        if (Parcelable::class.java.isAssignableFrom(this.SubscriptionUpsellSource::class.java)) {
          // The value is stored under "source", whatever the property is called.
          result.putParcelable("source",
              this.SubscriptionUpsellSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.SubscriptionUpsellSource::class.java)) {
          result.putSerializable("source",
              this.SubscriptionUpsellSource as Serializable)
        } else {
          throw UnsupportedOperationException(this.SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalNavGraphInstitutionList(
    public val includeAll: Boolean = true,
    public val forFs: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_nav_graph_institution_list

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both flags default to true, so actionGlobalNavGraphInstitutionList() with no arguments
        // puts includeAll=true and forFs=true into the Bundle.
        result.putBoolean("includeAll", this.includeAll)
        result.putBoolean("forFs", this.forFs)
        return result
      }
  }

  public companion object {
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        ActionGlobalFragmentFundingSourcePolling(institution)

    /**
     * This action passes no arguments, so ActionOnlyNavDirections is enough and its Bundle is
     * empty.
     */
    public fun toNavGraphAccounts(): NavDirections =
        ActionOnlyNavDirections(R.id.to_nav_graph_accounts)

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        ToNavGraphSubscriptions(source)

    public fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true,
        forFs: Boolean = true): NavDirections = ActionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
