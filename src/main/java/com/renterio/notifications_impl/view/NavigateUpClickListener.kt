/*
 * Handles a tap by calling navigateUp on the fragment's navigation controller, returning to the
 * previous screen.
 */
package com.renterio.notifications_impl.view

import android.view.View
import androidx.navigation.fragment.findNavController

internal class NavigateUpClickListener(
    private val fragment: NotificationsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigateUp()
    }

}
