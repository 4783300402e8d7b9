/*
 * Implements InterestRemoteBinding with an initialize step that ignores its context.
 */
package app.init

import android.content.Context
import app.navigation.api.InterestRemoteBinding

class ContextInitializer : InterestRemoteBinding {
    // Nothing to initialize.
    override fun initialize(context: Context) {
    }
}
