/*
 * Shows the close-account options screen, where each row posts an effect to CloseAccountViewModel
 * and one observer of its effects LiveData turns each effect into navigation or a background call.
 * A fragment result under the key "pause_deposits" from another screen can post the same effects.
 * The chat row first runs a VIP check off the main thread. A VIP chat posts a concierge-call
 * effect, which is then handled in the view model's scope. Otherwise the screen shows a toast and
 * navigates to the request screen. Navigation effects act only when their flag is true.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.resourceids.LayoutIds
import app.resourceids.ViewIds
import com.renterio.platform.view.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.databinding.FragmentCloseAccountBinding
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseAccountFragment : BaseFragment(LayoutIds.fragment_close_account) {

    private val binding: FragmentCloseAccountBinding by viewBinding(FragmentCloseAccountBinding::bind)
    private val viewModel by viewModel<CloseAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The calledFrom value picks the effect: "pause" opens the pause-deposit page and
        // "closePlumAccount" opens the closure request. Any other value, or a missing one, is
        // ignored.
        setFragmentResultListener("pause_deposits") { requestKey: String, bundle: Bundle ->
            val calledFrom = bundle.getString("calledFrom")
            if (calledFrom == "pause")
                viewModel.setEffect(CloseAccountEffects.PauseDepositPage(true))
            else if(calledFrom == "closePlumAccount")
                viewModel.setEffect(CloseAccountEffects.ShowAccountClosureDialogue(true))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Back on the toolbar returns to the previous screen.
            findNavController().navigateUp()
        }
        // Observing with the view lifecycle owner means the navigation handlers run only while
        // this view is active.
        viewModel.effects.observe(viewLifecycleOwner, Observer {
            when(it) {
                is CloseAccountEffects.ValidateChatOptions -> {
                    // The context is taken on the main thread before the coroutine starts, and the
                    // VIP check then runs on the IO dispatcher.
                    val context = requireContext()
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            if (viewModel.checkIfChatIsVIP(context)) {
                                // A VIP chat goes to the concierge-call branch below instead of
                                // the request screen.
                                viewModel.setEffect(CloseAccountEffects.MakeHiddenPlumConciergeCall)
                            } else {
                                // The toast and the navigation touch the UI, so the non-VIP path
                                // switches back to the main dispatcher first.
                                withContext(Dispatchers.Main) {
                                   Toast.makeText(activity, "Validate Chat Options" ,Toast.LENGTH_SHORT).show()
                                   findNavController().navigate(ViewIds.action_close_account_request_frag)
                                }
                            }
                        }
                    }
                }
                is CloseAccountEffects.MakeHiddenPlumConciergeCall -> {
                    // This is launched in the view model's scope, not the view's, so the call is
                    // not bound to this view's lifecycle.
                    viewModel.viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            viewModel.makeHiddenPlumConciergeCall(requireContext())
                        }
                    }
                }
                is CloseAccountEffects.PauseDepositPage -> {
                    // Only a true flag navigates; PauseDepositPage(false) is received but does
                    // nothing.
                    if(it.isOpened)
                        findNavController().navigate(
                        ViewIds.action_close_account_to_pause_deposit
                    )
                }

                is CloseAccountEffects.ShowAccountClosureDialogue ->{
                    if(it.isShown)
                        findNavController().navigate(
                            ViewIds.action_account_closure_request
                        )
                }

            }

        })

        // Each row only posts an effect, and the observer above carries out the action.
        binding.pauseDepositsRow.setOnClickListener {
            viewModel.setEffect(CloseAccountEffects.PauseDepositPage(true))
        }
        binding.chatToHumanRow.setOnClickListener {
            viewModel.setEffect(CloseAccountEffects.ValidateChatOptions)
        }

        binding.closeAccountRow.setOnClickListener {
            viewModel.setEffect(CloseAccountEffects.ShowAccountClosureDialogue(true))
        }


    }

}
