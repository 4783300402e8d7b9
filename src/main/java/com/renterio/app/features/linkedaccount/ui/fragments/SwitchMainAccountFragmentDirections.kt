/*
 * Describes the navigation action from the switch main account screen to the authorization graph,
 * with an optional screen source.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.IdResources

class SwitchMainAccountFragmentDirections private constructor() {
    data class ActionSwitchMainAccountFragmentToNavGraphActionAuthorization(
        val screenSource: String? = null,
    ) : NavDirections {
        override val actionId: Int =
            IdResources.action_switchMainAccountFragment_to_nav_graph_actionAuthorization

        /**
         * A new Bundle is built on each read, and the screen_source key is always written, holding
         * null when no source was given.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("screen_source", this@ActionSwitchMainAccountFragmentToNavGraphActionAuthorization.screenSource)
        }
    }

    companion object SwitchMainAccountFragmentDirectionsCompanion
}
