package com.renterio.savers_impl.ui.weekly.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.R
import com.renterio.savers_impl.databinding.FragmentSaverWeeklyEditBinding
import com.renterio.savers_impl.ui.weekly.SaverWeeklyAnalytic.Property.Pages
import com.renterio.savers_impl.ui.weekly.SaverWeeklyResult
import com.renterio.savers_impl.ui.weekly.SaverWeeklyScreenEvent
import com.renterio.utilities.Amount
import app.core2.CurrencyConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.ScrollOnFocusListener
import com.renterio.app.platform.lifecycle.viewBinding
import views.attachToolbar

class SaverWeeklyEditFragment : BaseFragment(R.layout.fragment_saver_weekly_edit) {

    val viewModel: WeeklyEditViewModel
            by viewModel()

    val binding: FragmentSaverWeeklyEditBinding
            by viewBinding(FragmentSaverWeeklyEditBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setNavigationOnClickListener { handleNavigationClick() }
            toolbar.attachToolbar(scrollView)

            pctilAmount.onFocusChangeListener = ScrollOnFocusListener(scrollView, tietAmount)

            saveButton.setOnClickListener { viewModel.save() }
            // Amount edits save right away, so the save button only resends the current amount.
            pctilAmount.doAfter = AmountChangedHandler(viewModel)
        }

        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        // Collected in viewModelScope, so it runs until the view model is cleared, not the view.
        // An upstream error calls showError and ends collection, so later saver updates are not
        // received.
        viewModel.getWeeklySaverUseCase()
            .filterNotNull()
            .onEach { resultSaver ->
                viewModel.ruleId = resultSaver.id

                // Preset amounts are offered in the saver's currency
                val amount = Amount(
                    amount = 1.0,
                    currency = resultSaver.fixedAmount?.currency ?: CurrencyConfig.defaultCurrency
                )
                // The presets are 1, 2, 5, 10 and 20, all in the saver's currency, or the default
                // currency when the saver has no fixed amount.
                viewModel.state.value = EditState(
                    currency = amount.currency,
                    amounts = listOf(
                        amount,
                        amount.copy(amount = 2.0),
                        amount.copy(amount = 5.0),
                        amount.copy(amount = 10.0),
                        amount.copy(amount = 20.0)
                    )
                )

                // Tracked on every non-null saver emission, not once per screen.
                viewModel.analyticsUseCase.track(
                    event = SaverWeeklyScreenEvent,
                    properties = listOf(Pages.EDIT)
                )
            }
            .catch { viewModel.showError() }
            .launchIn(viewModel.viewModelScope)

        // Back press goes to retryClickAction instead of default navigation.
        addBackPressedCallback {
            viewModel.retryClickAction()
        }
    }

    private fun render(state: EditState) {
        binding.pctilAmount.setCurrency(state.currency)
    }

    private fun handleEvent(event: SaverWeeklyResult) {
        // Every event other than Finished.Succeeded is ignored here, including Failed and Error.
        if (event is SaverWeeklyResult.Finished.Succeeded) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
