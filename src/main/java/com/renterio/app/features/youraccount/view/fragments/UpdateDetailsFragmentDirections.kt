/*
 * Supplies the navigation action, with no arguments, from the update-details screen to the
 * update-address destination.
 */
package com.renterio.app.features.youraccount.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class UpdateDetailsFragmentDirections private constructor() {
  companion object {
    fun fromUpdateDetailsToUpdateAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.from_updateDetails_to_updateAddress)
  }
}
