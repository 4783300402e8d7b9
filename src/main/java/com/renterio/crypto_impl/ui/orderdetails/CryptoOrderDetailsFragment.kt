/*
 * Shows the details of one crypto order and switches between loading, content and error layouts.
 * The order id from the navigation arguments is passed into the Koin view model. onViewCreated
 * wires the click listeners, starts two collectors tied to the view lifecycle (one for view state,
 * one for one-off dialog events), and then requests the details. The use case result goes through
 * OrderDetailsResponseHandler into the view model, whose uiState drives the layout. Each state
 * shows one of cpiLoading, include2 or include8 and hides the other two.
 */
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
import app.resources.LocaleUtils.localeOf
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import formatting.formatDecimal
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.InfoBottomSheetDialog
import app.ui.util.colorSection
import app.ui.util.invisible
import app.ui.util.invisibleGroup
import app.ui.util.ImageLoaders.loadImage
import app.ui.util.resolveDataValue
import app.ui.util.show
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.crypto_impl.R
import app.binding2.CryptoOrderDetailsBinding as FragmentCryptoOrderDetailsBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CryptoOrderDetailsFragment : BaseFragment(R.layout.fragment_crypto_order_details) {

    private val binding by viewBinding(FragmentCryptoOrderDetailsBinding::bind)
    private val args by navArgs<CryptoOrderDetailsFragmentArgs>()

    /**
     * The view model is created lazily, so args.orderId is read on first access, after the
     * fragment already holds its navigation arguments.
     */
    internal val viewModel: CryptoOrderDetailsViewModel by viewModel { parametersOf(args.orderId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ptOrderDetails.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            tvFeeLabel.setOnClickListener {
                showFeeExplanationBottomSheet()
            }
            include8.refreshButton.setOnClickListener {
                getOrderDetails()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and relaunched when it starts again, so the UI is never updated while
            // hidden.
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
                // receiveAsFlow hands each element of the events channel to a single collector, so
                // a dialog event is consumed once rather than replayed on restart.
                viewModel.events.receiveAsFlow().collect { event ->
                    when (event) {
                        is OrderDetailsDialogs.FeeExplanationDialog ->
                            showFeeExplanationDialog(event.percentage)
                    }
                }
            }
        }

        // The details are requested on every view creation. The collectors above are launched
        // first, so their state handling is in place when results arrive.
        getOrderDetails()
    }

    private fun getOrderDetails() {
        with(viewModel) {
            // The use case runs in viewModelScope rather than the view's scope, so an in-flight
            // request is not cancelled by view teardown. Its result reaches the UI only through
            // the view model's state. The refresh button calls this same path.
            getCryptoOrderDetailsUseCase(
                GetCryptoOrderDetailsUseCase.Params(orderId),
                viewModelScope,
                onResult = OrderDetailsResponseHandler(viewModel)
            )
        }
    }

    private fun setLoadingViewState() = with(binding) {
        include8.root.invisible()
        include2.invisibleGroup()
        cpiLoading.show()
    }

    private fun setContentViewState(
        details: OrderDetailsType,
        orderDetailsData: OrderDetailsData
    ) = with(binding) {
        ivLogoIndicator.setImageResource(details.iconRes)
        val typeLabel = getString(details.statusKey)
        val typeLocalizedLabel = getString(details.titleKey)
        // The localized title and status are joined by the separator string, and colorSection then
        // tints only the status part with the resolved status color.
        val orderTypeAndStatus = getString(
            StringResourceIds2.dotSeparatorKey,
            typeLocalizedLabel,
            typeLabel
        )
        tvOrderType.text = colorSection(
            context.resolveDataValue(details.statusColor),
            orderTypeAndStatus,
            typeLabel
        )
        tvAccountLabel.text = getString(details.paymentMethodLabel)
        tvTotalLabel.text = getString(details.totalLabel)

        ivLogo.loadImage(
            url = orderDetailsData.logoUrl,
            radius = ivLogo.resources.getDimensionPixelSize(DimenResources.dim_40),
            defaultResource = null,
            errorResource = null
        )
        tvOrderValue.text = orderDetailsData.valueBeforeFee
            .formatCurrency(
                localeOf(context)
            )
        tvCryptoValue.text = orderDetailsData.cryptoName
        tvAccountValue.text = orderDetailsData.accountName
        // Converts the order timestamp from ISO8601 without timezone into the TIME_FULL display
        // format.
        tvDateValue.text = convertDateFormat(
            orderDetailsData.dateTimestamp,
            DateFormat.ISO8601_WITHOUT_TIMEZONE,
            DateFormat.TIME_FULL
        )
        tvUnitsValue.text = orderDetailsData.units.toDisplayableText()
        tvUnitPriceValue.text = orderDetailsData.unitPrice.formatCurrency(
            localeOf(context)
        )
        // Only the fee amount is shown here; the fee percentage reaches the UI separately, through
        // FeeExplanationDialog events.
        tvFeeValue.text = orderDetailsData.fee.amount
            .formatCurrency(
                localeOf(context)
            )
        tvTotalValue.text = orderDetailsData.valueAfterFee
            .formatCurrency(
                localeOf(context)
            )

        include8.root.invisible()
        cpiLoading.invisible()
        include2.show()
    }

    private fun setErrorViewState() = with(binding) {
        cpiLoading.invisible()
        include2.invisibleGroup()
        include8.root.show()
    }

    private fun showFeeExplanationBottomSheet() {
        // The fee label click is delegated to CryptoOrderDetailsClickListener with the index 1
        // instead of building the dialog here. The bottom sheet itself is built in
        // showFeeExplanationDialog, which runs when a FeeExplanationDialog event arrives.
        CryptoOrderDetailsClickListener(this, 1).onClick(binding.tvFeeLabel)
    }

    /**
     * The fee percentage is formatted for the user's locale with zero fraction digits, so 2.0
     * appears as 2 inside the commission disclaimer text.
     */
    private fun showFeeExplanationDialog(amount: Double) = with(binding) {
        InfoBottomSheetDialog(
            context = context,
            title = getString(StringResourceIds2.investments_fee),
            description = getString(
                StringResourceIds2.crypto_commissionDisclaimer,
                formatDecimal(amount, localeOf(context), 0)
            )
        ).show()
    }
}
