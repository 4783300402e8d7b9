/*
 * Handles one View click in one of three ways chosen by kind. Kind 0 navigates up from the lookup
 * fragment. Kind 1 posts a Back navigate effect to the search fragment's view model. Any other
 * value empties the postal error holder's edit text. The target is cast to the type that kind
 * implies, so a mismatched pair throws ClassCastException only when clicked.
 */
package com.renterio.address.view.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import app.updateaddress.AddressPostalErrorHolder
import com.renterio.app.features.address.view.fragments.AddressLookupFragment
import com.renterio.address.view.models.AddressSearchView

// Shared click listener for the address screens; kind selects what the target is and what a click does.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val addressLookupFragment = target as AddressLookupFragment
                addressLookupFragment.findNavController().navigateUp()
            }
            1 -> {
                val addressSearchFragment = target as AddressSearchFragment
                addressSearchFragment.viewModel.effects.value = AddressSearchView.Effect.Navigate.Back
            }
            else -> {
                val addressPostalErrorHolder = target as AddressPostalErrorHolder
                addressPostalErrorHolder.editText.setText("")
            }
        }
    }
}
