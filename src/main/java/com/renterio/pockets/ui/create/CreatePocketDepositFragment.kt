/*
 * Lets the user choose how much to deposit into a pocket: the primary account's whole available
 * balance, a preset share of it, or a custom amount entered on another screen. Two view model
 * use-case flows feed the screen: the accounts list sets the balance and the primary row's state,
 * and the funding source supplies the currency. Row clicks write the chosen amount and source id
 * into view model fields that this screen also reads. LiveData observers hide preset rows worth
 * less than one unit and show the chosen amount. The toolbar's right action opens a transfer flow,
 * and when that flow reports a result this screen navigates up.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.platform.lifecycle.viewBinding
import app.navigation.api.NavigationTarget2
import app.pockets.nav.LayoutIds
import app.resources.AttrResources
import app.ui.toolbar.UiHelper
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.R
import com.renterio.app.databinding.FragmentCreatePocketDepositBinding
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CreatePocketDepositFragment :
    BaseFragment(LayoutIds.fragment_create_pocket_deposit) {

    private val args by navArgs<CreatePocketDepositFragmentArgs>()
    /**
     * The navigation args are passed to the view model as Koin parameters.
     */
    private val viewModel: CreatePocketDepositViewModel by viewModel {
        parametersOf(args)
    }
    private val binding by viewBinding(FragmentCreatePocketDepositBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the TRANSFER_FLOW listener key that goToTransferSetup passes along, so a
        // result from that flow closes this screen.
        setFragmentResultListener(TRANSFER_FLOW) { _, _ ->
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        binding.toolbar.apply {
            setNavigationButtonsColor(
                ContextThemeUtils.resolveDataValue(
                    context,
                    AttrResources.iconBrand
                )
            )
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            setRightClickToolbarListener {
                goToTransferSetup()
            }
        }
        UiHelper.setupToolbar(
            binding.toolbar,
            binding.scrollView
        )
        // Does nothing until uiState holds a PrimaryPocket; it then picks the whole balance with
        // the primary account as the source.
        binding.primaryRow.setOnClickListener {
            (viewModel.uiState.value as? PrimaryPocket)?.let {
                viewModel.selectedFundingSourceId = it.id
                viewModel.fundingSourcePercentage = viewModel.depositAmount
                viewModel.amountState.value = viewModel.depositAmount
            }
        }
        binding.customRow.setOnClickListener {
            findNavController().navigate(
                R.id.action_selectPocketDepositFragment_to_enterAmountFragment
            )
        }
        // Clears the source id, so a share of the balance has no account selected. If
        // depositAmount is still null, the amount becomes null and the label clears. For example,
        // a balance of 200 at 0.25 gives 50.
        fun setPocketDepositAmount(percent: Double) {
            val amount = viewModel.depositAmount?.scaleBy(percent)
            viewModel.selectedFundingSourceId = null
            viewModel.fundingSourcePercentage = amount
            viewModel.amountState.value = amount
        }
        binding.firstRow.setOnClickListener {
            setPocketDepositAmount(.25)
        }
        binding.secondRow.setOnClickListener {
            setPocketDepositAmount(.5)
        }
        binding.fifthRow.setOnClickListener {
            setPocketDepositAmount(.05)
        }
        binding.tenthRow.setOnClickListener {
            setPocketDepositAmount(.10)
        }
        // Rows are only ever hidden here and never shown again. For example, a balance of 3 gives
        // 0.75, 1.5, 0.15 and 0.3, so every preset row except the 50% row is hidden.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { state ->
            binding.firstRow.hideIfLessThanOne(state.amount.scaleBy(.25))
            binding.secondRow.hideIfLessThanOne(state.amount.scaleBy(.5))
            binding.fifthRow.hideIfLessThanOne(state.amount.scaleBy(.05))
            binding.tenthRow.hideIfLessThanOne(state.amount.scaleBy(.10))
        })
        viewModel.amountState.observe(viewLifecycleOwner, Observer {
            binding.primaryAmount.text = it?.formatted
        })
        viewModel.events.observe(viewLifecycleOwner, Observer {
            binding.toolbar.setRightText(it.formatted)
        })
        viewModel.analyticsUseCase.track(PocketEvents.POCKET_FIRST_DEPOSIT_SCREEN)
        // Collected in the view lifecycle scope, so collection stops with the view.
        viewModel.getAccountsUseCase()
            .onEach { accounts ->
                accounts.find { it.isPrimary }?.let { account ->
                    viewModel.depositAmount =
                        Amount(amount = account.availableBalance.amount)
                    // uiState changes only for a positive balance, so with an empty primary
                    // account the primary row click has no effect.
                    if (viewModel.depositAmount!!.amount > 0) {
                        viewModel.uiState.value = PrimaryPocket(
                            emojiText = account.emoji ?: "",
                            id = account.id,
                            amount = viewModel.depositAmount!!,
                        )
                    }
                }

                // This runs on every emission after the primary step. When the list holds the
                // newly created pocket, its goal replaces any earlier choice.
                accounts.find { it.id == viewModel.newlyCreatedPocketId }?.let {
                    viewModel.selectedFundingSourceId = it.id
                    viewModel.fundingSourcePercentage = it.goal?.amount
                    viewModel.amountState.value = it.goal?.amount
                }
            }
            .catch { e ->
                Timber.e("Failed to retrieve accounts. $e")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Failures are only logged, which leaves fundingSourceCurrency at its previous value.
        viewModel.getFundingSourceUseCase()
            .onEach { fundingSource ->
                viewModel.fundingSourceCurrency = fundingSource.currency
            }
            .catch { e ->
                Timber.e(e)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun goToTransferSetup() {
        // Resolved lazily so the target is only looked up when the transfer flow is opened
        val navTarget: NavigationTarget2 by inject()
        // The TRANSFER_FLOW key with an empty bundle becomes the result listener that the onCreate
        // handler answers.
        val pairs = mutableListOf<Pair<String, Bundle>>().apply {
            add(TRANSFER_FLOW to Bundle.EMPTY)
        }
        navTarget.navigate(
            findNavController(),
            R.id.action_global_navigation_withdraw_or_hold,
            resultListeners = pairs
        )
    }

    /**
     * Builds a new Amount from the raw value; for example, 40 × 0.05 gives 2.
     */
    private fun Amount.scaleBy(scale: Double) =
        Amount(amount * scale)

    /**
     * The threshold is a raw value of 1, whatever the currency.
     */
    private fun PlumMenuRow.hideIfLessThanOne(amount: Amount) {
        if (amount.amount < 1) {
            ViewUtils.gone(this)
        }
    }

    private companion object {
        const val TRANSFER_FLOW = "transfer_flow"
    }
}
