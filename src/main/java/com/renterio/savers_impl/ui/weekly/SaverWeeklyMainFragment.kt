/*
 * Shows the weekly saver preview: a switch for the saver's state and the weekly amount, both drawn
 * from the view model's uiState. The flow from getWeeklySaverUseCase fills uiState and
 * selectedSaverId and logs a page view. The events LiveData drives the screen's reactions. Toolbar
 * and make-changes clicks post Finished values, which turn into navigation. Toggle results posted
 * elsewhere arrive as Loading (disabled message), Success (enabled message) or Error (error
 * snackbar).
 */
package com.renterio.savers_impl.ui.weekly

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import app.ui.binding.SaverWeeklyMainBinding
import com.renterio.toast.SnackBarUtils
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.navigation.ActionOnlyNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds
import app.resources2.StringResourceIds2
import app.ui.toolbar.UiHelper

class SaverWeeklyMainFragment : BaseFragment(LayoutIds.fragment_saver_weekly_main) {
    private val viewModel: SaverWeeklyViewModel by viewModel()
    private val binding by viewBinding(SaverWeeklyMainBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation goes through events instead of navigating directly, so every exit
        // passes through the events observer below.
        binding.toolbar.setNavigationOnClickListener { viewModel.events.value = SaverWeeklyResult.Finished.Succeeded }
        UiHelper.setupToolbarScroll(binding.toolbar, binding.scrollView)

        binding.makeChangesButton.setOnClickListener {
            viewModel.events.value = SaverWeeklyResult.Finished.Failed
        }

        viewModel.uiState.observe(viewLifecycleOwner) { data ->
            data?.let { state ->
                binding.run {
                    // The listener is null while switchState is set, so a callback fired by the
                    // setter does not reach the view model; it is reattached right after.
                    enableSwitch.switchListener = null
                    enableSwitch.switchState = state.enabled
                    enableSwitch.switchListener = viewModel
                    // The amount is formatted with the locale of the text view itself.
                    amountValue.text = state.amount.formatCurrency(amountValue.textLocale)

                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { viewEvent: SaverWeeklyResult ->
            if (viewEvent == SaverWeeklyResult.Finished.Succeeded) {
                findNavController().navigateUp()
            } else if (viewEvent == SaverWeeklyResult.Finished.Failed) {
                findNavController().navigate(
                    ActionOnlyNavDirections(ViewIds.action_to_weeklySaverEditScreen)
                )
            } else if (viewEvent == SaverWeeklyResult.Loading) {
                SnackBarUtils.showSuccessWithOffset(
                    this,
                    getString(StringResourceIds2.brain_weeklyDepositorDisabledMessage)
                )
            } else if (viewEvent == SaverWeeklyResult.Success) {
                SnackBarUtils.showSuccessWithOffset(
                    this,
                    getString(StringResourceIds2.brain_weeklyDepositorEnabledMessage)
                )
            } else if (viewEvent is SaverWeeklyResult.Error) {
                // The context is needed only for the fallback string, used when the error carries
                // no message.
                val context = binding.context
                SnackBarUtils.showErrorWithOffset(this,
                    viewEvent.message ?: context.getString(StringResourceIds2.failureSubtitleStatusKey)
                )
            }
        }

        // Launched in the view lifecycle scope, so collection ends with the view. UI updates use postValue
        // because emissions may not arrive on the main thread.
        flow.onEach { savingRule ->
            val enable = savingRule != null && !savingRule.paused
            // With no rule, the switch shows off and the amount falls back to 2.0. A paused rule
            // also shows off but keeps its own fixedAmount.
            val saverWeeklyAmount = savingRule?.fixedAmount ?: Amount(2.0)
            // This is null when no rule exists, which leaves the view model with no saver
            // selected.
            viewModel.selectedSaverId = savingRule?.id
            viewModel.uiState.postValue(
                SaverWeeklyUiState(
                    enabled = enable,
                    amount = saverWeeklyAmount
                )
            )
            // The main page view is tracked on every emission, not only the first.
            viewModel.analyticsUseCase.trackProperties(
                WeeklySaverScreenEvent.INSTANCE,
                listOf(SaverWeeklyAnalytic.Property.Pages.MAIN)
            )
        }.catch {
            // Error(null) makes the observer show the generic failure string; after catch handles
            // an exception, the flow completes and no further rules are received.
            viewModel.events.postValue(SaverWeeklyResult.Error(null))
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        addBackPressedCallback { findNavController().navigateUp() }
    }


    /**
     * The getter calls the use case on each access, so reading it twice would create two flows.
     */
    private val flow get() = viewModel.getWeeklySaverUseCase()
}
