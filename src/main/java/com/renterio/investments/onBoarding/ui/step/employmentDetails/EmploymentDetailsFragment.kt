/*
 * Runs the employment-details onboarding screen, where the user enters a job title, an employer
 * name and an employer address, and renders everything from the view model's uiState. Typed text
 * goes to the view model through the two watchers, and taps go through
 * EmploymentDetailsClickListener instances told apart by an index. The address is chosen on a
 * separate retrieve-address screen, whose fragment result is written straight into uiState.
 * One-shot effects drive navigation and error snackbars, and the step's result reaches the parent
 * through a "request_step_update" fragment result.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.R.attr as ThemeAttrs
import com.google.android.material.snackbar.Snackbar
import com.renterio.address.models.AddressResult
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import app.binding5.EmploymentDetailsBinding as FragmentEmploymentDetailsBinding
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsView.State.CloseButtonVersion
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsView.State.CtaButtonVersion
import com.renterio.investments.onBoarding.domain.model.step.EmployerAddress
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.launch
import com.renterio.investments.R.layout as FeatureLayouts
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.investments.R.string as AppStrings
import app.ui.callbacks.safeSetText
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class EmploymentDetailsFragment :
    BaseFragment(FeatureLayouts.fragment_investments_employment_details) {

    private val binding by viewBinding(FragmentEmploymentDetailsBinding::bind)

    val navArgs: EmploymentDetailsFragmentArgs by navArgs()

    /**
     * The three navigation arguments go to the Koin definition in this order, so they must match
     * the order that definition reads them in.
     */
    val viewModel: EmploymentDetailsViewModel by viewModel {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails, navArgs.mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the toolbar navigation icon both use listener index 0, so the two exits
        // behave the same.
        addBackPressedCallback { EmploymentDetailsClickListener(this, 0).onClick(null) }

        binding.toolbar.setNavigationOnClickListener(EmploymentDetailsClickListener(this, 0))

        binding.jobTitleInput.addTextChangedListener(JobTitleWatcher(this))

        binding.employerNameInput.addTextChangedListener(EmployerNameWatcher(this))

        binding.employerAddressRow.setOnClickListener(EmploymentDetailsClickListener(this, 1))

        // The address screen returns its pick under "key_retrieved_address". If that entry is
        // missing or is not an AddressResult, the safe cast yields null and the result is ignored,
        // leaving the current address as it was.
        setFragmentResultListener("retrieve_address") { _, bundle ->
            val selected = bundle.getSerializable("key_retrieved_address") as? AddressResult
                ?: return@setFragmentResultListener

            // The fragment edits the state directly here rather than going through a view model
            // method. Only employerAddress changes, and copy keeps every other field as it was.
            viewModel.uiState.update {
                // The AddressResult fields are passed by position, so this order must match
                // EmployerAddress's parameter order or values would land in the wrong fields.
                it.copy(employerAddress = selected.run { EmployerAddress(line1, line2, line3, country, city, postalCode) })
            }
        }

        binding.continueButton.setOnClickListener(EmploymentDetailsClickListener(this, 2))

        // The rendering below runs again for every emitted state, so each branch sets every
        // property it affects. That way a change from one state to the next leaves no stale values
        // behind.
        viewLifecycleOwner.observe {
            viewModel.uiState.collect { state ->
                binding.toolbar.applyIcon(
                    when (state.closeButtonVersion) {
                        CloseButtonVersion.BACK_ARROW -> PlumToolbar.PlumToolbarIcon.BACK
                        CloseButtonVersion.CLOSE -> PlumToolbar.PlumToolbarIcon.EXIT
                    }
                )

                if (state.isSkippable) {
                    binding.toolbar.setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_TEXT)
                    val skipButtonText =
                        binding.context.getString(AppStrings.skipButtonKey)
                    binding.toolbar.setRightButtonText(skipButtonText)
                    // Skipping sends the step as it came, marked skipped.
                    binding.toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                        override fun onRightClick() = viewModel.updateStep(viewModel.stepDetails.copy(skipped = true))
                    })
                } else {
                    // When the step is not skippable, the right-hand text and listener are cleared
                    // so that a skip action set up by an earlier state cannot still fire.
                    binding.toolbar.setToolbarState(PlumToolbar.PlumToolbarState.DEFAULT)
                    binding.toolbar.setRightButtonText(null)
                    binding.toolbar.setRightClickToolbarListener(null)
                }

                binding.jobTitleInput.safeSetText(state.jobTitle)

                binding.employerNameInput.safeSetText(state.employerName)

                with(binding.employerAddressRow) {
                    // A blank or whitespace-only formatted address counts as no address. In that
                    // case the row shows a "choose" placeholder in the theme's primary colour and
                    // no right-hand text.
                    if (state.employerAddress.formattedAddress.isBlank()) {
                        setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
                        setMenuTitle(getString(AppStrings.chooseWithDotsKey))
                        setMenuTitleColor(
                            context.resolveDataValue(
                                ThemeAttrs.colorPrimary
                            )
                        )
                    } else {
                        // Once an address exists, the row title shows the formatted address and
                        // the right side offers a "change" label.
                        setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)
                        setRightEditTitle(getString(AppStrings.changeKey))
                        setMenuTitle(state.employerAddress.formattedAddress)
                    }
                }

                when (state.ctaButtonVersion) {
                    CtaButtonVersion.CONTINUE -> {
                        binding.continueButton.text =
                            getString(AppStrings.continueKey)
                    }
                    CtaButtonVersion.DONE -> {
                        binding.continueButton.text =
                            getString(AppStrings.doneKey)
                    }
                }
                // While isLoading is true the button shows a centred loading view instead of its
                // label.
                binding.continueButton.setState(if (state.isLoading) {
                    PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                } else {
                    PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                })
            }
        }

        val owner = viewLifecycleOwner
        // repeatOnLifecycle(STARTED) collects effects only while the view is at least started. It
        // cancels collection on stop and starts it again on the next start, so snackbars and
        // navigation never run against a stopped view.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { action ->
                    when (action) {
                        EmploymentDetailsAction.NavigationEvent.GoBack -> {
                            findNavController().navigateUp()
                        }

                        is EmploymentDetailsAction.NavigationEvent.GoBackWithSuccess -> {
                            // The result is set on the parent fragment manager before navigating
                            // up, so the listener registered under "request_step_update" receives
                            // the updated step name once the previous screen is back.
                            parentFragmentManager.setFragmentResult(
                                "request_step_update",
                                bundleOf("updated_step_key" to action.stepName)
                            )
                            findNavController().navigateUp()
                        }

                        is EmploymentDetailsAction.NavigationEvent.NextStep -> {
                            // Moves forward within the onboarding flow, carrying the onboarding id
                            // and the next step to the intermediate destination.
                            findNavController().navigate(
                                EmploymentDetailsFragmentDirections.actionEmploymentDetailsToIntermediate(
                                    action.onBoardingId,
                                    action.step
                                )
                            )
                        }

                        is EmploymentDetailsAction.NavigationEvent.UpdateEmployerAddress -> {
                            // Builds the prefill for the address screen from its hint text, a
                            // custom-address mode, a layout with a country picker, and the address
                            // currently held in the action. The selected address comes back
                            // through the "retrieve_address" listener above.
                            val prefill = RetrieveAddressPrefill(
                                AppStrings.investmentsOnBoarding_employerAddressHint,
                                RetrieveAddressMode.CUSTOM_ADDRESS,
                                RetrieveAddressLayout.DEFAULT_WITH_COUNTRY_PICKER_NOT_COUNTY,
                                action.address,
                            )
                            findNavController().navigate(
                                EmploymentDetailsFragmentDirections
                                    .actionEmploymentDetailsToRetrieveAddress(prefill)
                            )
                        }

                        // Each field error shows its own message, anchored to the continue button
                        // so the snackbar appears above it.
                        EmploymentDetailsAction.FieldError.EmployerAddressError -> {
                            SnackBarUtils.showErrorSnackBar(
                                this@EmploymentDetailsFragment,
                                binding.context.getString(AppStrings.investmentsOnBoarding_employerAddressError),
                                binding.continueButton,
                                Snackbar.LENGTH_LONG
                            )
                        }

                        EmploymentDetailsAction.FieldError.EmployerNameError -> {
                            SnackBarUtils.showErrorSnackBar(
                                this@EmploymentDetailsFragment,
                                binding.context.getString(AppStrings.investmentsOnBoarding_employerNameError),
                                binding.continueButton,
                                Snackbar.LENGTH_LONG
                            )
                        }

                        EmploymentDetailsAction.FieldError.JobTitleError -> {
                            SnackBarUtils.showErrorSnackBar(
                                this@EmploymentDetailsFragment,
                                binding.context.getString(AppStrings.investmentsOnBoarding_jobTitleError),
                                binding.continueButton,
                                Snackbar.LENGTH_LONG
                            )
                        }

                        is EmploymentDetailsAction.ErrorMessage -> {
                            // When the action carries no message, a generic failure subtitle is
                            // shown instead.
                            SnackBarUtils.showErrorSnackBar(
                                this@EmploymentDetailsFragment,
                                action.message
                                    ?: with(binding.context) {
                                        getString(AppStrings.failureSubtitleStatusKey)
                                    },
                                binding.continueButton,
                                Snackbar.LENGTH_LONG
                            )
                        }

                        // Saved outside the onboarding flow: the screen closes.
                        EmploymentDetailsAction.ExitFlow -> findNavController().navigateUp()
                    }
                }
            }
        }
        // The screen-view event is sent for the employment-details page on the ITERABLE channel.
        // Because it sits in onViewCreated, it fires each time the view is created, not once per
        // fragment instance.
        viewModel.analyticsUseCase.trackProperties(
            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
            listOf(
                StockOnboardingAnalytics.Page.EMPLOYMENT_DETAILS
            ),
            listOf(AnalyticsChannel.ITERABLE)
        )
    }
}
