/*
 * Shows the splitter intro screen and turns its button and toolbar clicks into events on the view
 * model, which it then observes to navigate. Each click writes an event into `viewModel.events`,
 * and the observer maps it to a navigation call. `NavigateToSetup` opens the splitter graph, and
 * `Dismiss` navigates up. The `isFinishingOnboarding` argument is read twice: once to set
 * `isLoading` on a view model shared through the main graph, and once as `addFundFlow` on the
 * forward navigation.
 */
package com.renterio.splitter.ui.intro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavArgsLazy
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentSplitterIntroBinding
import app.splitter.LayoutIds
import app.ui.attrs.NavIds
import app.viewmodel2.AuthorizationViewModel
import viewbinding.ViewBindingDelegates
import xu.LazyFactory
import xu.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class SplitterIntroFragment : BaseFragment(LayoutIds.fragment_splitter_intro) {
    /**
     * Koin resolves this from the fragment's own `viewModelStore`, so it lives as long as the
     * fragment and not the graph.
     */
    private val viewModel: SplitterIntroViewModel by LazyFactory.lazyWithMode(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            SplitterIntroViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    /**
     * `getBackStackEntry` throws if `nav_graph_main` is not on the back stack, so touching
     * `navViewModel` requires this fragment to sit inside that graph.
     */
    private val backStackEntry: NavBackStackEntry by LazyFactory.lazy {
        findNavController().getBackStackEntry(NavIds.nav_graph_main)
    }
    /**
     * Scoped to the main graph's back stack entry, so every destination in that graph gets this
     * same instance.
     */
    private val navViewModel: AuthorizationViewModel by ViewModelLazy(
        AuthorizationViewModel::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelProviderFactory },
        { backStackEntry.defaultViewModelCreationExtras }
    )

    /**
     * Reads the fragment arguments through `fromBundle`; it throws if the fragment was created
     * without an arguments bundle.
     */
    private val navArgs: SplitterIntroFragmentArgs by NavArgsLazy(SplitterIntroFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val binding: FragmentSplitterIntroBinding by ViewBindingDelegates.viewBinding(this) {
        FragmentSplitterIntroBinding.bind(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the onboarding flag into the shared view model each time the view is created.
        navViewModel.isLoading = navArgs.isFinishingOnboarding

        // Observing with `viewLifecycleOwner` detaches the observer when the view is destroyed, so
        // navigation never runs against a dead view.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SplitterIntroEvent.NavigateToSetup -> {
                    navigate(
                        SplitterIntroFragmentDirections
                            .ActionSplitterIntroFragmentToNavGraphSplitter(
                                addFundFlow = navArgs.isFinishingOnboarding
                            ),
                    )
                }
                is SplitterIntroEvent.Dismiss -> {
                    navigateUp()
                }
            }
        }

        addBackPressedCallback {

        }

        // The click only emits the event; the actual navigation happens in the observer above.
        binding.continueButton.setOnClickListener {
            viewModel.events.value = SplitterIntroEvent.NavigateToSetup
        }

        binding.toolbar.apply {
            setRightClickToolbarListener {
                viewModel.events.value = SplitterIntroEvent.Dismiss
            }
        }
    }
}
