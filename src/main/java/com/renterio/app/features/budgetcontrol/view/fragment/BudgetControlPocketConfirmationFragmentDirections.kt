/*
 * Builds navigation directions for leaving the pocket confirmation screen. One factory wraps the
 * auth URI in a private data class. That class's arguments getter builds a fresh Bundle on each
 * access, holding the URI under the "auth_uri" key. The other factory delegates to the payment
 * graph's directions. The private constructor leaves the companion factories as the only entry
 * point.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphBudgetControlPaymentDirections
import com.renterio.app.R

class BudgetControlPocketConfirmationFragmentDirections private constructor() {
    private data class ActionBudgetControlPocketConfirmationFragmentToBudgetControlDepositInterstitialFragment(
        val authUri: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_budgetControlPocketConfirmationFragment_to_budgetControlDepositInterstitialFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The interstitial destination receives the URI under this key.
            result.putString("auth_uri", this.authUri)
            return result
        }
    }

    companion object {
        fun actionBudgetControlPocketConfirmationFragmentToBudgetControlDepositInterstitialFragment(authUri: String): NavDirections =
            ActionBudgetControlPocketConfirmationFragmentToBudgetControlDepositInterstitialFragment(
                authUri
            )

        fun actionBudgetControlDepositSuccessFragmentToNavGraphOverview(): NavDirections =
            NavGraphBudgetControlPaymentDirections.actionBudgetControlDepositSuccessFragmentToNavGraphOverview()
    }
}
