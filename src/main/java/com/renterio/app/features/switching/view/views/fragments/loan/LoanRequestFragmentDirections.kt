/*
 * Builds directions for the two actions out of the loan request screen. The no-results action
 * carries only its id, while the results action wraps the recommendation and writes it into a
 * fresh Bundle under "loanResponseRecommendation" each time arguments is read.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import java.io.Serializable

class LoanRequestFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when their recommendations are equal.
     */
    private data class ActionLoanRequestFragmentToLoanResultsFragment(val loanResponseRecommendation: LoanResponseRecommendation) :
        NavDirections {
        override val actionId: Int get() =
            R.id.action_loanRequestFragment_to_loanResultsFragment

        /**
         * Parcelable wins over Serializable; if the type is neither, the exception is thrown here
         * when arguments is read, not when the direction is created.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) putParcelable(
                "loanResponseRecommendation",
                loanResponseRecommendation as Parcelable
            ) else if (Serializable::class.java.isAssignableFrom(LoanResponseRecommendation::class.java)) putSerializable(
                "loanResponseRecommendation",
                loanResponseRecommendation as Serializable
            ) else throw UnsupportedOperationException(
                LoanResponseRecommendation::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        fun actionLoanRequestFragmentToLoanNoResultsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanRequestFragment_to_loanNoResultsFragment)

        /**
         * Creating the direction does no serialization, so an unsupported recommendation type only
         * fails once navigation reads arguments.
         */
        fun actionLoanRequestFragmentToLoanResultsFragment(loanResponseRecommendation: LoanResponseRecommendation): NavDirections =
            ActionLoanRequestFragmentToLoanResultsFragment(loanResponseRecommendation)
    }
}
