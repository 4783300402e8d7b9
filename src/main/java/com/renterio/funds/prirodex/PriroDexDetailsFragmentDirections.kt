package com.renterio.funds.prirodex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.funds.R

/**
 * Holds only a factory for the one navigation action; the private constructor prevents instances.
 * The action's disclaimer bottom sheet isn't in the tree, so its graph gives it no destination.
 */
class PriroDexDetailsFragmentDirections private constructor() {
    companion object {
        fun fromPriroDexDetailsFragmentToPriroDexDisclaimerBottomSheetDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_priroDexDetailsFragment_to_priroDexDisclaimerBottomSheetDialogFragment)
    }
}
