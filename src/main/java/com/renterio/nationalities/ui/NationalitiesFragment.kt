/*
 * Shows a searchable list of nationalities and returns the user's choice to the previous screen as
 * a fragment result under "key_nationality". The view model is built from the navigation args.
 * onViewCreated wires the toolbar, starts two collectors that run while the view is at least
 * STARTED (one for the title type, one for the list), then asks the view model to load the list.
 * Picking an item and the back press both post a result, hide the keyboard and pop the back stack.
 */
package com.renterio.nationalities.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.databinding.FragmentNationalitiesBinding
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch
import nationalities.resources.NationalitiesLayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.toolbar.UiHelper
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbarSearchListener
import toolbar.applyInsets

class NationalitiesFragment :
    BaseFragment(NationalitiesLayoutIds.fragment_nationalities) {

    /**
     * The args are read only when the view model is first touched, which happens in onViewCreated.
     */
    private val viewModel by viewModel<NationalitiesViewModel> {
        parametersOf(args.uiType, args.nationalities)
    }

    val binding by viewBinding(FragmentNationalitiesBinding::bind)

    internal val args: NationalitiesFragmentArgs by navArgs()

    // Insets are applied manually to the toolbar and the list in onViewCreated.
    fun shouldApplyWindowInsets(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.applyInsets(binding.rvNationalities)

        // The navigation icon pops straight away and posts no fragment result, unlike the
        // back-press path below.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        toolbar.setToolbarListener(object : PlumToolbarSearchListener {
            override fun onSearchPerformed() = Unit

            // A new search listener wrapping this fragment is made for each text change, and null
            // text is passed on as an empty string.
            override fun onTextChanged(text: CharSequence?) = NationalitiesSearchListener(this@NationalitiesFragment).onTextChanged(text ?: "")
        })

        addBackPressedCallback { dismissWithoutSelection() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiTypeState.collect { uiType ->
                    when (uiType) {
                        // Only the title depends on the picker type; the list and the result keys
                        // are the same for all three cases.
                        NationalityPickerUiType.TAX_RESIDENCY -> toolbar.setTitle(binding.context.getString(StringResourceIds2.nationalityPicker_countryOfTaxResidenceTitle))
                        NationalityPickerUiType.DEFAULT -> toolbar.setTitle(binding.context.getString(StringResourceIds2.nationalityKey))
                        NationalityPickerUiType.COUNTRY -> toolbar.setTitle(binding.context.getString(StringResourceIds2.country))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each list emission replaces the whole adapter, so any filtering state in the old
                // adapter is dropped.
                viewModel.nationalitiesState.collect { nationalities ->
                    binding.rvNationalities.adapter = NationalitiesAdapter(
                        nationalityList = nationalities,
                        nationalitySelected = ::onNationalityClicked,
                        onFilterFinishedCallback = ::onFilterFinished
                    )
                }
            }
        }

        // The loaded list reaches the screen through the nationalitiesState collector above.
        viewModel.getNationalities()
    }

    fun dismissWithoutSelection() {
        // This result holds only the false flag, so listeners must check "nationality_selected"
        // before they read "nationality".
        val result: Bundle = bundleOf(
            Pair("nationality_selected", false)
        )
        parentFragmentManager.setFragmentResult("key_nationality", result)
        binding.root.hideKeyboard()
        findNavController().popBackStack()
    }

    private fun onNationalityClicked(nationality: Nationality) {
        val result = bundleOf(
            Pair("nationality", nationality),
            Pair("nationality_selected", true)
        )
        // When the args carry a companion, it is sent back unchanged under "result_companion".
        // When it is null, the key is left out.
        args.resultCompanion?.let { result.putSerializable("result_companion", it) }
        parentFragmentManager.setFragmentResult("key_nationality", result)
        binding.root.hideKeyboard()
        findNavController().popBackStack()
    }

    /**
     * The adapter calls this after filtering. For example, search text that matches nothing hides
     * the list and shows llNoCountry.
     */
    private fun onFilterFinished(isListEmpty: Boolean) {
        binding.rvNationalities.isVisible = !isListEmpty
        binding.llNoCountry.isVisible = isListEmpty
    }
}
