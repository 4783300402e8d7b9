package com.renterio.pockets.ui.conversion.getRewarded

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds

/**
 * Where the get rewarded screen goes: its Got it, for a user who may create the highest interest
 * pocket, opens the selection of the pockets to convert.
 */
object GetRewardedFragmentDirections {
    fun toConversionSelection(): NavDirections = ActionOnlyNavDirections(ViewIds.to_conversion_selection)
}
