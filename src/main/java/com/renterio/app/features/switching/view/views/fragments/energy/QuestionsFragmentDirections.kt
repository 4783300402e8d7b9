/*
 * Builds the NavDirections for the three actions that leave the questions screen: to the info
 * options selector, to the switch confirmation, and into the energy address selector graph.
 * Callers use only the companion factory functions, which return the NavDirections interface. Each
 * private data class pairs an action resource ID with the arguments for that action. The arguments
 * getters build a new Bundle each time they are read, using key strings that must match the
 * argument names the destination reads back. Because these are data classes, two directions with
 * equal arguments compare as equal.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factories are used.
 */
class QuestionsFragmentDirections private constructor() {
    private data class ActionQuestionsFragmentToInfoOptionsSelectorFragment(
        val infoQuestion: InfoQuestion
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionsFragment_to_infoOptionsSelectorFragment

        /**
         * The Parcelable/Serializable check runs when the navigation component reads the
         * arguments, not when the direction is created. So an unsupported InfoQuestion type only
         * fails with UnsupportedOperationException at navigation time.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InfoQuestion::class.java)) {
                    result.putParcelable("infoQuestion", this.infoQuestion as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InfoQuestion::class.java)) {
                    result.putSerializable("infoQuestion", this.infoQuestion as Serializable)
                } else {
                    throw UnsupportedOperationException(InfoQuestion::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both arguments are required and have no defaults, so the confirmation screen always gets a
     * recommendation and a next-step value together.
     */
    private data class ActionQuestionsFragmentToConfirmSwitchFragment(
        val recommendationSwitch: RecommendationSwitch,
        val whatsNext: WhatsNext
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionsFragment_to_confirmSwitchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RecommendationSwitch::class.java)) {
                    result.putParcelable("recommendationSwitch", this.recommendationSwitch as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecommendationSwitch::class.java)) {
                    result.putSerializable("recommendationSwitch",
                            this.recommendationSwitch as Serializable)
                } else {
                    throw UnsupportedOperationException(RecommendationSwitch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // WhatsNext goes through its own check. If the RecommendationSwitch check throws
                // first, WhatsNext is never written.
                if (Parcelable::class.java.isAssignableFrom(WhatsNext::class.java)) {
                    result.putParcelable("whatsNext", this.whatsNext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WhatsNext::class.java)) {
                    result.putSerializable("whatsNext", this.whatsNext as Serializable)
                } else {
                    throw UnsupportedOperationException(WhatsNext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * isEdit defaults to false.
     */
    private data class ActionQuestionsFragmentToNavGraphEnergyAddressSelector(
        val isEdit: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_questionsFragment_to_nav_graph_energy_address_selector

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is written even when it has its default value. For example, calling the
                // factory with no argument still puts isEdit=false into the bundle.
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    companion object {
        /**
         * The factories hide the concrete private classes, so callers depend only on the actionId
         * and arguments contract.
         */
        fun actionQuestionsFragmentToInfoOptionsSelectorFragment(infoQuestion: InfoQuestion):
                NavDirections = ActionQuestionsFragmentToInfoOptionsSelectorFragment(infoQuestion)

        fun actionQuestionsFragmentToConfirmSwitchFragment(recommendationSwitch: RecommendationSwitch,
                whatsNext: WhatsNext): NavDirections =
                ActionQuestionsFragmentToConfirmSwitchFragment(recommendationSwitch, whatsNext)

        /**
         * The factory's default of false matches the data class default, so both entry points
         * produce the same bundle.
         */
        fun actionQuestionsFragmentToNavGraphEnergyAddressSelector(isEdit: Boolean = false):
                NavDirections = ActionQuestionsFragmentToNavGraphEnergyAddressSelector(isEdit)
    }
}
