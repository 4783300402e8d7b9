/*
 * Click listener whose type selects the action: 0 posts a navigate-back event, and any other value
 * starts a save through the view model.
 */
package com.renterio.savers_impl.ui.weekly.edit

import android.view.View

class EditClickListener(
    val fragment: SaverWeeklyEditFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                fragment.viewModel.events.value = EditEvent.NavigationEvent.NavigateBackEvent
            }
            else -> {
                fragment.viewModel.save()
            }
        }
    }
}
