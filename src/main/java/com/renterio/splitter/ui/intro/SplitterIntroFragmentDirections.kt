/*
 * Describes the single navigation action from the intro screen into the splitter graph and packs
 * its `addFundFlow` flag into the argument bundle.
 */
package com.renterio.splitter.ui.intro

import android.os.Bundle
import app.splitter.ViewIds
import androidx.navigation.NavDirections

class SplitterIntroFragmentDirections private constructor() {
    data class ActionSplitterIntroFragmentToNavGraphSplitter(val addFundFlow: Boolean = false) : NavDirections {
        /**
         * The action resource ID that the navigation controller resolves to a destination.
         */
        override val actionId = ViewIds.action_splitterIntroFragment_to_nav_graph_splitter

        override val arguments: Bundle
            get() {
                // A fresh bundle is built on every read, holding only `addFundFlow`.
                return Bundle().apply {
                    putBoolean("addFundFlow", this@ActionSplitterIntroFragmentToNavGraphSplitter.addFundFlow)
                }
            }
    }

    companion object
}
