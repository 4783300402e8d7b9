/*
 * Click handler over a BaseFragment, where i decides both the action and the cast. Values 0 and 1
 * treat the fragment as CancellationConfirmFeedbackFragment: 0 passes Dismissed to
 * navigationEvents.i, and 1 passes Cancelled to errorEvents.i and then Unit to closeEvents.i. Any
 * other value treats it as a DocumentsFragment.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.youraccount_impl.view.viewmodels.ConfirmationEvent
import com.renterio.youraccount_impl.view.viewmodels.SimpleEvent

class ConfirmFeedbackClickListener(private val fragment: BaseFragment, private val i: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(i) {
            0 -> {
                (fragment as CancellationConfirmFeedbackFragment).viewModel.navigationEvents.i(SimpleEvent.Dismissed)
            }
            1 -> {
                (fragment as CancellationConfirmFeedbackFragment).viewModel.errorEvents.i(ConfirmationEvent.Cancelled)
                (fragment as CancellationConfirmFeedbackFragment).viewModel.closeEvents.i(Unit)
            }
            else -> {
               (fragment as DocumentsFragment).findNavController().u()
            }
        }
    }
}
