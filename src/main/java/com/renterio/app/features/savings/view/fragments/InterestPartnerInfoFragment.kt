/*
 * Shows an information screen about an interest partner, whose provider string comes from the
 * navigation arguments and is handed to the Koin-built view model. onViewCreated first sets up the
 * toolbar and the "got it" button, then observes two LiveData streams from the view model. Partner
 * state fills the title and subtitle, and navigation events pop the back stack. The toolbar's
 * navigation button and the "got it" button both call onGotItPressed, so leaving the screen from
 * either goes through the view model's GoBack event rather than the fragment popping itself.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInterestPartnerInfoBinding
import com.renterio.app.features.savings.view.viewmodel.InterestPartnerInfoViewModel
import com.renterio.app.features.savings.view.views.InterestPartnerNavigationEvent
import com.renterio.app.features.savings.view.views.InterestPartnerViewState
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InterestPartnerInfoFragment : BaseFragment(R.layout.fragment_interest_partner_info) {

    private val fragmentArgs by navArgs<InterestPartnerInfoFragmentArgs>()

    /**
     * The lambda runs only when viewModel is first accessed, so fragmentArgs is read at that point
     * and its provider string becomes the view model's injected parameter.
     */
    private val viewModel by viewModel<InterestPartnerInfoViewModel> {
        parametersOf(fragmentArgs.interestProvider)
    }

    private val binding by viewBinding(FragmentInterestPartnerInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        with(view.context) {
            initializeToolbar(this)
            setupClickListeners()
        }
    }

    private fun initializeToolbar(context: Context) {
        binding.toolbar.apply {
            setNavigationButtonsColor(
                getThemedColor(context, R.attr.colorPrimary)
            )
            setNavigationOnClickListener { viewModel.onGotItPressed() }
            // Ties the toolbar shadow to how far nsvPartnerInfoContainer has been scrolled.
            setupShadowOnToolbarOnScroll(this, binding.nsvPartnerInfoContainer)
        }
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a view rebuilt from the back stack does not collect duplicate
            // observers.
            partnerLiveData.observe(viewLifecycleOwner) { renderViews(it) }
            navigationEventLiveData.observe(viewLifecycleOwner) { handleNavigation(it) }
        }
    }

    private fun renderViews(state: InterestPartnerViewState) {
        with(binding) {
            // The state carries string resource IDs rather than text; the resolved partner name is
            // inserted into the interestWhoIsKey format string.
            tvTitle.text = getString(R.string.interestWhoIsKey, getString(state.partnerName))
            etvSubtitle.text = getString(state.partnerDescription)
        }
    }

    private fun handleNavigation(event: InterestPartnerNavigationEvent) {
        // GoBack is the only branch handled, and it pops this fragment off the back stack.
        when (event) {
            is InterestPartnerNavigationEvent.GoBack -> findNavController().popBackStack()
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            pmbGotIt.setOnClickListener {
                viewModel.onGotItPressed()
            }
        }
    }
}
