/*
 * Drives the "about you" onboarding step: a Koin view model, built from the onboarding id and step
 * details in the navigation arguments, exposes a UI state stream and a separate effects stream.
 * Each state emission redraws the address row, the date-of-birth row and the done button, while
 * each effect either navigates (next step, up, or the address screen) or shows an error snackbar
 * anchored to the done button. Address edits come back through the "retrieve_address" fragment
 * result. A screen analytics event is sent on each view creation, chosen by account type.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.R.attr as AttrResourceIds
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import app.binding5.AboutYouBinding as FragmentAboutYouOnBoardingBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow.PlumMenuRowRightLayoutState
import kotlinx.coroutines.launch
import com.renterio.investments.R.layout as FeatureLayouts
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class AboutYouFragment : BaseFragment(FeatureLayouts.fragment_about_you_on_boarding) {

    /**
     * Binds the layout that BaseFragment inflates from fragment_about_you_on_boarding, so the
     * binding matches that layout and is used only once the view exists.
     */
    private val binding by viewBinding(FragmentAboutYouOnBoardingBinding::bind)

    val navArgs: AboutYouFragmentArgs by navArgs()

    /**
     * The Koin parameters are passed in order, onBoardingId then stepDetails, and navArgs is read
     * only when the view model is first accessed, so the arguments bundle must be present by then.
     */
    val viewModel by viewModel<AboutYouViewModel> {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go through AboutYouAction with index 1 instead of the default back
        // behaviour.
        addBackPressedCallback { AboutYouAction(this, 1)() }

        // The toolbar, the address row and the done button share one listener class, told apart
        // only by the index passed: 0, 1 and 2.
        binding.toolbar.setNavigationOnClickListener(AboutYouClickListener(this, 0))

        binding.addressRow.setOnClickListener(AboutYouClickListener(this, 1))

        // Result of the retrieve-address screen
        setFragmentResultListener("retrieve_address", AboutYouResultListener(this))

        binding.doneButton.setOnClickListener(AboutYouClickListener(this, 2))

        viewLifecycleOwner.observe {

            // Every emission redraws all rows from the full state, so the screen never keeps
            // values from an earlier state.
            viewModel.uiState.collect {

                val address = it.address.formattedAddress

                // A blank address, meaning empty or whitespace only such as "  ", is treated as
                // missing, so the row shows the hint and a primary-coloured choose prompt instead
                // of the address.
                if (address.isBlank()) {

                    binding.addressRow.apply {
                        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.EMPTY)
                        setMenuHyperTitle(context.getString(StringResourceIds.investmentsOnBoarding_addressHint))
                        setMenuTitle(context.getString(StringResourceIds.chooseWithDotsKey))
                        setMenuTitleColorAttr(AttrResourceIds.colorPrimary)
                    }

                } else {

                    // With an address present, the row shows it as the title and switches the
                    // right side to a change label.
                    binding.addressRow.apply {
                        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.TEXT)
                        setMenuHyperTitle(context.getString(StringResourceIds.youStillLiveKey))
                        setRightEditTitle(context.getString(StringResourceIds.changeKey))
                        setMenuTitle(address)
                    }

                }

                // The date of birth is always shown read-only; only its text follows the state.
                binding.dateOfBirthRow.apply {

                    setMenuTitle(it.dateOfBirth)

                    applyDisabledStyle()
                }

                // While the state is loading, the button shows its centred loader; otherwise it
                // shows the normal call-to-action view.
                binding.doneButton.setState(when {
                    it.isLoading -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    else -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                })

            }

        }

        viewLifecycleOwner.lifecycleScope.launch {

            // Effects are collected only while the view is at least STARTED, so navigation and
            // snackbars are not triggered while the view is stopped; collection restarts on each
            // return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.effects.collect { effect ->

                    when (effect) {

                        is AboutYouEffect.AboutYouAction.NextStep -> {

                            // The next step and onboarding id from the effect become the arguments
                            // of the intermediate screen.
                            findNavController().navigate(
                                AboutYouFragmentDirections.actionAboutYouFragmentToIntermediateFragment(
                                    effect.step,
                                    effect.onBoardingId,
                                )
                            )

                        }

                        AboutYouEffect.AboutYouAction.Reset -> {

                            findNavController().navigateUp()

                        }

                        is AboutYouEffect.AboutYouAction.UpdateAddress -> {

                            // The address screen opens in custom-address mode with a country
                            // picker, prefilled with the effect's address; its answer returns
                            // through the "retrieve_address" listener registered above.
                            findNavController().navigate(
                                AboutYouFragmentDirections.actionAboutYouOnBoardingFragmentToRetrieveAddressFragment(
                                    RetrieveAddressPrefill(
                                        titleResource = StringResourceIds.updateAddressKey,
                                        mode = RetrieveAddressMode.CUSTOM_ADDRESS,
                                        layout = RetrieveAddressLayout.DEFAULT_WITH_COUNTRY_PICKER_NOT_COUNTY,
                                        address = effect.address
                                    )
                                )
                            )

                        }

                        // This Back effect does not navigate; it only shows the address error
                        // snackbar.
                        AboutYouEffect.AboutYouNavigation.Back -> {

                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@AboutYouFragment,
                                message = binding.context.getString(StringResourceIds.investmentsOnBoarding_addressError),
                                anchorView = binding.doneButton,
                                0
                            )

                        }

                        // This Close effect does not navigate either; it shows the date-of-birth
                        // error snackbar.
                        AboutYouEffect.AboutYouNavigation.Close -> {

                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@AboutYouFragment,
                                message = binding.context.getString(StringResourceIds.investmentsOnBoarding_dateOfBirthError),
                                anchorView = binding.doneButton,
                                0
                            )

                        }

                        is AboutYouEffect.MessageError -> {

                            // A null message from the view model falls back to the generic failure
                            // text, so a snackbar is always shown.
                            val message = effect.message
                                ?: binding.context.getString(StringResourceIds.failureSubtitleStatusKey)

                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@AboutYouFragment,
                                message = message,
                                anchorView = binding.doneButton,
                                0
                            )
                        }

                    }

                }

            }

        }

        // Runs on every view creation, so the screen event is sent again whenever the view is
        // rebuilt; account types other than STOCK and ETF send nothing.
        when(viewModel.stepDetails.accountType) {

            OnBoardingAccountType.STOCK -> {

                viewModel.analyticsUseCase.trackProperties(
                    event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                    properties = arrayListOf(StockOnboardingAnalytics.Page.ABOUT_YOU)
                )
            }

            OnBoardingAccountType.ETF -> {

                viewModel.analyticsUseCase.trackProperties(
                    event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                    properties = arrayListOf(EtfOnboardingAnalytics.Page.ABOUT_YOU)
                )

            }

            else -> {}

        }

    }

}
