/*
 * Shows the details of one record whose id comes from the navigation arguments, using a view model
 * created for that id. Two coroutines tied to the view's lifecycle render it: one turns each state
 * into either four detail rows or four loading placeholders, and the other reacts to one-shot
 * effects. Those effects show an error snackbar, show an indefinite two-button snackbar, or post a
 * fragment result and navigate up. The collectors are launched before `viewModel.initialize()` is
 * called, and both run only while the view is at least STARTED.
 */
package com.renterio.investments.stocks.recurringorders.orders.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.renterio.investments.R
import app.binding5.SolsaTiaDetailsBinding as FragmentSolsaTiaDetailsBinding
import com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel.SolsaTiaDetailsViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.SnackBarUtils
import com.renterio.toast.makeSnackBar
import app.resources.LocaleUtils
import frequency.frequencyLabel
import frequency.frequencySubtitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.listeners.StockOrderDetailAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.solsatia.ui.ResultState as CancellationEffect
import app.solsatia.ui.SummaryState
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show
import strings.R as StringsR

class SolsaTiaDetailsFragment : BaseFragment(R.layout.fragment_recurring_order_details) {

    /**
     * Set only by the Dismiss effect and cleared in onDestroyView; it stays null while no such
     * snackbar has been shown.
     */
    internal var snackbar: CustomSnackBar? = null

    private val binding by viewBinding(FragmentSolsaTiaDetailsBinding::bind)
    private val adapter by inject<StockOrderDetailAdapter>()
    private val navArgs by navArgs<SolsaTiaDetailsFragmentArgs>()
    /**
     * Koin passes `navArgs.id` as the constructor parameter, so the arguments are read only when
     * the view model is first created.
     */
    internal val viewModel by viewModel<SolsaTiaDetailsViewModel> {
        parametersOf(navArgs.id)
    }
    override fun onDestroyView() {
        super.onDestroyView()

        // The snackbar uses LENGTH_INDEFINITE and is attached to this fragment's view, so it is
        // dismissed here rather than left tied to a destroyed view.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            orderDetails.adapter = adapter
            // The click listener gets this fragment and the value 1; what it does is defined
            // outside this file.
            pmbCancel.setOnClickListener(SolsaTiaDetailsClickListener(this@SolsaTiaDetailsFragment, 1))
        }
        // Typed as Flow so distinctUntilChanged applies to the plain flow operator
        val uiState: Flow<SummaryState> = viewModel.uiState
        // Using the view's lifecycle owner rather than the fragment's means collection stops when
        // the view is destroyed. repeatOnLifecycle cancels the block on STOPPED and restarts it on
        // STARTED.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Equal consecutive states are skipped, so the same list is not resubmitted. Each
                // restart after STOPPED begins a new collection, so the first state received is
                // always rendered again.
                uiState.distinctUntilChanged().collect { state ->
                    when (state) {
                        is SummaryState.Content -> with(binding) {
                            val context = orderDetails.context
                            // The four rows are company, payment method, frequency and amount,
                            // always in that order.
                            adapter.submitList(
                                listOf(
                                    StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                        title = context.getString(StringsR.string.investmentsSolsaTiaDetails_company),
                                        content = state.companyName,
                                    ),
                                    StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                        title = context.getString(StringsR.string.investmentsSolsaTiaDetails_paymentMethod),
                                        content = state.accountName,
                                    ),
                                    StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                        title = context.getString(StringsR.string.investmentsSolsaTiaDetails_frequency),
                                        content = state.frequencyOption.frequency.frequencyLabel(context) + "\n" +
                                            state.frequencyOption.frequencySubtitle(context),
                                    ),
                                    StockOrderDetailAdapter.DetailItem.DetailItemContent(
                                        title = context.getString(StringsR.string.investmentsSolsaTiaDetails_amount),
                                        content = state.amount.formatCurrency(LocaleUtils.currencyLocale(context)),
                                    ),
                                ),
                            )
                            logo.setIconImageFromUrl(state.logo)
                            // The amount is formatted the same way as the list row and shown again
                            // in the header field.
                            val amount = state.amount.formatCurrency(LocaleUtils.currencyLocale(root.context))
                            this.amount.setText(amount)
                            // The cancel button is visible only while content is shown; the
                            // Loading branch hides it.
                            pmbCancel.show()
                        }

                        is SummaryState.Loading -> with(binding) {
                            // Four placeholders are used, the same number as the content rows.
                            adapter.submitList(
                                List(4) { StockOrderDetailAdapter.DetailItem.DetailItemLoading },
                            )
                            pmbCancel.gone()
                        }
                    }
                }
            }
        }
        val effects = viewModel.effects
        val effectsOwner = viewLifecycleOwner
        effectsOwner.lifecycleScope.launch {
            effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected without distinctUntilChanged, so each emission is handled
                // even if it equals the previous one.
                effects.collect { effect ->
                    when (effect) {
                        is CancellationEffect.Failure.MessageError -> {
                            // When the effect carries no message, the generic failure string is
                            // shown instead.
                            SnackBarUtils.showErrorWithOffset(
                                this@SolsaTiaDetailsFragment,
                                effect.message ?: binding.root.context.getString(StringsR.string.failureSubtitleStatusKey),
                            )
                        }
                        CancellationEffect.Dismiss -> {
                            // Stored in the field so onDestroyView can dismiss it. If a second
                            // Dismiss effect arrives, the field is overwritten and only the newest
                            // snackbar is tracked. Both buttons use the same callback type, built
                            // with this fragment.
                            snackbar = makeSnackBar(
                                this@SolsaTiaDetailsFragment.view,
                                binding.root.context.getString(
                                    StringsR.string.investmentsSolsaTiaDetails_cancellationTitle,
                                ),
                                state = PlumSnackBarView.ViewState.ERROR,
                                rightButtonListener = SolsaTiaDetailsSnackbarCallback(this@SolsaTiaDetailsFragment),
                                rightButtonText = binding.root.context.getString(
                                    StringsR.string.investmentsSolsaTiaDetails_cancellationNegativeLabel,
                                ),
                                leftButtonListener = SolsaTiaDetailsSnackbarCallback(this@SolsaTiaDetailsFragment),
                                leftButtonText = binding.root.context.getString(
                                    StringsR.string.investmentsSolsaTiaDetails_cancellationPositiveLabel,
                                ),

                                customDuration = Snackbar.LENGTH_INDEFINITE,

                            )
                        }
                        CancellationEffect.Retry -> {
                            val result = Bundle()
                            // An empty bundle is posted under this key before navigating up. A
                            // listener registered for the key receives it once its lifecycle
                            // reaches STARTED.
                            parentFragmentManager.setFragmentResult("RECURRING_ORDER_CANCELLATION_EFFECT", result)
                            findNavController().navigateUp()
                        }
                        CancellationEffect.Failure.Unknown -> {
                            // Unlike MessageError, this effect always shows the fixed
                            // cancellation-error string.
                            SnackBarUtils.showErrorWithOffset(
                                this@SolsaTiaDetailsFragment,
                                getString(StringsR.string.investmentsSolsaTiaDetails_cancellationError),
                            )
                        }
                    }
                }
            }
        }

        // This is called on every view creation, after both collectors are launched. Their blocks
        // begin only once the view reaches STARTED, and a later start re-runs both collections.
        viewModel.initialize()
    }
}
