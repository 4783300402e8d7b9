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

    private val binding by viewBinding(FragmentKycErrorsBinding::bind)
    private val navArgs: KycErrorsFragmentArgs by navArgs()
    /**
     * The lambda runs lazily on first access, in onViewCreated, when the fragment arguments are
     * already set.
     */
    private val viewModel: KycErrorsViewModel by viewModel { parametersOf(navArgs) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar arrow, the system back press and the button all call the same navigateUp.
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        addBackPressedCallback(::goBack)

        binding.gotItButton.setOnClickListener {
            goBack()
        }

        UiHelper.attachScrollElevation(
            toolbar = binding.toolbar,
            scrollableView = binding.errorsScrollView
        )
        // All four observers write the same views, so whichever LiveData emits last decides what
        // is shown.
        viewModel.firstErrorsLiveData.observe(
            viewLifecycleOwner,
            Observer {   errorsState ->
                ToolbarUtils.updateIconImage(context, binding.toolbar, binding.gotItButton, errorsState.icon)
                binding.titleText.text = errorsState.titleText
                binding.descriptionText.text = errorsState.descriptionText
                ToolbarUtils.updateToolbarTextFields(
                    tvToolbarTitle = binding.tvToolbarTitle,
                    tvTOTitle = binding.tvTOTitle,
                    tvTODescription = binding.tvTODescription,
                    tOTitle = errorsState.tOTitle,
                    tODescription = errorsState.tODescription
                )
            }
        )

        // Same rendering as above, but for the second error state.
        viewModel.secondErrorsLiveData.observe(
            viewLifecycleOwner,
            Observer {   errorsState ->
                ToolbarUtils.updateIconImage(context, binding.toolbar, binding.gotItButton, errorsState.icon)
                binding.titleText.text = errorsState.titleText
                binding.descriptionText.text = errorsState.descriptionText
                ToolbarUtils.updateToolbarTextFields(
                    tvToolbarTitle = binding.tvToolbarTitle,
                    tvTOTitle = binding.tvTOTitle,
                    tvTODescription = binding.tvTODescription,
                    tOTitle = errorsState.tOTitle,
                    tODescription = errorsState.tODescription
                )
            }
        )
        // Same rendering as above, but for the third error state.
        viewModel.thirdErrorsLiveData.observe(
            viewLifecycleOwner,
            Observer {   errorsState ->
                ToolbarUtils.updateIconImage(context, binding.toolbar, binding.gotItButton, errorsState.icon)
                binding.titleText.text = errorsState.titleText
                binding.descriptionText.text = errorsState.descriptionText
                ToolbarUtils.updateToolbarTextFields(
                    tvToolbarTitle = binding.tvToolbarTitle,
                    tvTOTitle = binding.tvTOTitle,
                    tvTODescription = binding.tvTODescription,
                    tOTitle = errorsState.tOTitle,
                    tODescription = errorsState.tODescription
                )
            }
        )

        // Same rendering as above, but for the fourth error state.
        viewModel.fourthErrorsLiveData.observe(
            viewLifecycleOwner,
            Observer {   errorsState ->
                ToolbarUtils.updateIconImage(context, binding.toolbar, binding.gotItButton, errorsState.icon)
                binding.titleText.text = errorsState.titleText
                binding.descriptionText.text = errorsState.descriptionText
                ToolbarUtils.updateToolbarTextFields(
                    tvToolbarTitle = binding.tvToolbarTitle,
                    tvTOTitle = binding.tvTOTitle,
                    tvTODescription = binding.tvTODescription,
                    tOTitle = errorsState.tOTitle,
                    tODescription = errorsState.tODescription
                )
            }
        )

        // This runs on every view creation, so the event is tracked again when the view is
        // rebuilt, for example on return from the back stack.
        viewModel.analyticsUseCase.track(ComplianceAnalytics.VIEW_HOME_KYC_ERRORS)
    }

    private fun goBack() {
        findNavController().navigateUp()
    }
}
