/*
 * Navigation direction from the combo saver fragment to the naughty graph, passing an optional
 * saver id as a bundle argument.
 */
package com.renterio.savers_impl.ui.combo

import android.os.Bundle
import app.resources.ids.ViewIds
import navigation.NavDirections

/**
 * The private constructor leaves the class as a namespace only.
 */
class ComboSaverNavActions private constructor() {

    data class ComboSaverToNavGraphNaughtyAction(
        val saverId: String? = null
    ) : NavDirections {

        override val actionId: Int =
            ViewIds.action_comboSaverFragment_to_nav_graph_naughty

        /**
         * Builds a new Bundle on each read; a null saverId is still stored under the "saverId"
         * key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("saverId", saverId)
            }

        override fun toString(): String =
            "ActionComboSaverFragmentToNavGraphNaughty(saverId=$saverId)"
    }

    companion object
}
