package com.renterio.crypto_impl.ui.orderdetails

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.datetime.convertDateFormat
import app.resources.DimenResources
import app.resources.localeOf
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.format.formatAmount
import app.ui.sheets.InfoBottomSheetDialog
import app.ui.util.colorSection
import app.ui.util.invisible
import app.ui.util.invisibleGroup
import app.ui.util.loadImage
import app.ui.util.resolveDataValue
import app.ui.util.show
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.databinding.FragmentCryptoOrderDetailsBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CryptoOrderDetailsFragment : BaseFragment(R.layout.fragment_crypto_order_details) {

    private val binding by viewBinding(FragmentCryptoOrderDetailsBinding::bind)
    private val args by navArgs<CryptoOrderDetailsFragmentArgs>()

    /**
     * The order id comes from the navigation arguments and is passed to the ViewModel when it is
     * first created, so every instance is bound to one order.
     */
    private val viewModel: CryptoOrderDetailsViewModel by viewModel { parametersOf(args.orderId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            feeLabel.setOnClickListener {
                showFeeExplanationBottomSheet()
            }
            errorState.retryButton.setOnClickListener {
                getOrderDetails()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so views
            // are never updated while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { viewState ->
                    when (viewState) {
                        is OrderDetailsViewState.Content ->
                            setContentViewState(viewState.type, viewState.data)
                        OrderDetailsViewState.Loading ->
                            setLoadingViewState()
                        OrderDetailsViewState.Error ->
                            setErrorViewState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each element of receiveAsFlow is received once, so a fee dialog that was already
                // handled is not shown again when collection restarts.
                viewModel.events.receiveAsFlow().collect { event ->
                    when (event) {
                        is OrderDetailsDialogs.FeeExplanationDialog ->
                            showFeeExplanationDialog(event.percentage)
                    }
                }
            }
        }

        // Runs on every view creation, so the order is fetched again when the fragment returns
        // from the back stack.
        getOrderDetails()
    }

    private fun getOrderDetails() {
        with(viewModel) {
            // The request runs in viewModelScope, so it continues if the view is destroyed, and
            // its result goes to the ViewModel rather than to this view.
            getCryptoOrderDetailsUseCase.execute(
                GetCryptoOrderDetailsUseCase.Params(orderId),
                viewModelScope,
                viewModel::onOrderDetailsResult
            )
        }
    }

    private fun setLoadingViewState() = with(binding) {
        errorState.root.invisible()
        groupContent.invisibleGroup()
        cpiLoading.show()
    }

    private fun setContentViewState(
        details: CryptoOrdersHistoryData,
        orderDetailsData: OrderDetailsData
    ) = with(binding) {
        logoIndicator.setImageResource(details.iconRes)
        val typeLabel = getString(details.statusKey)
        val typeLocalizedLabel = getString(details.titleKey)
        // Joins the title and the status with the dot separator; only the status part is coloured
        // below.
        val orderTypeAndStatus = getString(
            StringResourceIds2.dotSeparatorKey,
            typeLocalizedLabel,
            typeLabel
        )
        orderTypeLabel.text = colorSection(
            context.resolveDataValue(details.statusColor),
            orderTypeAndStatus,
            typeLabel
        )
        accountLabel.text = getString(details.paymentMethodLabel)
        totalLabel.text = getString(details.totalLabel)

        ivLogo.loadImage(
            source = orderDetailsData.logoUrl,
            size = resources.getDimensionPixelSize(DimenResources.dim_40)
        )
        orderTypeValue.text = orderDetailsData.valueBeforeFee
            .formatCurrency(
                context.localeOf()
            )
        cryptoValue.text = orderDetailsData.cryptoName
        accountValue.text = orderDetailsData.accountName
        // The timestamp is expected in ISO 8601 without a timezone and is shown in the full time
        // format.
        dateValue.text = orderDetailsData.dateTimestamp.convertDateFormat(
            DateFormat.ISO8601_WITHOUT_TIMEZONE,
            DateFormat.TIME_FULL
        )
        unitsValue.text = orderDetailsData.units.toDisplayableText()
        unitPriceValue.text = orderDetailsData.unitPrice.formatCurrency(
            context.localeOf()
        )
        feeValue.text = orderDetailsData.fee.amount
            .formatCurrency(
                context.localeOf()
            )
        totalValue.text = orderDetailsData.valueAfterFee
            .formatCurrency(
                context.localeOf()
            )

        // Content is shown only after every field has been filled, so partial data never appears.
        errorState.root.invisible()
        cpiLoading.invisible()
        groupContent.show()
    }

    private fun setErrorViewState() = with(binding) {
        cpiLoading.invisible()
        groupContent.invisibleGroup()
        errorState.root.show()
    }

    private fun showFeeExplanationBottomSheet() {
        // Shows nothing directly; the sheet opens when the ViewModel sends back a
        // FeeExplanationDialog event.
        viewModel.requestFeeExplanation()
    }

    private fun showFeeExplanationDialog(amount: Double) = with(binding) {
        InfoBottomSheetDialog(
            context = context,
            title = getString(StringResourceIds2.investments_fee),
            description = getString(
                StringResourceIds2.crypto_commissionDisclaimer,
                amount.formatAmount(context.localeOf(), 0)
            )
        ).show()
    }
}
