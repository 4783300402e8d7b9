/*
 * Builds the navigation action from the About You fragment to the direct debit explainer graph,
 * and passes the country code along as an argument.
 */
package com.renterio.onboarding.ui.aboutyou

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

class AboutYouFragmentDirections private constructor() {
    data class ActionAboutYouFragmentToNavGraphDirectDebitExplainer(
        val countryCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutYouFragment_to_nav_graph_direct_debit_explainer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
                return result
            }
    }

    companion object
}
