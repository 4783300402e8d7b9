/*
 * Builds the NavDirections objects that lead away from the combo saver screen to five
 * destinations. Four of them carry no arguments and only wrap an action id in
 * ActionOnlyNavDirections. The splitter action is the only one with an argument, an optional
 * createdPocketId. The private constructor means callers get these objects through the companion
 * functions.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class ComboSaverFragmentDirections private constructor() {
    private data class ActionComboSaverFragmentToNavGraphSplitter(
        val createdPocketId: String? = null
    ): NavDirections {
        override val actionId: Int = R.id.action_comboSaverFragment_to_nav_graph_splitter

        /**
         * The Bundle is rebuilt each time arguments is read. createdPocketId is written even when
         * it is null, so the key is present with a null value rather than absent.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("createdPocketId", this.createdPocketId)
                return result
            }
    }

    companion object {
        fun actionComboSaverFragmentToAutomaticFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_comboSaverFragment_to_automaticFragment)

        fun actionComboSaverFragmentToRoundupsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_comboSaverFragment_to_roundupsFragment)

        fun actionComboSaverFragmentToFtwChallengeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_comboSaverFragment_to_ftwChallengeFragment)

        fun actionComboSaverFragmentToNavGraphRainy(): NavDirections = ActionOnlyNavDirections(R.id.action_comboSaverFragment_to_nav_graph_rainy)

        /**
         * Calling this with no argument passes null, which still ends up as a "createdPocketId"
         * key with a null value.
         */
        fun actionComboSaverFragmentToNavGraphSplitter(createdPocketId: String? = null): NavDirections = ActionComboSaverFragmentToNavGraphSplitter(createdPocketId)
    }
}
