/*
 * Runs the screen for adding a pension or editing an existing one, with a provider row, policy
 * number and value fields, and buttons that depend on the screen mode. Input reaches the view
 * model's state through text watchers, click listeners and a fragment result from the provider
 * picker. Three collectors started with the view then redraw the buttons, the title and the
 * provider row from their own slices of that state. Events from the view model come back through
 * handleEvent and become results for the previous screen, navigation, a browser tab or a snackbar.
 * In each result case, the result is set on the parent fragment manager before the back stack is
 * popped.
 */
package com.renterio.sipp.ui.onboarding.addpension

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.onboarding.AddPensionBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumMenuRow
import errors.buildErrorMessage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import app.ui.util.CustomTabsLauncher
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.R as LocalizationR

class AddPensionFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_add_pension) {

    private val binding by viewBinding(AddPensionBinding::bind)
    internal val viewModel: AddPensionViewModel by viewModel(parameters = AddPensionFragmentLambda(this, 0) as ParametersDefinition)
    internal val navArgs = navArgs<AddPensionFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate rather than onViewCreated, so the picker's result
        // is still received when this fragment comes back from that screen. A bundle without the
        // provider string is ignored, and the row keeps its current value.
        setFragmentResultListener("pension_provider_result_key") { _, bundle ->
            val provider = bundle.getString("pension_provider_key") ?: return@setFragmentResultListener
            // This writes straight into the view model's mutable state. The provider-row collector
            // below redraws the row only when the new name differs from the previous one.
            viewModel._state.update { it.copy(pensionProviderRow = PensionProviderRowState(provider)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            footnote.text = getString(
                LocalizationR.string.sippOnBoardingAddAPension_footnotePensionFinder,
                getString(LocalizationR.string.sippOnBoardingAddAPension_footnotePensionFinderLinkText)
            )
            // The footnote and the toolbar's right action both create the same handler, so tapping
            // either one runs the same step.
            footnote.setOnClickListener { AddPensionFragmentLambda(this@AddPensionFragment, 2)() }
            toolbar.setNavigationOnClickListener(AddPensionClickListener(this@AddPensionFragment, 0))
            toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() { AddPensionFragmentLambda(this@AddPensionFragment, 2)() }
            })

            // Each button gets its own AddPensionClickListener, chosen by the index passed along
            // with this fragment.
            continueButton.setOnClickListener(AddPensionClickListener(this@AddPensionFragment, 1))
            deleteProviderButton.setOnClickListener(AddPensionClickListener(this@AddPensionFragment, 2))
            updateProviderButton.setOnClickListener(AddPensionClickListener(this@AddPensionFragment, 3))
            pensionProvider.setOnClickListener(AddPensionClickListener(this@AddPensionFragment, 4))

            // The fields start from the pension being edited; the watchers then keep the state.
            val state = viewModel._state.value
            policyNumber.setText(state.policyNumber)
            // A zero amount leaves the field empty. Otherwise only the whole part is shown, so an
            // amount of 1234.56 appears as 1234.
            if (state.pensionValue.amount != 0.0) pensionValue.setText(state.pensionValue.amount.toLong().toString())
            // The watchers are attached only after the fields are filled, so setting the starting
            // text does not feed back into the state.
            policyNumber.addTextChangedListener(PolicyNumberWatcher(this@AddPensionFragment))
            pensionValue.addTextChangedListener(PensionValueWatcher(this@AddPensionFragment))
        }

        // Tracking runs on each view creation, so the screen is recorded again when the view is
        // rebuilt after returning from the provider picker.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER)
        )
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // distinctUntilChanged keeps changes elsewhere in the state from redrawing
                    // these views; only a new screen mode touches them. New mode shows the
                    // continue button and the footnote, and edit mode shows the delete and update
                    // buttons.
                    viewModel._state.map { it.screenMode }.distinctUntilChanged().collect { screenMode ->
                        binding.apply {
                            continueButton.isVisible = screenMode.isModeNew
                            footnote.isVisible = screenMode.isModeNew
                            deleteProviderButton.isVisible = screenMode.isModeEdit
                            updateProviderButton.isVisible = screenMode.isModeEdit
                            toolbar.setTitle(getString(screenMode.toolbarTitleRes))
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // This collector is separate from the screen-mode one, so editing the fields
                    // or changing the mode leaves the row alone unless the provider row itself
                    // changes.
                    viewModel._state.map { it.pensionProviderRow }.distinctUntilChanged().collect { pensionProviderRow ->
                        binding.pensionProvider.apply {
                            // An empty provider name means none has been chosen yet. The row then
                            // shows a prompt and no edit label.
                            val pensionProvider = pensionProviderRow.pensionProvider
                            setMenuTitle(
                                pensionProvider.ifEmpty {
                                    context.getString(LocalizationR.string.sippOnBoardingAddAPension_pensionProviderChoose)
                                }
                            )
                            // For example, with "Acme" chosen the row shows that name with the
                            // edit label on the right. With an empty name it shows the prompt and
                            // no right text.
                            setPlumMenuRowRightLayoutState(
                                if (pensionProvider.isNotEmpty()) PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                                else PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                            )
                            setRightEditTitle(
                                if (pensionProvider.isNotEmpty()) context.getString(LocalizationR.string.editKey) else ""
                            )
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events are handled only while the view is at least STARTED. Navigation and
                    // messages never run against a stopped view.
                    viewModel._events.collect { event -> handleEvent(event) }
                }
            }
        }
    }

    // region helpers

    private fun handleEvent(event: AddPensionEvent) {
        // Pension actions hand a result back and leave the screen, the picker and pension finder
        // move forward, and validation failures stay here. An aggregated failure builds one
        // message from the titled error string and each error's itemId.
        when (event) {
            is AddPensionEvent.UserAction.AddPension -> {
                // The result is set on parentFragmentManager before popBackStack. A listener
                // registered there under this key then receives the new pension once it is started
                // again.
                parentFragmentManager.setFragmentResult("pension_added_result_key", bundleOf("new_pension_key" to event.pension))
                findNavController().popBackStack()
            }
            is AddPensionEvent.UserAction.DeletePension -> {
                parentFragmentManager.setFragmentResult("pension_deleted_result_key", bundleOf("old_pension_key" to event.pension))
                findNavController().popBackStack()
            }
            is AddPensionEvent.UserAction.UpdatePension -> {
                // An update carries both the new and the old pension under separate keys, so the
                // receiver gets both values together.
                parentFragmentManager.setFragmentResult(
                    "pension_updated_result_key",
                    bundleOf("new_pension_key" to event.newPension, "old_pension_key" to event.oldPension)
                )
                findNavController().popBackStack()
            }
            is AddPensionEvent.UserAction.OpenPensionFinder -> {
                // The launcher is a lazy local delegate and is resolved from Koin only when
                // openUrl first uses it. Its parameters come from the same lambda type that the
                // view model uses.
                val customTabsLauncher: CustomTabsLauncher by inject(parameters = AddPensionFragmentLambda(this, 1) as ParametersDefinition)
                customTabsLauncher.openUrl(event.url)
            }
            is AddPensionEvent.UserAction.PensionProviders -> findNavController().navigate(
                AddPensionFragmentDirections.ActionAddAPensionFragmentToChoosePensionProviderFragment(event.pensionProviders)
            )
            is AddPensionEvent.ValidationFailure.ValidationError -> SnackBarUtils.showSnackbar(this, getString(event.messageId))
            is AddPensionEvent.ValidationFailure.AggregatedValidationError -> SnackBarUtils.showSnackbar(
                this,
                buildErrorMessage(
                    requireContext(),
                    LocalizationR.string.sippOnBoardingAddAPension_errorTitle,
                    ArrayList(event.errors.map { it.itemId })
                )
            )
        }
    }

    //endregion
}
