package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class SpendBillTrackerFragment : BaseFragment() {

    private val billsViewModel by viewModel<AlneNiaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack triggers
        // another refresh.
        billsViewModel.refreshBills()
        // Tied to the view lifecycle so the observer is dropped with the view and recreating it
        // never stacks duplicate observers.
        billsViewModel.effects.observe(viewLifecycleOwner, ::subscribeToState)

        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by billsViewModel.alneNiaState.collectAsState()
                AppTheme {
                    AlneNiaScaffoldContent(state, this@SpendBillTrackerFragment)
                }
            }
        }
    }
}
