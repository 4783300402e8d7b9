/*
 * Shows three privacy switches (account, investments, linked accounts) and passes their changes to
 * PrivacyViewModel. On view creation it wires each switch to the matching PrivacyEnum value and
 * sets its starting position from getState. It then adds the toolbar scroll shadow and back
 * navigation, and last subscribes to two LiveData streams before calling initialize. Those streams
 * decide whether the investments row is shown and which icon the linked-accounts row uses.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPrivacyBinding
import com.renterio.app.features.youraccount.view.model.PrivacyEnum
import com.renterio.app.features.youraccount.view.viewmodels.PrivacyViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyFragment : BaseFragment(R.layout.fragment_privacy) {

    private val privacyViewModel: PrivacyViewModel by viewModel()
    private val binding: FragmentPrivacyBinding by viewBinding(FragmentPrivacyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeSwitchListeners()
        initializeScrollListener()
        initializeToolbar()
        initializeViewModels()
    }

    private fun initializeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again if the view is recreated.
        privacyViewModel.fundingSourceLogo.observe(viewLifecycleOwner, {
            renderFundingSourceDetails(it)
        })

        privacyViewModel.showInvestmentsLiveData.observe(viewLifecycleOwner, {
            showInvestments(it)
        })

        // Called only after both observers are registered, so whatever it posts reaches
        // renderFundingSourceDetails and showInvestments.
        privacyViewModel.initialize()
    }

    private fun showInvestments(isVisible: Boolean) {
        // The core-ktx isVisible setter uses GONE for false, so a hidden investments row takes up
        // no layout space.
        binding.pmrPrivacyInvestments.isVisible = isVisible
    }

    private fun initializeSwitchListeners() {
        binding.apply {
            pmrPrivacyAccount.apply {
                // The switch means "hide": turning it on calls hide and turning it off calls show
                // for the same PrivacyEnum value.
                setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                    override fun onSwitchOn() {
                        privacyViewModel.hide(
                            PrivacyEnum.Account
                        )
                    }

                    override fun onSwitchOff() {
                        privacyViewModel.show(PrivacyEnum.Account)
                    }
                })

                // The starting position is read once from the view model rather than observed, so
                // later state changes made elsewhere do not move the switch.
                switchState =
                    privacyViewModel.getState(
                        PrivacyEnum.Account
                    )

            }
            // Same on-means-hide wiring as the account row, applied to PrivacyEnum.Investments.
            pmrPrivacyInvestments.apply {
                setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                    override fun onSwitchOn() {
                        privacyViewModel.hide(
                            PrivacyEnum.Investments
                        )
                    }

                    override fun onSwitchOff() {
                        privacyViewModel.show(PrivacyEnum.Investments)
                    }
                })

                switchState =
                    privacyViewModel.getState(
                        PrivacyEnum.Investments
                    )

            }
            // Same pattern for PrivacyEnum.LinkedAccounts; this row's icon is also replaced by
            // showBankLogo.
            pmrPrivacyLinked.apply {
                setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                    override fun onSwitchOn() {
                        privacyViewModel.hide(
                            PrivacyEnum.LinkedAccounts
                        )
                    }

                    override fun onSwitchOff() {
                        privacyViewModel.show(PrivacyEnum.LinkedAccounts)
                    }
                })
                switchState =
                    privacyViewModel.getState(
                        PrivacyEnum.LinkedAccounts
                    )

            }
        }
    }

    private fun initializeScrollListener() {
        binding.apply {
            // Passes the toolbar together with the nsvPrivacy scroll view so the shared helper can
            // change the toolbar's shadow as the content scrolls.
            setupShadowOnToolbarOnScroll(toolbar, nsvPrivacy)
        }
    }

    private fun initializeToolbar() {
        // The toolbar's navigation icon pops this screen off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    /**
     * The string from fundingSourceLogo is passed on as an image URL for the linked-accounts row
     * icon.
     */
    private fun renderFundingSourceDetails(it: String) {
        showBankLogo(it)
    }

    private fun showBankLogo(logoURL: String) {
        binding.pmrPrivacyLinked.setIconImageFromUrl(logoURL)
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

}
