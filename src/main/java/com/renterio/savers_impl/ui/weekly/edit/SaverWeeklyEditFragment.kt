package com.renterio.savers_impl.ui.weekly.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renterio.platform.view.BaseFragment
import app.ui.binding.SaverWeeklyEditBinding
import com.renterio.savers_impl.ui.weekly.SaverWeeklyAnalytic.Property.Pages
import com.renterio.savers_impl.ui.weekly.WeeklySaverScreenEvent
import com.renterio.utilities.Amount
import app.core2.CurrencyConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.ScrollOnFocusListener
import com.renterio.app.platform.lifecycle.viewBinding
import app.resources.ids.LayoutIds
import app.ui.toolbar.UiHelper

class SaverWeeklyEditFragment : BaseFragment(LayoutIds.fragment_saver_weekly_edit) {

    val viewModel: WeeklyEditViewModel
            by viewModel()

    val binding: SaverWeeklyEditBinding
            by viewBinding(SaverWeeklyEditBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toolbar.setNavigationOnClickListener(EditClickListener(this@SaverWeeklyEditFragment, 0))
            UiHelper.setupToolbarScroll(toolbar, scrollView)

            amountLayout.onFocusChangeListener = ScrollOnFocusListener(scrollView, amountInput)

            saveButton.setOnClickListener { viewModel.save() }
            // A typed amount is kept until the save button sends it; a preset amount saves at once.
            amountLayout.doAfterTextChanged(AmountInputHandler(this@SaverWeeklyEditFragment))
        }

        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        // Collected in the view lifecycle scope, so it runs until the view is destroyed.
        // An upstream error calls showError and ends collection, so later saver updates are not
        // received.
        viewModel.getWeeklySaverUseCase()
            .filterNotNull()
            .onEach { resultSaver ->
                viewModel.ruleId = resultSaver.id

                // Preset amounts are offered in the saver's currency
                val amount = Amount(
                    amount = 1.0,
                    currency = resultSaver.fixedAmount?.currency ?: CurrencyConfig.currency
                )
                // The presets are 1, 2, 5, 10 and 20, all in the saver's currency, or the default
                // currency when the saver has no fixed amount.
                viewModel.state.value = EditState(
                    currency = amount.currency,
                    preDefinedAmounts = listOf(
                        amount,
                        amount.copy(amount = 2.0),
                        amount.copy(amount = 5.0),
                        amount.copy(amount = 10.0),
                        amount.copy(amount = 20.0)
                    )
                )

                // Tracked on every non-null saver emission, not once per screen.
                viewModel.analyticsUseCase.trackProperties(WeeklySaverScreenEvent.INSTANCE, listOf(Pages.EDIT))
            }
            .catch { viewModel.showError() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Back press goes to RetryClickAction instead of default navigation.
        addBackPressedCallback(RetryClickAction(this))
    }

    // The state shows the currency's sign and the preset amounts; the events go back or show the
    // error (EditObserver).
    private fun render(state: EditState) = EditObserver(this, 0)(state)

    private fun handleEvent(event: EditEvent) = EditObserver(this, 1)(event)
}
