/*
 * Shows a searchable list of nationalities and hands the chosen one back to the previous screen.
 * The view model loads the list using the fragment's resources and publishes it through LiveData.
 * Each emission installs a fresh NationalityListAdapter. Search text from the toolbar is passed to
 * the adapter's filter, which calls back into onFilterFinished to switch between the list and the
 * "no country" panel. A tap sends the nationality back through the activity, while both back
 * actions only pop the navigation stack.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentNationalitiesBinding
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.login.view.viewmodels.NationalitiesViewModel
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.toolbar.PlumToolbarSearchListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.NationalityListAdapter

class NationalitiesFragment : BaseFragment(R.layout.fragment_nationalities) {

    override val needsToBeLoggedIn: Boolean
        get() = false

    private val binding by viewBinding(FragmentNationalitiesBinding::bind)
    private val nationalitiesViewModel: NationalitiesViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeBackPressCallback {
            backPressedAction()
        }

        initializeViewModel()
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener { backPressedAction() }
            setToolbarListener(object : PlumToolbarSearchListener {
                override fun onTextChanged(text: CharSequence?) {
                    // The hint is updated before filtering so the empty-result message names the
                    // typed text; the safe cast makes typing before any list has arrived a no-op.
                    binding.tvNoCountryHint.text =
                        getString(R.string.noCountrySubtitle, text)
                    (binding.rvNationalities.adapter as? NationalityListAdapter)?.doFilter(text)
                }

                override fun onSearchPerformed() {}
            })
        }
    }

    private fun initializeViewModel() {
        // The observer is bound to the view lifecycle and registered before the fetch starts, so
        // the result is delivered while the view exists.
        nationalitiesViewModel.nationalitiesLiveData.observe(viewLifecycleOwner) { nationalityList ->
            renderNationalityList(nationalityList)
        }
        nationalitiesViewModel.getNationalities(resources)
    }

    private fun renderNationalityList(nationalityList: List<Nationality>) {
        // A new adapter is built on every emission and is not given the current search text.
        binding.rvNationalities.adapter =
            NationalityListAdapter(
                nationalityList,
                ::onNationalityClicked,
                ::onFilterFinished
            )
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    /**
     * If the host activity is not a BaseActivity, the tap does nothing.
     */
    private fun onNationalityClicked(nationality: Nationality) {
        (activity as? BaseActivity)?.navigateBackWithResult(
            Bundle().apply {
                // The receiving screen must read the same "nationality" key, and putSerializable
                // requires Nationality to be Serializable.
                putSerializable("nationality", nationality)
            },
        )
    }

    private fun onFilterFinished(empty: Boolean) {
        // An empty filter result hides the list and shows the no-country panel; otherwise the
        // reverse.
        if (empty) {
            binding.rvNationalities.gone()
            binding.llNoCountry.visible()
        } else {
            binding.rvNationalities.visible()
            binding.llNoCountry.gone()
        }
    }

    override fun isScreenEligibleForLock(): Boolean = false
}
