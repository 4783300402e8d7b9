/*
 * Turns a click into one action fixed by the type given at construction: submit through the
 * fragment's view model, or move its navigation controller.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.youraccount_impl.view.viewmodels.UpdateDetailsViewModel
import app.resourceids.ViewIds

// Type 0 continues, type 1 opens the address screen, any other type navigates up.
class UpdateDetailsClickListener(val fragment: UpdateDetailsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Throws ClassCastException if the fragment's view model is not an
            // UpdateDetailsViewModel.
            0 -> (fragment.viewModel as UpdateDetailsViewModel).executeUpdateUserData()
            1 -> fragment.findNavController().navigate(ViewIds.from_updateDetails_to_updateAddress, null, null)
            else -> fragment.findNavController().navigateUp()
        }
    }

}
