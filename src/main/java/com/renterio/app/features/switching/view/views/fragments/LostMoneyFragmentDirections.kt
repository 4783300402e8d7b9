/*
 * Builds the navigation directions for each action leaving the lost-money screen, pairing a
 * navigation action id with a Bundle of arguments. Callers use the companion factory functions,
 * which return either one of the private data classes or an ActionOnlyNavDirections. The
 * Navigation library then reads actionId and arguments when the caller navigates. Each argument is
 * packed by checking at runtime whether its class implements Parcelable or Serializable. Because
 * the direction classes are data classes, two directions with equal arguments compare equal.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.app.features.switching.view.models.TileView
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only entry point.
 */
class LostMoneyFragmentDirections private constructor() {
    private data class ActionLostMoneyFragmentToCommonLostMoneyFragment(
        val commonLostMoneyView: CommonLostMoneyView
    ) : NavDirections {
        override val actionId: Int = R.id.action_lostMoneyFragment_to_commonLostMoneyFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments. The key "commonLostMoneyView"
                // must match the argument name that the destination reads back.
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CommonLostMoneyView::class.java)) {
                    result.putParcelable("commonLostMoneyView", this.commonLostMoneyView as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommonLostMoneyView::class.java)) {
                    result.putSerializable("commonLostMoneyView",
                            this.commonLostMoneyView as Serializable)
                } else {
                    // The exception is raised when arguments is read during navigation, not when
                    // the directions object is created.
                    throw UnsupportedOperationException(CommonLostMoneyView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionLostMoneyFragmentToCommonLostMoneyWhiteLabelFragment(
        val tileView: TileView
    ) : NavDirections {
        override val actionId: Int = R.id.action_lostMoneyFragment_to_commonLostMoneyWhiteLabelFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The same Parcelable-then-Serializable order applies here, under the key
                // "tileView".
                if (Parcelable::class.java.isAssignableFrom(TileView::class.java)) {
                    result.putParcelable("tileView", this.tileView as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TileView::class.java)) {
                    result.putSerializable("tileView", this.tileView as Serializable)
                } else {
                    throw UnsupportedOperationException(TileView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * origin defaults to LoanEventOrigin.UNTRACKED when the caller passes nothing.
     */
    private data class ActionLostMoneyFragmentNavGraphLoansNew(
        val origin: LoanEventOrigin = LoanEventOrigin.UNTRACKED
    ) : NavDirections {
        override val actionId: Int = R.id.action_lostMoneyFragment_nav_graph_loans_new

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This branch has no final else. If LoanEventOrigin implements neither interface,
                // the empty Bundle is returned without any exception.
                if (Parcelable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                }
                return result
            }
    }

    private data class ActionLostMoneyFragmentToNavGraphEnergySwitch(
        val energyRecommendationResponse: EnergyRecommendationResponse? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_lostMoneyFragment_to_nav_graph_energy_switch

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check is done on the declared class, not the value, so a null
                // energyRecommendationResponse still takes a branch. Bundle then stores the key
                // with a null value.
                if (Parcelable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
                    // The nullable cast Parcelable? lets null pass through without a
                    // NullPointerException.
                    result.putParcelable("energyRecommendationResponse", this.energyRecommendationResponse
                            as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EnergyRecommendationResponse::class.java)) {
                    result.putSerializable("energyRecommendationResponse",
                            this.energyRecommendationResponse as Serializable?)
                }
                return result
            }
    }

    companion object {
        public fun actionLostMoneyFragmentToCommonLostMoneyFragment(commonLostMoneyView:
                CommonLostMoneyView): NavDirections =
                ActionLostMoneyFragmentToCommonLostMoneyFragment(commonLostMoneyView)

        public fun actionLostMoneyFragmentToCommonLostMoneyWhiteLabelFragment(tileView: TileView):
                NavDirections = ActionLostMoneyFragmentToCommonLostMoneyWhiteLabelFragment(tileView)

        /**
         * This action carries no arguments: ActionOnlyNavDirections holds only the action id and
         * supplies an empty Bundle.
         */
        public fun actionLostMoneyFragmentNavGraphLoans(): NavDirections = ActionOnlyNavDirections(R.id.action_lostMoneyFragment_nav_graph_loans)

        /**
         * Omitting origin yields UNTRACKED, so the loans graph always receives an origin entry
         * whenever LoanEventOrigin is Parcelable or Serializable.
         */
        public fun actionLostMoneyFragmentNavGraphLoansNew(origin: LoanEventOrigin =
                LoanEventOrigin.UNTRACKED): NavDirections =
                ActionLostMoneyFragmentNavGraphLoansNew(origin)

        /**
         * With no argument, the energy-switch destination receives energyRecommendationResponse as
         * null.
         */
        public fun actionLostMoneyFragmentToNavGraphEnergySwitch(energyRecommendationResponse:
                EnergyRecommendationResponse? = null): NavDirections =
                ActionLostMoneyFragmentToNavGraphEnergySwitch(energyRecommendationResponse)
    }
}
