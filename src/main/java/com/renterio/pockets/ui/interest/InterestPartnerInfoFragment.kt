/*
 * Shows a screen whose toolbar back button and "got it" button both go back one step in
 * navigation. The view model is built from the interestProvider navigation argument, and its state
 * and events streams are passed, while the view exists, to InterestPartnerInfoObserver.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import app.binding3.InterestPartnerInfoBinding
import design.R as DesignR
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pockets.R
import app.ui.util.ContextThemeUtils
import toolbar.applyInsets
import com.renterio.app.platform.lifecycle.viewBinding

class InterestPartnerInfoFragment :
    BaseFragment(R.layout.fragment_interest_partner_info) {
    private val args by navArgs<InterestPartnerInfoFragmentArgs>()
    /**
     * The view model gets args.interestProvider as a parameter, so the navigation arguments must
     * be present when viewModel is first read.
     */
    internal val viewModel: InterestPartnerInfoViewModel by viewModel {
        parametersOf(args.interestProvider)
    }
    internal val binding: InterestPartnerInfoBinding by viewBinding(InterestPartnerInfoBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        with(binding.toolbar) {
            // The icon color comes from the iconBrand theme attribute of the view's context.
            setNavigationButtonsColor(ContextThemeUtils.getColorFromAttr(context, DesignR.attr.iconBrand))
            setNavigationOnClickListener { findNavController().navigateUp() }
            applyInsets(binding.partnerInfoContainer)
        }
        binding.gotItButton.setOnClickListener { findNavController().navigateUp() }
        with(viewModel) {
            // A new observer is built for each emission, taking 0 for state and 1 for events;
            // viewLifecycleOwner stops delivery once the view is destroyed.
            state.observe(viewLifecycleOwner) { InterestPartnerInfoObserver(this@InterestPartnerInfoFragment, 0)(it) }
            events.observe(viewLifecycleOwner) { InterestPartnerInfoObserver(this@InterestPartnerInfoFragment, 1)(it) }
        }
    }
}
