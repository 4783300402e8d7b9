/*
 * Builds the navigation action to the splitter destination, storing the tracked source name and
 * the from-brain flag in its arguments Bundle under fixed keys.
 */
package com.renterio.brain.ui.new_brain

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class BrainFragmentDirections private constructor() {

    data class ToSplitter(
        val trackedSourceName: String?,
        val isFromBrain: Boolean = false
    ) : NavDirections {

        override val actionId = R.id.to_splitter

        /**
         * A fresh Bundle is built on each read, and a null trackedSourceName is still written
         * under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("trackedSourceName", trackedSourceName)
                result.putBoolean("isFromBrain", isFromBrain)
                return result
            }
    }

    companion object
}
