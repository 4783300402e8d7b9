/*
 * Shows energy recommendations as tabbed pages in a pager, driven by states from an injected view
 * model. The view model is built from this fragment's navigation arguments. onViewCreated wires
 * the toolbar, subscribes to the view model's state and only then calls initialize(). Loading
 * shows the progress bar, Data hides it and builds the pager adapter and tab titles, and Error
 * hides it and shows a snackbar. Navigation results passed to this fragment are forwarded to the
 * page on screen when that page is a supplier quote.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergyRecommendationBinding
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.view.models.energy.EnergyRecommendationsState
import com.renterio.app.features.switching.view.viewmodels.energy.EnergyRecommendationViewModel
import com.renterio.app.features.switching.view.views.adapter.EnergyRecommendationAdapter
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findCurrentFragment
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EnergyRecommendationFragment : BaseFragment(R.layout.fragment_energy_recommendation),
  NavigationResult {

  private val binding by viewBinding(FragmentEnergyRecommendationBinding::bind)

  private val args: EnergyRecommendationFragmentArgs by navArgs()

  /**
   * Resolved lazily on first access, which happens in onViewCreated, so the navigation arguments
   * are read only once the fragment has them.
   */
  private val energyRecommendationViewModel by inject<EnergyRecommendationViewModel> {
    parametersOf(
      args.energyRecommendationResponse,
      args.recommendationId
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    initializeToolbar()
    // Observation is set up before initialize() so the state that initialize() produces is
    // rendered.
    startObserving()
    energyRecommendationViewModel.initialize()
  }

  override fun onNavigationResult(result: Bundle) {
    // Only the page currently shown receives the result, and only if it is an
    // EnergySupplierQuoteFragment; any other page, or no page, means the result is silently
    // dropped.
    binding.vpEnergyRecommendation
      .findCurrentFragment(childFragmentManager)
      ?.let { it as? EnergySupplierQuoteFragment }
      ?.onNavigationResult(result)
  }

  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  private fun onBackPressed() {
    activity?.onBackPressed()
  }

  private fun startObserving() {
    energyRecommendationViewModel.recommendationsState()
      .observe(viewLifecycleOwner)
      {
        renderState(it)
      }
  }

  private fun renderState(state: EnergyRecommendationsState) {
    // The three branches cover every state this screen renders; each branch other than Loading
    // hides the progress bar again.
    when (state) {
      is EnergyRecommendationsState.Loading -> {
        renderLoading()
      }

      is EnergyRecommendationsState.Data -> {
        renderRecommendations(state.energyRecommendations)
      }

      is EnergyRecommendationsState.Error -> {
        renderError()
      }
    }
  }

  private fun renderLoading() {
    binding.pbEnergy.visibility = View.VISIBLE
  }

  private fun renderRecommendations(energyRecommendation: EnergyRecommendationResponse) {
    binding.pbEnergy.visibility = View.GONE
    // Every Data state replaces the adapter and attaches a new TabLayoutMediator, so tabs are
    // rebuilt from scratch each time.
    binding.vpEnergyRecommendation.adapter = EnergyRecommendationAdapter(
      this, energyRecommendation
    )
    // Titles come from string resources looked up by page position; if the fragment has no
    // context, the tab text is left null.
    TabLayoutMediator(binding.tabs, binding.vpEnergyRecommendation) { tab, position ->
      tab.text = context?.getString(EnergyRecommendationAdapter.getTitle(position))
    }.attach()
  }

  private fun renderError() {
    binding.pbEnergy.visibility = View.GONE
    showPlumSnackBarErrorToast(
      getString(R.string.switchingFailedKey)
    )
  }
}
