/*
 * Posts a view-model action on click, chosen by mode: mode 0 asks to edit the view model's current
 * regularId, and other modes ask to go back. The clicked view is not read.
 */
package com.renterio.regulars_impl.ui.fragments

import android.view.View
import com.renterio.regulars_impl.ui.models.RegularViewActions

class RegularFragmentClickListener(
    val fragment: RegularFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) = when (mode) {
        0 -> {
            val viewModel = fragment.viewModel
            val action = RegularViewActions.GoToEdit(viewModel.regularId)
            viewModel.actions.value = action
            Unit
        }

        else -> {
            fragment.viewModel.actions.value = RegularViewActions.GoBack
            Unit
        }
    }
}
