package com.renterio.savers_impl.ui.rainy_day

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources.ids.ViewIds
import navigation.ChangeBankAction

/** Index 0 navigates up; any other index opens the rainy day mood screen. */
class RainyDayClickListener(
    val fragment: RainyDayFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The early return keeps one click from both navigating up and opening the mood screen.
        if (index == 0) {
            this.fragment.findNavController().navigateUp()
            return
        }
        this.fragment.findNavController().navigate(ChangeBankAction(ViewIds.to_rainyDayMoodFragment))
    }
}
