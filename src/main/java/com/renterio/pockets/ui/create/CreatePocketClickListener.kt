/*
 * Routes a click on the create-pocket screen by the integer clickAction: 0 opens the global
 * delete-account destination, 1 and 2 call checkInterestLimit, 3 navigates up, and any other value
 * runs checkInterestLimit through guardCreation.
 */
package com.renterio.pockets.ui.create

import android.view.View
import androidx.navigation.fragment.findNavController

class CreatePocketClickListener(
    private val fragment: CreatePocketFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            // Throws IllegalStateException if the view model's pocket editor holds no pocket.
            0 -> fragment.findNavController().navigate(
                CreatePocketDirections2.globalActionToDeleteAccount(
                    fragment.viewModel
                        .pocketEditor.pocket
                        ?: throw IllegalStateException("There isn't a pocket in view-model")
                )
            )
            1 -> fragment.viewModel.checkInterestLimit()
            2 -> fragment.viewModel.checkInterestLimit()
            3 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.guardCreation {
                fragment.viewModel.checkInterestLimit()
            }
        }
    }
}
