package com.renterio.regulars_impl.ui.fragments

import android.view.View
import adapters.RegularsAdapter
import androidx.navigation.fragment.findNavController
import app.core2.CurrencyConfig
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback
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
                binding.rvRegulars.adapter =
                    RegularsAdapter(regulars, fragment.viewModel::onRegularClicked)
                val showTotal = CountryPickerCallback(3, binding, regulars)
                // Only DifferentCurrencyException is caught; any other exception from computing
                // the total propagates out of the observer.
                try {
                    showTotal.invoke()
                } catch (e: DifferentCurrencyException) {
                    // Amounts in different currencies cannot be summed up, so the total is hidden
                    val logger = fragment.exceptionLogger
                    val defaultCurrencyId = CurrencyConfig.defaultCurrency.id
                    // The exception is reported together with the default currency id, under
                    // DEFAULT_CURRENCY_ID.
                    logger.reporter.log(e, mapOf("DEFAULT_CURRENCY_ID" to defaultCurrencyId))
                    val totalBinding = fragment.binding
                    // The label and the amount are both hidden, so no label is left without a
                    // value. Nothing in this branch makes them visible again.
                    totalBinding.tvTotalAmountLabel.visibility = View.GONE
                    totalBinding.tvTotalAmount.visibility = View.GONE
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
                                    RegularsFragmentDirections.toEditRegularFragment()
                                )
                            }
                            is RegularsView.Effect.NavigateTo.RegularDetails -> {
                                val regularId = effects.regularId
                                fragment.findNavController().navigate(
                                    RegularsFragmentDirections.toRegularFragment(regularId)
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
