/*
 * Holds the three navigation actions out of the destination resolver: to the edit screen with an
 * optional regularId, to the detail screen with a required one, and to the list with none. Each
 * typed action writes its id into the argument Bundle under the regularId key.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.regulars.IdResources

public class RegularsDestinationResolverDirections private constructor() {
    public data class ToEditRegularFragment(
        public val regularId: String? = null,
    ) : NavDirections {
        public override val actionId: Int = IdResources.to_editRegularFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null id is written as a null string, so the bundle always contains the
                // regularId key.
                result.putString("regularId", this.regularId)
                return result
            }
    }

    /**
     * The regularId here is non-null and has no default, so every caller must supply one.
     */
    public data class ToRegularFragment(
        public val regularId: String,
    ) : NavDirections {

        public override val actionId: Int = IdResources.to_regularFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("regularId", this.regularId)
                return result
            }
    }

    public companion object {
        /**
         * Default null opens the edit screen without an existing regular.
         */
        @JvmStatic
        internal fun toEditRegularFragment(regularId: String? = null): NavDirections =
            ToEditRegularFragment(regularId)

        @JvmStatic
        internal fun toRegularFragment(regularId: String): NavDirections =
            ToRegularFragment(regularId)

        /** The list of regulars; the resolver leaves the back stack with it. */
        @JvmStatic
        internal fun toRegularsFragment(): NavDirections =
            ActionOnlyNavDirections(IdResources.to_regularsFragment)
    }
}
