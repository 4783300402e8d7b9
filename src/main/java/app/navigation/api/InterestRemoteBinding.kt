package app.navigation.api

import android.app.Activity

/**
 * Shows the debug tools' notification over the given activity.
 */
interface InterestRemoteBinding {
    fun show(activity: Activity)
}
