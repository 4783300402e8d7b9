/*
 * No-argument action shared by three fragments. i chooses both the branch and the concrete type
 * the BaseFragment is cast to: CancellationFlowFragment for 0, DocumentsFragment for 1 and
 * InfoFragment otherwise. Pairing an i with any other fragment type throws on the cast.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.youraccount_impl.view.viewmodels.NavigationEvent
import com.renterio.youraccount_impl.view.viewmodels.StoryEvent

class CancellationFlowInvoker(private val fragment: BaseFragment, private val i: Int) : () -> Unit {
    override fun invoke() {
        when(i) {
            0 -> {
                (fragment as CancellationFlowFragment).viewModel.uiEvents.i(StoryEvent.StoryStarted)
                (fragment as CancellationFlowFragment).viewModel.resultEvents.i(NavigationEvent.Back)
            }
            1 -> {
                // The web view's own history is tried first, so the NavController call runs only
                // when there is no earlier page to return to.
                if ((fragment as DocumentsFragment).binding.webContainer.webView.canGoBack()) {
                    (fragment as DocumentsFragment).binding.webContainer.webView.goBack()
                } else {
                    (fragment as DocumentsFragment).findNavController().u()
                }
            }
            else -> {
                (fragment as InfoFragment).findNavController().u()
            }
        }
    }
}
