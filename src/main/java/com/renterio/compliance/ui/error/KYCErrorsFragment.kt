/*
 * Shows KYC errors that arrive as navigation arguments. The arguments feed a Koin-built view
 * model, and each of its four LiveData streams gets a KycErrorsObserver tagged with an index from
 * zero to three. The toolbar navigation button, system back and the confirm button all leave the
 * screen by navigating up.
 */
package com.renterio.compliance.ui.error

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.events.ComplianceAnalytics
import com.renterio.compliance.R
import com.renterio.app.databinding.FragmentKycErrorsBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.toolbar.UiHelper

class KYCErrorsFragment :
    BaseFragment(R.layout.fragment_kyc_errors) {

    internal val binding by viewBinding(FragmentKycErrorsBinding::bind)
    private val navArgs: KYCErrorsFragmentArgs by navArgs()
    /**
     * The view model is created lazily, so navArgs is read only on first use, after the fragment
     * has its arguments; the errors reach the view model as a Koin parameter.
     */
    private val viewModel: KycErrorsViewModel by viewModel { parametersOf(navArgs.errors) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        addBackPressedCallback(::goBack)

        binding.mbGotIt.setOnClickListener {
            goBack()
        }

        UiHelper.setupToolbar(binding.toolbar, binding.nsvErrors)
        // The title, the subtitles shown when both checks failed, and the two lists of errors.
        viewModel.firstErrorsLiveData.observe(viewLifecycleOwner, Observer(KycErrorsObserver(this, 0)))
        viewModel.secondErrorsLiveData.observe(viewLifecycleOwner, Observer(KycErrorsObserver(this, 1)))
        viewModel.thirdErrorsLiveData.observe(viewLifecycleOwner, Observer(KycErrorsObserver(this, 2)))
        viewModel.fourthErrorsLiveData.observe(viewLifecycleOwner, Observer(KycErrorsObserver(this, 3)))

        // This runs on each view creation, so returning to this screen from the back stack tracks
        // the event again.
        viewModel.analyticsUseCase.track(ComplianceAnalytics.VIEW_HOME_KYC_ERRORS)
    }

    private fun goBack() {
        findNavController().navigateUp()
    }
}
