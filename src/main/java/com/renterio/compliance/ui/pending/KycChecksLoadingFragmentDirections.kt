/*
 * Builds the navigation action from the loading screen to the verify-account screen, carrying a
 * usesNewApi flag and a feature name.
 */
package com.renterio.compliance.ui.pending

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.compliance.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class KycChecksLoadingFragmentDirections private constructor() {
    data class ActionKycChecksloadingFragmentToVerifyYourAccountFragment(
        val usesNewApi: Boolean = false,
        val feature: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_kycChecksloadingFragment_to_verifyYourAccountFragment

      /**
       * A new Bundle is built on each read, so changing one copy does not affect later
       * navigations.
       */
      override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("usesNewApi", this.usesNewApi)
                result.putString("feature", this.feature)
                return result
            }
    }

    companion object {
        fun actionKycChecksloadingFragmentToVerifyYourAccountFragment(
            usesNewApi: Boolean = false,
            feature: String = ""
        ): NavDirections = ActionKycChecksloadingFragmentToVerifyYourAccountFragment(usesNewApi, feature)
    }
}
