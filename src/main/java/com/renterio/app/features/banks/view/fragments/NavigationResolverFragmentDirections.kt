/*
 * Turns two navigation actions out of the resolver screen into NavDirections objects, each pairing
 * an action id from R with a Bundle that holds one institution string. The private constructor and
 * private data classes leave the companion factory methods as the only way to build them, and
 * callers see only the NavDirections type.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 *
 * A generated class that holds a list of generated classes that should be passed
 * from [NavigationResolverFragment]
 *
 */
class NavigationResolverFragmentDirections private constructor() {
    private data class FromNavigationResolverFragmentToFundingSourceReauthFragment(
        public val institution: String,
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, so a caller changing one returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // For institution "abc" this yields a Bundle with the single entry "institution"
                // -> "abc".
                result.putString("institution", this.institution)
                return result
            }

        override val actionId: Int
            get() = R.id.from_navigationResolverFragment_to_fundingSourceReauthFragment
    }

    /**
     * Same shape as the reauth directions but a distinct class, so data-class equality never
     * treats a polling direction as equal to a reauth one with the same institution.
     */
    private data class FromNavigationResolverFragmentToFundingSourcePollingFragment(
        public val institution: String,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("institution", this.institution)
                return result
            }

        override val actionId: Int
            get() = R.id.from_navigationResolverFragment_to_fundingSourcePollingFragment
    }

    public companion object {
        /**
         * Generates the [NavDirections] for Navigation Action
         * `from_navigationResolverFragment_to_fundingSourceReauthFragment`.
         */
        public fun fromNavigationResolverFragmentToFundingSourceReauthFragment(institution:
                String): NavDirections = FromNavigationResolverFragmentToFundingSourceReauthFragment(institution)

        /**
         * Generates the [NavDirections] for Navigation Action
         * `from_navigationResolverFragment_to_fundingSourcePollingFragment`.
         */
        public fun fromNavigationResolverFragmentToFundingSourcePollingFragment(institution:
                String): NavDirections =
                FromNavigationResolverFragmentToFundingSourcePollingFragment(institution)
    }
}
