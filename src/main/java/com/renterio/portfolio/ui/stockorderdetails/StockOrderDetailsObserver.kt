/*
 * Renders the stock order details screen from state updates and reacts to one-off events, with one
 * class serving as two callbacks chosen by the branch number given at construction. Branch 0 takes
 * a nullable StockOrderDetailsState: content builds the detail rows, header, status label and
 * action button, while loading shows six placeholder rows and hides the button. Any other branch
 * takes a StockOrderDetailsEvent and shows the cancel confirmation snackbar or an error message,
 * or opens the trade confirmation URL. Both branches work through the fragment's members (binding,
 * adapter, snackbar, service), which must be available whenever the callback fires.
 */
package com.renterio.portfolio.ui.stockorderdetails

import android.content.res.ColorStateList
import com.renterio.app.platform.lifecycle.context
import com.google.android.material.snackbar.Snackbar
import com.renterio.portfolio.domain.models.StockOrderStatus
import com.renterio.portfolio.domain.models.StockOrderType
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.makeSnackBar
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.button.PlumMaterialButton
import app.resources.AttrResources
import app.resources.LocaleUtils.getLocale
import app.ui.util.ContextThemeUtils.getColorFromAttr
import app.listeners.StockOrderDetailAdapter.DetailItem
import formatting.formatDecimal
import icons.R as IconsR
import theme.ThemeAttrs
import translations.R
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

/**
 * Implements the one-argument function type so an instance can be passed directly as a callback;
 * invoke casts its untyped argument according to branch.
 */
class StockOrderDetailsObserver(private val fragment: StockOrderDetailsFragment, private val branch: Int)  : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // Nullable cast: a null state is ignored, but a non-null value of another type
                // throws ClassCastException.
                val state = p1 as StockOrderDetailsState?
        state?.let { state ->
            val binding = fragment.binding
            val adapter = fragment.adapter
            when (state) {
                is StockOrderDetailsState.ContentState -> {
                    // Row labels are resolved through the recycler view's context, while the
                    // header texts below use the root view's context.
                    val context = binding.rvOrderDetails.context
                    // Rows start as company, account and submission date; one status-dated row and
                    // then the four amount rows are appended, so the order on screen is fixed.
                    val list = listOf(
                        DetailItem.DetailItemContent(
                            context.getString(R.string.investmentsOrderDetails_item_company),
                            state.displayName
                        ),
                        DetailItem.DetailItemContent(
                            when (state.orderType) {
                                // The account row's label depends on direction: BUY shows it as
                                // the payment method, SELL as the deposit destination, and any
                                // other type gets an empty label, which the later filter keeps
                                // because it only checks the value.
                                StockOrderType.BUY -> {
                                    context.getString(R.string.investmentsOrderDetails_item_paymentMethod)
                                }
                                StockOrderType.SELL -> {
                                    context.getString(R.string.investmentsOrderDetails_item_depositTo)
                                }
                                else -> ""
                            },
                            state.accountName
                        ),
                        DetailItem.DetailItemContent(
                            context.getString(R.string.investmentsOrderDetails_item_submitted),
                            StockOrderDetailsState.ContentState.formatDate(state.createdAt)
                        )
                    ).toMutableList()
                    // Adds at most one dated row for a finished order. FAILED reads completedAt
                    // like COMPLETED, and CANCELLED reads cancelledAt; PENDING or any other status
                    // yields null, so the let adds nothing.
                    when (state.status) {
                        StockOrderStatus.COMPLETED ->
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_executed),
                                state.completedAt?.let(StockOrderDetailsState.ContentState::formatDate).orEmpty()
                            )
                        StockOrderStatus.CANCELLED ->
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_cancelled),
                                state.cancelledAt?.let(StockOrderDetailsState.ContentState::formatDate).orEmpty()
                            )
                        StockOrderStatus.FAILED ->
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_failed),
                                state.completedAt?.let(StockOrderDetailsState.ContentState::formatDate).orEmpty()
                            )
                        else -> null
                    }?.let { list.add(it) }
                    // Share counts keep up to three fraction digits; price, fees and total are
                    // formatted with the context's locale. A null value becomes empty text instead
                    // of failing.
                    list.addAll(
                        listOf(
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_numberOfShares),
                                state.units?.let { formatDecimal(it, maximumFractionDigits = 3) }
                                    .orEmpty()
                            ),
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_pricePerShare),
                                state.pricePerUnit?.formatCurrency(getLocale(context)).orEmpty()
                            ),
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_fees),
                                state.commission?.formatCurrency(getLocale(context)).orEmpty()
                            ),
                            DetailItem.DetailItemContent(
                                context.getString(R.string.investmentsOrderDetails_item_total),
                                state.totalCost?.formatCurrency(getLocale(context)).orEmpty(),
                            )
                        )
                    )
                    // Rows with an empty value are dropped, so missing data removes a row rather
                    // than showing a blank one; for example a COMPLETED order with a null
                    // completedAt loses its executed row, and a null commission removes the fees
                    // row.
                    adapter.submitList(list.filter { it.content.isNotEmpty()})
                    binding.ivLogo.setIconImageFromUrl(state.logo)
                    // Unlike the rows, a null totalCost sets the amount text to null instead of
                    // hiding the view.
                    binding.tvAmount.text =
                        state.totalCost?.formatCurrency(getLocale(binding.root.context))
                    // Only PENDING and COMPLETED have their own icons; CANCELLED, FAILED and any
                    // other status share the rejected icon.
                    binding.ivStatus.setImageResource(
                        when (state.status) {
                            StockOrderStatus.PENDING -> IconsR.drawable.ic_status_pending
                            StockOrderStatus.COMPLETED -> IconsR.drawable.ic_status_done
                            else -> IconsR.drawable.ic_status_rejected
                        }
                    )
                    binding.tvOrderType.text = when (state.orderType) {
                        StockOrderType.BUY -> {
                            binding.root.context.getString(R.string.investmentsOrderDetails_orderTypeInvestment)
                        }
                        StockOrderType.SELL -> {
                            binding.root.context.getString(R.string.investmentsOrderDetails_orderTypeSell)
                        }
                        else -> ""
                    }
                    // Label and colour are mapped separately: any status not listed falls back to
                    // the failed label, and everything except PENDING and COMPLETED is coloured
                    // with the error attribute.
                    binding.tvOrderStatus.apply {
                        setText(
                            when (state.status) {
                                StockOrderStatus.PENDING -> R.string.pendingKey
                                StockOrderStatus.COMPLETED -> R.string.completedKey
                                StockOrderStatus.CANCELLED -> R.string.cancelledKey
                                else -> R.string.failedKey
                            },
                        )
                        setTextColor(
                            getColorFromAttr(binding.root.context,
                                when (state.status) {
                                    StockOrderStatus.PENDING -> AttrResources.textDisabled
                                    StockOrderStatus.COMPLETED -> AttrResources.successTintColour
                                    else -> AttrResources.textError
                                }
                            )
                        )
                    }
                    // LoadingState swaps the button to its centred loading view while a cancel
                    // request runs; ReadyState restores the tappable view and sets text and
                    // colours from the current status.
                    when (state.ctaState) {
                        StockOrderDetailsButtonState.LoadingState -> {
                            binding.pmbCta.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        }
                        StockOrderDetailsButtonState.ReadyState -> {
                            binding.pmbCta.apply {
                                setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            }
                            binding.pmbCta.apply {
                                // PENDING offers cancelling, worded by order direction; COMPLETED
                                // offers the full details; other statuses get empty text, and the
                                // visibility step below hides the button for them anyway.
                                text = when (state.status) {
                                    StockOrderStatus.PENDING -> when (state.orderType) {
                                        StockOrderType.BUY -> {
                                            binding.root.context.getString(R.string.investmentsOrderDetails_cancelInvestment_cta)
                                        }
                                        StockOrderType.SELL -> {
                                            binding.root.context.getString(R.string.investmentsOrderDetails_cancelSell_cta)
                                        }
                                        else -> ""
                                    }
                                    StockOrderStatus.COMPLETED -> binding.root.context.getString(
                                        R.string.investmentsOrderDetails_fullDetails_cta
                                    )
                                    else -> ""
                                }
                                // Text and ripple share one colour: the error colour for a cancel
                                // action on a PENDING order, the theme's primary colour otherwise.
                                setTextColor(
                                    getColorFromAttr(binding.root.context,
                                        if (state.status == StockOrderStatus.PENDING) AttrResources.textError else ThemeAttrs.colorPrimary
                                    )
                                )
                                rippleColor = ColorStateList.valueOf(
                                    getColorFromAttr(binding.root.context,
                                        if (state.status == StockOrderStatus.PENDING) AttrResources.textError else ThemeAttrs.colorPrimary
                                    )
                                )
                            }
                        }
                    }
                    // Visibility is decided after and apart from ctaState: PENDING always shows
                    // the button, so it stays visible while loading; COMPLETED shows it only when
                    // a document URL exists; every other status hides it.
                    with (binding.pmbCta) {
                        when (state.status) {
                            StockOrderStatus.PENDING -> true
                            StockOrderStatus.COMPLETED -> state.documentUrl != null
                            else -> false
                        }.let { showCTA -> if (showCTA) visible() else gone() }
                    }
                }
                is StockOrderDetailsState.Loading -> {
                    // Six placeholder rows stand in for the content while loading, and the button
                    // stays hidden until a content state arrives.
                    adapter.submitList(List(6) { DetailItem.DetailItemLoading })
                    binding.pmbCta.gone()
                }
            }
        }
            }
            else -> {
                // Non-null cast: branches other than 0 must only ever receive events, as null or
                // any other type throws.
                val event = p1 as StockOrderDetailsEvent
        when (event) {
            StockOrderDetailsEvent.Close -> {
                // Shows an indefinite error-styled confirmation; the snackbar is kept on the
                // fragment so the StockOrderDetailsSnackBarCallback instances given for both
                // buttons can dismiss it and clear the reference.
                fragment.snackbar = makeSnackBar(
                    fragment.view,
                    fragment.binding.context.getString(R.string.investmentsOrderDetails_cancel_popup_title),
                    null,
                    PlumSnackBarView.ViewState.ERROR,
                    StockOrderDetailsSnackBarCallback(fragment),
                    fragment.binding.context.getString(R.string.investmentsOrderDetails_cancel_popup_negative_cta),
                    StockOrderDetailsSnackBarCallback(fragment),
                    fragment.binding.context.getString(R.string.investmentsOrderDetails_cancel_popup_posivive_cta),
                    Snackbar.LENGTH_INDEFINITE
                )
            }
            StockOrderDetailsEvent.Error.Unspecified -> {

                // An unspecified error always shows the fixed cancel-failure message.
                fragment.showErrorWithOffset(
                    fragment.getString(R.string.investmentsOrderDetails_cancel_error_message)

                )
            }
            is StockOrderDetailsEvent.Error.MessageError -> {
                val bindingContext = fragment.binding.context
                // A MessageError without text falls back to a generic failure subtitle.
                fragment.showErrorWithOffset(
                    event.message ?: bindingContext.getString(R.string.failureSubtitleStatusKey)
                )
            }
            is StockOrderDetailsEvent.ShowTradeConfirmation -> {
                // Opens the event's URL through the fragment's service, passing the primary colour
                // when the fragment still has a context and null once it is detached.
                fragment.service.launch(
                    event.url,
                    fragment.context?.let { getColorFromAttr(it, ThemeAttrs.colorPrimary) }
                )
            }
        }
            }
        }
    }
}
