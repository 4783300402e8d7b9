/*
 * Shows the account-info Compose screen inside a fragment. The navigation arguments are read
 * through navArgs and packed into a State, which AccountInfoScreen receives under AppTheme
 * together with a close callback that pops this fragment off the back stack.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import theme.AppTheme

class AccountInfoFragment : BaseFragment() {
    private val args: AccountInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner, the fragment's
            // view lifecycle, is destroyed, not when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The close lambda finds the NavController from the ComposeView itself, so it
                    // only works once the view is attached inside a navigation host.
                    AccountInfoScreen(
                        onCloseClicked = { composeView.findNavController().popBackStack() },
                        state = State(args.accountName, args.accountSortCode, args.accountNumber)
                    )
                }
            }
        }
        return composeView
    }
}
