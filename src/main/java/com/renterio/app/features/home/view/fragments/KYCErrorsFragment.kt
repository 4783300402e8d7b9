/*
 * Shows a list of KYC errors received as a navigation argument, split into a document list and a
 * facial (video) list, with a title and optional subtitles. The errors go into the view model as a
 * Koin construction parameter. The fragment then observes four LiveData streams and renders each
 * one into the binding. The toolbar navigation icon, the got-it button and the system back press
 * all leave the screen through the same back-stack pop.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentKycErrorsBinding
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.view.recyclerviews.ErrorRecyclerViewAdapter
import com.renterio.app.features.home.view.viewmodels.KYCErrorsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KYCErrorsFragment : BaseFragment(R.layout.fragment_kyc_errors) {
    private val binding by viewBinding(FragmentKycErrorsBinding::bind)
    private val args: KYCErrorsFragmentArgs by navArgs()
    /**
     * The lambda runs on first access in initializeViewModel, so the fragment arguments must
     * already hold a readable "errors" entry by then.
     */
    private val viewModel: KYCErrorsViewModel by viewModel { parametersOf(args.errors) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // Back press uses the same goBack as the toolbar and button, so every exit behaves
        // identically.
        initializeBackPressCallback(::goBack)
        initializeOnClickListeners()
        initializeScrollListener()
        initializeViewModel()
    }

    private fun initializeScrollListener() {
        // The toolbar shadow follows the scroll position of nsvErrors.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvErrors)
    }

    private fun initializeOnClickListeners() {
        binding.mbGotIt.setOnClickListener {
            goBack()
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and they are attached again on the next onViewCreated.
        viewModel.mainTitleStringResLiveData.observe(viewLifecycleOwner) {
            renderTitle(it)
        }

        viewModel.containsMultipleErrorTypesLiveData.observe(viewLifecycleOwner) {
            // One boolean controls both subtitles, so they are always shown or hidden together.
            showSubtitles(it)
        }

        viewModel.documentErrorsLiveData.observe(viewLifecycleOwner) {
            showDocumentErrors(it)
        }

        viewModel.facialErrorsLiveData.observe(viewLifecycleOwner) {
            showVideoErrors(it)
        }

        // Called after the observers are attached, once on every view creation.
        viewModel.sendAnalytic()
    }

    private fun renderTitle(@StringRes stringResId: Int) {
        binding.tvErrorsTitle.text = getString(stringResId)
    }

    private fun showSubtitles(show: Boolean) {
        binding.tvDocumentsSubtitle.isVisible = show
        binding.tvVideoSubtitle.isVisible = show
    }

    private fun showDocumentErrors(errors: List<KYCError>) {
        // Each emission creates a new adapter and replaces the old list instead of updating it.
        binding.rvKycDocumentErrors.adapter = ErrorRecyclerViewAdapter(errors)
    }

    private fun showVideoErrors(errors: List<KYCError>) {
        binding.rvKycVideoErrors.adapter = ErrorRecyclerViewAdapter(errors)
    }
}
