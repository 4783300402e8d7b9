/*
 * Drives the payday screen. onViewCreated binds the layout and sets up the toolbar and back
 * handling. It then attaches four observers to PayDayMainViewModel and only after that asks it to
 * load saving rules. The setup button always opens the add-paydays destination, and
 * applyEnabledState switches the switch, amount texts and button label between an active and a
 * disabled look.
 */
package com.renterio.savers_impl.ui.payday

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources.AttrResources
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentPaydayBinding
import app.resources.ids.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds2
import theme.ThemeAttrs
import themeutils.resolveDataValue
import app.ui.toolbar.UiHelper

class PayDayMainFragment(
) : BaseFragment(LayoutIds.fragment_payday) {

    private val binding: FragmentPaydayBinding by viewBinding(FragmentPaydayBinding::bind)

    /**
     * The Koin viewModel() delegate gives a ViewModel scoped to this fragment, so it survives
     * configuration changes while the view and binding are rebuilt.
     */
    private val viewModel: PayDayMainViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = binding

        val toolbar = ui.toolbar

        UiHelper.bindToScrollView(toolbar, ui.scrollView)

        toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
            setRightClickToolbarListener { launchPhoneCall(this) }
        }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
        // stacked up when the view is recreated. The load starts only after all four are attached.
        viewModel.apply {
            savingRuleState.observe(viewLifecycleOwner, ::checkUiState)
            pausedState.observe(viewLifecycleOwner, ::handlePausedState)
            setupEvents.observe(viewLifecycleOwner, ::handleSetupEvents)
            resultEvents.observe(viewLifecycleOwner, ::handleResultEvents)
            getSavingRules()
        }

        binding.setupPaydaysButton.setOnClickListener {
            findNavController().navigate(PayDayMainFragmentDirections.goToAddPayDaysActivity())
        }

        // System back pops the same back stack entry as the toolbar's navigation icon, so both
        // exits behave alike.
        addBackPressedCallback {
            findNavController().popBackStack()
        }
    }

    /**
     * requireContext() throws if the fragment is not attached, so call this only while the view
     * exists. For example, on = true gives a checked switch, colorOnPrimary background and the
     * makeSomeChangesKey label, while false gives disabled colours, an unchecked switch and
     * setUpPayDaysKey.
     */
    private fun applyEnabledState(on: Boolean) = with(binding) {
        if (on) {
            paydaySwitch.apply {
                setBackgroundColor(requireContext().resolveDataValue(ThemeAttrs.colorOnPrimary))
                setTextColor(requireContext().resolveDataValue(AttrResources.textDefault))
                isChecked = true
            }
            paydayAmountTitle.setTextColor(requireContext().resolveDataValue(AttrResources.textDefault))
            paydayAmountValue.setTextColor(requireContext().resolveDataValue(AttrResources.textDefault))
            // Only the label changes with the state; the button's click target set in
            // onViewCreated stays the same.
            setupPaydaysButton.text = getString(StringResourceIds2.makeSomeChangesKey)
        } else {
            paydaySwitch.apply {
                setBackgroundColor(requireContext().resolveDataValue(AttrResources.disableBackgroundColor))
                setTextColor(requireContext().resolveDataValue(AttrResources.textDisabled))
                isChecked = false
            }
            paydayAmountTitle.setTextColor(requireContext().resolveDataValue(AttrResources.textDisabled))
            paydayAmountValue.setTextColor(requireContext().resolveDataValue(AttrResources.textDisabled))
            setupPaydaysButton.text = getString(StringResourceIds2.setUpPayDaysKey)
        }
    }
}
