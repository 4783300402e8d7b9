/*
 * Turns a fragment result into a call to the view model's navigateToNext with one boolean read
 * from the bundle; the listener's fixed caseIndex picks the key, and the result key is ignored.
 */
package com.renterio.dornedex.ui.purpose

import android.os.Bundle

class PurposeResultListener(
    val fragment: DorneDexPurposeFragment,
    val caseIndex: Int
): (String, Bundle) -> Unit {
    // Each index handles the result of a different destination
    override fun invoke(key: String, bundle: Bundle) {
        with(fragment.viewModel) {
            // Any index outside 0 to 4 reads transfer_setup_screen_seen, and a key absent from the
            // bundle reads as false.
            navigateToNext(
                when (caseIndex) {
                    0 -> bundle.getBoolean("MUTUAL_FUNDS_UPSELL_SEEN")
                    1 -> bundle.getBoolean("MMF_EXPLAINER_SCREEN_SEEN")
                    2 -> bundle.getBoolean("cash_isa_explainer_screen_seen")
                    3 -> bundle.getBoolean("cash_isa_onboarding_completed")
                    4 -> bundle.getBoolean("cash_isa_transfer_in_explainer_screen_seen")
                    else -> bundle.getBoolean("transfer_setup_screen_seen")
                }
            )
        }
    }
}
