/*
 * Builds the navigation action from the single-regular screen to the edit screen and packs an
 * optional regularId into the argument Bundle under the regularId key.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.regulars.IdResources

public class RegularFragmentDirections private constructor() {
    public data class ActionRegularFragmentToEditRegularFragment(
        public val regularId: String? = null,
    ) : NavDirections {
        public override val actionId: Int = IdResources.action_regularFragment_to_editRegularFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null regularId is still written, so the bundle always holds the regularId key,
                // possibly with a null value.
                result.putString("regularId", this.regularId)
                return result
            }
    }

    public companion object {
        internal fun actionRegularFragmentToEditRegularFragment(regularId: String? = null):
                NavDirections = ActionRegularFragmentToEditRegularFragment(regularId)
    }
}
