package com.renterio.regulars_impl.ui.fragments

import android.view.View
import adapters.RegularsAdapter
import androidx.navigation.fragment.findNavController
import app.core2.CurrencyConfig
import app.resources.LocaleUtils
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.utilities.Amount
import com.renterio.regulars_impl.ui.models.RegularsView
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.utilities.DifferentCurrencyException

// index: 0 shows the list of regulars, anything else handles effects
internal class RegularsObserver(
    private val fragment: RegularsFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The list elements are not checked here; the adapter receives the list unchanged.
                val regulars = value as List<*>
                val binding = fragment.binding
                // Each emission builds a new adapter that replaces the previous one, along with
                // its click callback.
                @Suppress("UNCHECKED_CAST")
                val list = regulars as List<RegularExpenseView>
                binding.regularsList.adapter =
                    RegularsAdapter(list, fragment.viewModel::onRegularClicked)
                // The total of the amounts (CountryPickerCallback kind 3 in the tree).
                val showTotal = {
                    val totalAmount = binding.totalAmountText
                    // Null amounts are skipped. If none remain, a single Amount() is used so
                    // reduce, which throws on an empty list, always has an element.
                    val total: Amount? = list.mapNotNull { it.amount }
                        .ifEmpty { listOf(Amount()) }
                        .reduce { sum, amount -> sum.plus(amount) }
                    totalAmount.text = total?.formatCurrency(LocaleUtils.getLocale(totalAmount.context))
                    binding.totalAmountLabelText.visibility = View.VISIBLE
                    totalAmount.visibility = View.VISIBLE
                }
                // Only DifferentCurrencyException is caught; any other exception from computing
                // the total propagates out of the observer.
                try {
                    showTotal.invoke()
                } catch (e: DifferentCurrencyException) {
                    // Amounts in different currencies cannot be summed up, so the total is hidden
                    val logger = fragment.exceptionLogger
                    val defaultCurrencyId = CurrencyConfig.currency.id
                    // The exception is reported together with the default currency id, under
                    // DEFAULT_CURRENCY_ID.
                    logger.reportException(e, mapOf("DEFAULT_CURRENCY_ID" to defaultCurrencyId))
                    val totalBinding = fragment.binding
                    // The label and the amount are both hidden, so no label is left without a
                    // value. The next list whose total sums up shows them again.
                    totalBinding.totalAmountLabelText.visibility = View.GONE
                    totalBinding.totalAmountText.visibility = View.GONE
                }
            }
            else -> {
                val effects = value as RegularsView.Effect
                when (effects) {
                    is RegularsView.Effect.NavigateTo -> {
                        when (effects) {
                            is RegularsView.Effect.NavigateTo.GoBack -> {
                                val result = RegularsDestinationResolver.GoBackArgs.createArgs()
                                // The result is set under "GO_BACK_REQ" before navigateUp, while
                                // parentFragmentManager is still reachable from this fragment.
                                fragment.parentFragmentManager.setFragmentResult(
                                    "GO_BACK_REQ",
                                    result
                                )

                                fragment.findNavController().navigateUp()
                            }
                            is RegularsView.Effect.NavigateTo.CreateNewRegular -> {
                                // No id is given, so the edit screen receives a null regularId.
                                fragment.findNavController().navigate(
                                    RegularsDestinationResolverDirections.toEditRegularFragment()
                                )
                            }
                            is RegularsView.Effect.NavigateTo.RegularDetails -> {
                                val regularId = effects.regularId
                                fragment.findNavController().navigate(
                                    RegularsDestinationResolverDirections.toRegularFragment(regularId)
                                )
                            }
                        }
                    }
                    is RegularsView.Effect.ShowHelp -> {
                        // When the fragment is detached, context is null and the help request is
                        // dropped.
                        fragment.context?.let {
                            HelpSheetLauncher.show(it)
                        }
                    }
                }
            }
        }
    }
}
