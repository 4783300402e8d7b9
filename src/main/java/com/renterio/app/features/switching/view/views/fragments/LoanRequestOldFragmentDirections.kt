/*
 * Builds the navigation actions that leave the loan request screen, each tied to an action id from
 * R. The no-results action has no arguments, so ActionOnlyNavDirections is enough. The results
 * action wraps a LoanResponseRecommendation in a private data class whose arguments Bundle is
 * built fresh on each read. The private constructor blocks instances, so callers reach both
 * actions through the companion functions.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import java.io.Serializable

class LoanRequestOldFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal recommendations compare equal.
     */
    private data class ActionLoanRequestOldFragmentToLoanResultsOldFragment(
        val loanResponseRecommendation: LoanResponseRecommendation
    ) : NavDirections {
        override val actionId: Int = R.id.action_loanRequestOldFragment_to_loanResultsOldFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The storage form is chosen by the declared class, with Parcelable tried first. A
            // type implementing neither interface throws UnsupportedOperationException every time
            // arguments is read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
                result.putParcelable("loanResponseRecommendation", this.loanResponseRecommendation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) {
                result.putSerializable("loanResponseRecommendation", this.loanResponseRecommendation as Serializable)
            } else {
                throw UnsupportedOperationException(LoanResponseRecommendation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionLoanRequestOldFragmentToLoanNoResultsOldFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loanRequestOldFragment_to_loanNoResultsOldFragment)
        }

        fun actionLoanRequestOldFragmentToLoanResultsOldFragment(
            loanResponseRecommendation: LoanResponseRecommendation
        ): NavDirections {
            return ActionLoanRequestOldFragmentToLoanResultsOldFragment(loanResponseRecommendation)
        }
    }
}
