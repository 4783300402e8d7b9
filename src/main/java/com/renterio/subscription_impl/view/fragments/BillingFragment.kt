/*
 * Shows a billing screen whose content and navigation come from BillingViewModel. Once the view
 * exists, two collectors are started on the view lifecycle. One renders each state: either the
 * past-invoice list plus the upcoming invoice row, or an empty-history hint naming the plan. The
 * other performs navigation effects. The billing data load is requested last, after both
 * collectors are launched.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import subscription.adapters.InvoiceAdapter
import subscriptions.resources.LayoutIds
import app.resources.LocaleUtils
import app.resources2.StringResourceIds
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentBillingBinding
import com.renterio.subscription_impl.view.models.BillingView
import com.renterio.subscription_impl.view.viewmodel.BillingCallback
import com.renterio.subscription_impl.view.viewmodel.BillingViewModel
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show

internal class BillingFragment : BaseFragment(LayoutIds.fragment_billing) {
    private val binding by viewBinding(FragmentBillingBinding::bind)
    private val viewModel by viewModel<BillingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is not navigated here. The press goes to the view model, and navigation happens
        // only in the GoBack branch of the effects collector.
        binding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        viewModel.run {
            // Collect the state only while the view is at least STARTED
            val stateOwner = viewLifecycleOwner
            // Using viewLifecycleOwner rather than the fragment ties the collection to the view,
            // so it is cancelled when the view is destroyed and never touches a stale binding.
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collect {
                        when (it) {
                            is BillingView.State.InvoicesState -> {
                                binding.run {
                                    // The two state branches toggle llHistory and llNoHistory in
                                    // opposite directions, so only one section is visible at a
                                    // time.
                                    llNoHistory.gone()
                                    llHistory.show()
                                    // A new adapter is built on every emission, replacing the
                                    // whole list rather than updating it in place.
                                    rvHistory.adapter = InvoiceAdapter(it.pastInvoices)

                                    it.upcomingInvoice.run {
                                        pmrUpcoming.run {
                                            setMenuTitle(context.getString(labelId))
                                            setMenuSubtitle(
                                                SimpleDate.parse(date).toDateFormat(DateFormat.ISO8601_FULL_MONTH_TEXT)
                                            )
                                            // Inside pmrUpcoming.run, this is the row view, so the
                                            // locale is resolved from that view.
                                            setRightEditTitle(price.formatCurrency(LocaleUtils.locale(this)))
                                        }
                                    }
                                }
                            }

                            is BillingView.State.NoInvoicesState -> {
                                binding.run {
                                    llNoHistory.show()
                                    llHistory.gone()
                                    // The plan name is passed as the format argument of the hint
                                    // string.
                                    tvNoHistoryHint.text =
                                        getString(StringResourceIds.noBillingHistorySubTitleKey, it.planName)
                                }
                            }
                        }
                    }
                }
            }

            val effectsOwner = viewLifecycleOwner
            effectsOwner.lifecycleScope.launch {
                effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect {
                        when (it) {
                            BillingView.Effect.Navigation.GoBack -> findNavController().navigateUp()
                        }
                    }
                }
            }

            // The load is launched in viewModelScope, so it keeps running if this view is
            // destroyed. It is requested again each time onViewCreated runs.
            getBillingInformationUseCase(viewModelScope, onResult = BillingCallback(this, 0))
        }
    }
}
