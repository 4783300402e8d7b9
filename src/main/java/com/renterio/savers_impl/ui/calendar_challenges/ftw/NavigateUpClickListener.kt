/*
 * A click listener that ignores the clicked view and calls u() on the NavController found from the
 * given FtwChallengeFragment.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import android.view.View
import androidx.navigation.fragment.findNavController

class NavigateUpClickListener(private val fragment: FtwChallengeFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.findNavController().u()
    }
}
