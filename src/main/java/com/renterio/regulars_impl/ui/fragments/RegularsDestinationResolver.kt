/*
 * Picks which regulars screen to open and opens it, so the resolver itself only passes through.
 * The view model is built from the navigation arguments and gives back a regular id and a resolved
 * flag. onViewCreated maps that pair to one navigation effect and stores it in the view model's
 * effects. The effects observer then turns that effect into a navigate or pop call. A GO_BACK_REQ
 * fragment result pops the resolver once the screen it opened has gone back.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.RegularsResolverView
import com.renterio.regulars_impl.ui.viewmodels.RegularsResolverViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegularsDestinationResolver : BaseFragment(com.renterio.ui.view.component.R.layout.fragment_resolver) {
    internal val navArgs by navArgs<RegularsDestinationResolverArgs>()
    /**
     * Koin passes the regular id and the edit flag as positional parameters in this order, so the
     * view model's parameters are matched by position.
     */
    internal val viewModel: RegularsResolverViewModel by viewModel(
        parameters = {
            parametersOf(navArgs.regularId, navArgs.edit)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen it opened went back: the resolver leaves with it.
        setFragmentResultListener("GO_BACK_REQ") { _, _ ->
            findNavController().popBackStack()
        }

        viewModel.apply {
            // Each navigation effect becomes one NavController call, and only while the view
            // lifecycle is active.
            effects.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is RegularsResolverView.Effect.Navigation.Regulars -> {
                        findNavController().navigate(RegularsDestinationResolverDirections.toRegularsFragment())
                    }
                    is RegularsResolverView.Effect.Navigation.RegularDetails -> {
                        findNavController().navigate(RegularsDestinationResolverDirections.toRegularFragment(
                            regularId = it.regularId
                        ))
                    }
                    is RegularsResolverView.Effect.Navigation.NewRegular -> {
                        findNavController().navigate(RegularsDestinationResolverDirections.toEditRegularFragment())
                    }
                    is RegularsResolverView.Effect.Navigation.EditRegular -> {
                        findNavController().navigate(RegularsDestinationResolverDirections.toEditRegularFragment(
                            regularId = it.regularId
                        ))
                    }
                    is RegularsResolverView.Effect.Navigation.GoBack -> {
                        // Pops the resolver itself, not a screen it opened.
                        findNavController().popBackStack()
                    }
                }
            })

            // Pick the destination from the regular id and the resolved flag, once: the view is
            // made again when the opened screen goes back, and must not open it again.
            val isResolved = resolved
            // Copying into local vals lets the compiler smart-cast id to non-null for
            // RegularDetails and EditRegular.
            val id = regularId
            // Example: an id of 7 with resolved true skips the first three branches and gives
            // EditRegular(7), which opens the editor for regular 7; no id and not resolved opens
            // the list.
            if (effects.value == null) effects.value = when {
                id == null && !isResolved -> RegularsResolverView.Effect.Navigation.Regulars
                id == null && isResolved -> RegularsResolverView.Effect.Navigation.NewRegular
                id != null && !isResolved -> RegularsResolverView.Effect.Navigation.RegularDetails(id)
                id != null && isResolved -> RegularsResolverView.Effect.Navigation.EditRegular(id)
                else -> RegularsResolverView.Effect.Navigation.GoBack
            }
        }
    }

    companion object GoBackArgs {
        /**
         * A bundle holding the single boolean entry GO_BACK_KEY set to true.
         */
        fun createArgs() = bundleOf("GO_BACK_KEY" to true)
    }
}
