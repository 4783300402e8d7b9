/*
 * Shows the details of one card transaction by rendering the view model's state and reacting to
 * its one-off effects. onViewCreated sets up back and click handling and starts two collectors
 * tied to the view's lifecycle. It then logs a screen analytics event and asks the
 * transaction-details use case to load the view model's transaction id, with the result passed to
 * a callback built on the view model. The Loading state shows the progress views. The Transaction
 * state hides them and fills in the title, amount, date and status, plus the currency-conversion
 * group only when exchange info is present.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cardactivation.LayoutIds
import app.cardactivation.StringIds
import app.datetime.getDayOfMonth
import app.datetime.parseDateMillis
import app.datetime.toCalendar
import app.datetime.getYear
import com.renterio.ui.utils.localeCompat as locale
import app.resources2.AppStrings
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardManagement
import com.renterio.card.analytics.TransactionDetailsEvents
import app.card.binding.CardTransactionDetailsBinding
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.ui.models.TransactionDetailsView.Effect
import com.renterio.card.ui.models.TransactionDetailsView.State
import com.renterio.card.ui.viewmodel.CardTransactionDetailsCallback
import com.renterio.card.ui.viewmodel.CardTransactionDetailsViewModel
import com.renterio.platform.extensions.setStatusBarColorRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import com.renterio.utilities.Amount
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardTransactionDetailsFragment : BaseFragment(LayoutIds.fragment_card_transaction_details) {
    internal val navArgs by navArgs<CardTransactionDetailsFragmentArgs>()
    /**
     * Koin builds the view model and passes it the ParametersHolder returned by invoking the
     * lambda object.
     */
    internal val viewModel by viewModel<CardTransactionDetailsViewModel> {
        CardTransactionDetailsFragmentLambda(this, 1)() as ParametersHolder
    }

    private val binding by viewBinding(CardTransactionDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimaryVariant)
        // System back goes to the view model, so the view model decides what back does instead of
        // the fragment popping itself.
        addBackPressedCallback { viewModel.onBackClicked() }

        binding.apply {
            toolbar.setNavigationOnClickListener(CardTransactionDetailsClickListener(this@CardTransactionDetailsFragment, 0))
            mbHelp.setOnClickListener(CardTransactionDetailsClickListener(this@CardTransactionDetailsFragment, 1))
        }

        // Collecting in the view lifecycle scope stops the collector when the view is destroyed,
        // so the binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    State.Loading -> setLoading(true)
                    is State.Transaction -> binding.apply {
                        // The progress views are hidden before the fields are filled, so they
                        // never cover a finished transaction.
                        setLoading(false)

                        peivTransactionIcon.setImageViewDrawableRes(state.icon)

                        tvTitle.text = state.merchantName

                        // This one locale is used for every currency formatted below, so all
                        // amounts on screen match.
                        val locale = binding.context.locale

                        tvAmount.text = state.amount.formatCurrency(locale)

                        // Day and month are not zero-padded
                        val dateMillis = parseDateMillis(state.date)
                        // Calendar.MONTH counts from zero, so a March transaction gives 2 and is
                        // printed as 3.
                        tvDate.text = "${getDayOfMonth(dateMillis)}/" +
                            "${toCalendar(dateMillis).get(Calendar.MONTH) + 1}/" +
                            "${getYear(dateMillis)}"

                        // The status arrives as a string resource id, not as text.
                        tvStatusValue.text = getString(state.status)

                        val exchangeInfo = state.exchangeInfo
                        // Visibility is set in both branches so the group hides again if a later
                        // state has no exchange info.
                        if (exchangeInfo == null) {
                            gExchange.isVisible = false
                        } else {
                            gExchange.isVisible = true

                            // The label names the local amount's currency code.
                            tvLocalAmountLabel.text = getString(
                                AppStrings.card_transctionAmountIn,
                                exchangeInfo.localAmount.expandedCurrency.currencyCode
                            )

                            tvLocalAmountValue.text = exchangeInfo.localAmount.formatCurrency(locale)

                            // The rate reads as one unit of local currency equal to the conversion
                            // rate in the base currency. For example, a rate of 0.853217 is shown
                            // as 0.8532 because at most four fraction digits are allowed.
                            tvExchangeRateValue.text = getString(
                                StringIds.card_transactionExchangeRate,
                                exchangeInfo.localAmount.copy(1.0).formatCurrency(locale),
                                Amount(exchangeInfo.conversionRate, exchangeInfo.baseCurrency)
                                    .formatCurrency(locale, maximumFractionDigits = 4)
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.effects.collect { effect ->
            when (effect) {
                Effect.NavigateTo.Back -> findNavController().navigateUp()
                Effect.ShowGenericError -> showErrorWithOffset(getString(AppStrings.tryAgainLaterKey))
                Effect.ShowHelp -> {
                    // If the fragment is detached, context is null and the help sheet is not
                    // shown.
                    context?.let { HelpSheetLauncher.show(it) }
                }
                Effect.NavigateTo.Home -> requestLock()
            }
        } }

        // This runs on every view creation, so recreating the view logs the screen again.
        viewModel.analyticsUseCase.trackProperties(
            CardManagement.Event.CARD_SCREEN,
            listOf(TransactionDetailsEvents.Page.TRANSACTION_DETAILS),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )

        // Loads the transaction details in the view model's scope
        viewModel.getTransactionDetailsUseCase(
            GetTransactionDetails.Params(viewModel.transactionId),
            viewModel.viewModelScope,
            onResult = CardTransactionDetailsCallback(viewModel, 1)
        )
    }

    /**
     * The container and the progress indicator are always switched together.
     */
    private fun setLoading(isLoading: Boolean) = binding.apply {
        flLoadingContainer.isVisible = isLoading
        piTransaction.isVisible = isLoading
    }
}
