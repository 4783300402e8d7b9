/*
 * Shows a searchable country list and hands the chosen country back to the previous screen. When
 * the view is created, the fragment wires the toolbar, starts two collectors bound to the view
 * lifecycle, then asks the view model to load countries for phone verification. State emissions
 * drive the loading indicator, the empty view and the list adapter. A tap on a country is sent
 * through the view model's effects flow, so the effects collector performs every exit: it returns
 * the result, navigates back or shows an error.
 */
package com.renterio.nationalities.ui.countrySelection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.nationalities.R
import com.renterio.nationalities.analytics.CountrySelection
import com.renterio.nationalities.analytics.CountrySelectionPage
import com.renterio.nationalities.analytics.CountrySelectionSource
import ui.countryselection.CountrySelectionBinding
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryAction
import com.renterio.nationalities.ui.countrySelection.CountrySelectionEvent.Dismiss
import com.renterio.nationalities.ui.countrySelection.CountrySelectionEvent.BackEvent.BackWithCountryResult as BackWithCountry
import com.renterio.nationalities.ui.countrySelection.CountrySelectionEvent.BackEvent.BackWithoutCountry
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils.showErrorWithOffset
import com.renterio.ui.view.appbar.PlumToolbar
import app.nationality.CountryListFetcher.Params as CountryParams
import com.renterio.ui.keyboard.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

internal class CountrySelectionFragment : BaseFragment(R.layout.fragment_country_selection) {

    private val viewModel: CountrySelectionViewModel by viewModel()

    private val binding: CountrySelectionBinding by viewBinding(CountrySelectionBinding::bind)

    /**
     * Emits into the view model's effects instead of navigating here, so the effects collector
     * below handles all result and navigation logic. The keyboard is hidden because the toolbar
     * search field may still hold focus.
     */
    private fun onCountrySelected(country: Country) {
        viewModel.effects.emitInScope(viewModel.viewModelScope, BackWithCountry(country))
        binding.root.hideKeyboard()
    }

    /**
     * Called by the adapter after each filter pass, so the list and the empty group are always
     * shown opposite to each other: true hides rvCountries and shows gEmpty.
     */
    private fun onFilterFinished(isEmptyViewVisible: Boolean) {
        binding.rvCountries.isVisible = !isEmptyViewVisible
        binding.gEmpty.isVisible = isEmptyViewVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Search text from the toolbar filters the country list
            toolbar.setToolbarListener(object : PlumToolbar.ToolbarListener { override fun onTextChanged(query: CharSequence) {
                (rvCountries.adapter as? CountryViewHolder)?.filter?.filter(query)
            } })
        }

        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there, so no view updates happen while it is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.apply {
                        // gEmpty is also toggled by onFilterFinished, so whichever runs last
                        // decides what is shown.
                        gEmpty.isVisible = state.isEmptyViewVisible
                        cpiLoading.isVisible = state.isLoadingVisible
                        // Each emission installs a fresh adapter built from state.countries, and
                        // search text is applied to whichever adapter is current when the user
                        // types.
                        rvCountries.adapter = CountryViewHolder(
                            countries = state.countries,
                            onCountryClicked = ::onCountrySelected,
                            onFilterFinished = ::onFilterFinished
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event ->
                    when (event) {
                        is BackWithCountry -> {
                            // The request key and bundle key must match what the listening screen
                            // registers. The result is set before navigateUp so it is waiting when
                            // that screen resumes.
                            parentFragmentManager.setFragmentResult(
                                "retrieve_country",
                                bundleOf("key_retrieved_country" to event.country)
                            )

                            findNavController().navigateUp()
                        }
                        BackWithoutCountry -> findNavController().navigateUp()
                        // Shows a snackbar error and leaves the user on this screen.
                        Dismiss -> {
                            showErrorWithOffset(
                                fragment = this@CountrySelectionFragment,
                                message = getString(R.string.tryAgainLaterKey)
                            )
                        }
                    }
                }
            }
        }

        // Runs on every view creation, after both collectors are launched. The params select
        // phone-verification countries, and the analytics values are passed through to the view
        // model as given.
        viewModel.initialize(
            countryParams = CountryParams(
                action = CountryAction.MOBILE_PHONE_VERIFICATION,
            ),
            analyticsPage = listOf(CountrySelectionPage.COUNTRY_SELECTION, CountrySelectionSource.PHONE_NUMBER),
            analyticsSource = CountrySelection.CARD_SCREEN,
            activateAnalyticsChannel = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }
}
