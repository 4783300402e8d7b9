/*
 * Navigation actions out of the email-entry screen. The only one leads to the direct debit
 * explainer graph and carries a country code.
 */
package com.renterio.onboarding.ui.signup.emailentry

import android.os.Bundle
import androidx.navigation.NavDirections
import app.login.LoginIds

class EmailEntryFragmentDirections private constructor(){

	public companion object

	public data class ActionEmailEntryFragmentToNavGraphDirectDebitExplainer(val countryCode: String) : NavDirections {
		override val actionId: Int
			get() = LoginIds.action_emailEntryFragment_to_nav_graph_direct_debit_explainer

		override val arguments: Bundle
			get() {
		        // A fresh Bundle is built on each read, holding the code under the key
		        // "countryCode".
		        val result: Bundle = Bundle()
		        result.putString("countryCode", this.countryCode)
		        return result
	    }

	}

}
