/*
 * Builds the navigation action from the welcome analysis screen to the success deposit screen,
 * packing the amount into its argument bundle under the key "amount".
 */
package com.renterio.savers_impl.ui.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.savers_impl.R
import com.renterio.utilities.Amount
import java.io.Serializable

class WelcomeSaverAnalysisDirections private constructor() {
    data class ActionWelcomeSaverAnalysisFragmentToSuccessDepositFragment(
        val amount: Amount
    ) : NavDirections {
        override val actionId: Int = R.id.action_welcomeSaverAnalysisFragment_to_successDepositFragment
        /**
         * A new Bundle is built each time arguments is read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Picks the bundle writer at run time: Parcelable is checked first, then
                // Serializable, and an Amount type with neither throws when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) putParcelable("amount", amount as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(Amount::class.java)
                ) {
                    putSerializable("amount", amount as Serializable)
                } else throw UnsupportedOperationException(Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
    }

    companion object
}
