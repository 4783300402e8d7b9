/*
 * Holds the remaining percentage and the list of splits, and reports each change through a
 * callback that callers must assign first.
 */
package app.splitter.state

import com.renterio.splitter.ui.main.SplitView
import com.renterio.splitter.ui.main.SplitterState

/** The controller that handles updating the state of all the [splits]. */
internal class SplitterController {
    var progress = 100
    var splits = mutableListOf<SplitView?>()
    /**
     * Is lateinit, so notifying before it is assigned throws.
     */
    lateinit var doOnSplitUpdate: (SplitterState, Boolean, Boolean) -> Unit

    private fun notifyUpdate() {
        val state = SplitterState(progress, splits, isLoading = false)
        // For example, progress 100 enables save and disables clear.
        val isClearEnabled = progress != 100
        val isSaveEnabled = progress != 0
        // Save is passed before clear.
        doOnSplitUpdate(state, isSaveEnabled, isClearEnabled)
    }

    /** Resets the all the [splits]. */
    fun reset(notifyUpdate: Boolean) {
        progress = 100
        for (element in splits) {
            // Null entries are skipped.
            element?.percentage = 0
        }

        if (notifyUpdate) {
            notifyUpdate()
        }
    }
}
