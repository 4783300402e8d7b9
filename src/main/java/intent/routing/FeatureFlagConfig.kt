/*
 * Groups a shared-preferences accessor with the A/B test flags and local feature flags that
 * IntentRouter takes as one argument.
 */
package intent.routing

import com.renterio.abtest.model.AbTestFlag
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.sharedprefs.SharedPrefsAccess

class FeatureFlagConfig(
    val devSharedPrefsRepository: SharedPrefsAccess,
    val abTestFlags: List<AbTestFlag>,
    val localFeatureFlags: List<LocalFeatureFlag>,
    )
