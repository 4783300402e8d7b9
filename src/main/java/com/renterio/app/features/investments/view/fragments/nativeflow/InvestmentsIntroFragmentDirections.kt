package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class InvestmentsIntroFragmentDirections private constructor() {
    /**
     * Wraps the focus and the cancel flag, and packs them into a Bundle when the navigation
     * component asks for arguments.
     */
    private data class ActionInvestmentsIntroFragmentToNavGraphInvestmentsDiscover(
        val investmentFocus: UserInvestmentFocus,
        val isCancellable: Boolean
    ) : NavDirections {
        /**
         * This is the graph action that the NavController follows when these directions are passed
         * to navigate.
         */
        override val actionId: Int = R.id.action_investmentsIntroFragment_to_nav_graph_investments_discover

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so callers never share one
                // instance.
                val __result = Bundle()
                // The focus is stored as Parcelable if its class implements that, otherwise as
                // Serializable. A type that is neither throws UnsupportedOperationException when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(UserInvestmentFocus::class.java)) {
                    __result.putParcelable("investmentFocus", this.investmentFocus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserInvestmentFocus::class.java)) {
                    __result.putSerializable("investmentFocus", this.investmentFocus as Serializable)
                } else {
                    throw UnsupportedOperationException(UserInvestmentFocus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putBoolean("isCancellable", this.isCancellable)
                return __result
            }
    }

    companion object {
        /**
         * Used by the intro fragment with isCancellable set to true when the DiscoverInvestments
         * effect arrives.
         */
        fun actionToNavGraphInvestmentsDiscover(
            investmentFocus: UserInvestmentFocus,
            isCancellable: Boolean
        ): NavDirections =
            ActionInvestmentsIntroFragmentToNavGraphInvestmentsDiscover(investmentFocus,
                    isCancellable)
    }
}
