/*
 * Builds the content of a fund order's detail screen: a timeline of steps and a short list of
 * labelled rows. getSteps picks a fixed sequence of step slots for a buy or a sell, fills each
 * slot from feedStatus as COMPLETED, IN_PROGRESS or PENDING, and drops slots that resolve to null.
 * It calls getInProgressStep for the money-movement step, which sits second for buys but fourth
 * for sells. getDetailItems turns source and destination into labelled rows, and which field is
 * the fund depends on the order type. Every title and subtitle comes from the passed Context, and
 * the companion's formatDate turns a date string into display text.
 */
package com.renterio.portfolio.ui.transactiondetails

import android.content.Context
import com.renterio.portfolio.domain.models.FeedItemStatus
import com.renterio.portfolio.domain.models.FeedStatus
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import dates.toDateStringOrNull
import app.datetime.getDayOfMonth
import app.datetime.getShortMonthName
import app.datetime.getYear
import app.resources.LocaleUtils
import app.resources2.AppStrings

sealed class FundTransactionDetailsView {

    /**
     * Every property has a default, so a bare TransactionDetailsListView() is a BUY_ORDER with
     * UNKNOWN status. getSteps turns that into only two steps, "received" and "complete", because
     * UNKNOWN nulls both middle slots. createdAt and completionEstimate are passed to the steps as
     * they are, with no formatting here.
     */
    data class TransactionDetailsListView(
        val orderType: FeedType = FeedType.BUY_ORDER,
        val listItemType: ListItemType = ListItemType.TERMINAL,
        val feedItemType: FeedItemStatus? = null,
        val amount: Amount = Amount.defaultAmount(),
        val units: Double = 0.0,
        val createdAt: String = "",
        val completedAt: String = "",
        val completionEstimate: String = "",
        val source: String = "",
        val destination: String = "",
        val feedStatus: FeedStatus = FeedStatus.UNKNOWN,
    ) {
        /**
         * listOfNotNull keeps the slot order and removes null entries. For a buy the order is:
         * received, money, placement, complete. Example: BUY with AWAITING_FUNDS gives received
         * COMPLETED, awaiting money IN_PROGRESS, placing PENDING (from the else branch) and
         * complete PENDING, which is four steps. The first step always carries createdAt and the
         * last always carries completionEstimate with PENDING status.
         */
        fun getSteps(context: Context) = when (orderType) {
            FeedType.BUY_ORDER -> listOfNotNull(
                TransactionDetailsItemView.InProgressStepItemView(
                    status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                    date = createdAt,
                    title = context.getString(AppStrings.fundTransactionDetails_investmentReceivedStepTitle),
                    description = context.getString(AppStrings.fundTransactionDetails_investmentReceivedStepSubtitle, amount.formatCurrency(LocaleUtils.getLocale(context))),
                ),
                getInProgressStep(context),
                when (feedStatus) {
                    // A paid buy shows the investment as placed. Together with the money step
                    // being COMPLETED for any known status other than AWAITING_FUNDS, this gives
                    // COMPLETED, COMPLETED, COMPLETED, PENDING.
                    FeedStatus.PAID -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                            title = context.getString(AppStrings.fundTransactionDetails_investmentPlacedTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_investmentPlacedSubtitle),
                        )
                    }
                    // SUBMITTED marks placement as the active step, while the earlier money step
                    // shows COMPLETED.
                    FeedStatus.SUBMITTED -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.IN_PROGRESS,
                            title = context.getString(AppStrings.fundTransactionDetails_placingInvestmentStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_placingInvestmentStepSubtitle),
                        )
                    }
                    // Returns null for the same status that makes getInProgressStep return null,
                    // so an UNKNOWN buy loses both middle steps together.
                    FeedStatus.UNKNOWN -> null
                    else -> {
                        // Any other status, such as AWAITING_FUNDS, CREATED or SOLD, shows the
                        // same placing text as SUBMITTED but as PENDING.
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.PENDING,
                            title = context.getString(AppStrings.fundTransactionDetails_placingInvestmentStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_placingInvestmentStepSubtitle),
                        )
                    }
                },
                TransactionDetailsItemView.InProgressStepItemView(
                    status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.PENDING,
                    date = completionEstimate,
                    title = context.getString(AppStrings.fundTransactionDetails_investmentCompleteStepTitle),
                    description = context.getString(AppStrings.fundTransactionDetails_investmentCompleteStepSubtitle),
                ),
            )
            // A sell has five slots: received, placement, confirmation, money, complete. Example:
            // SELL with SOLD gives received COMPLETED, placed COMPLETED, confirmed COMPLETED,
            // awaiting sale money IN_PROGRESS and sale complete PENDING. With CREATED it gives
            // placing IN_PROGRESS, then confirming PENDING and awaiting money PENDING.
            FeedType.SELL_ORDER -> listOfNotNull(
                TransactionDetailsItemView.InProgressStepItemView(
                    status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                    date = createdAt,
                    title = context.getString(AppStrings.fundTransactionDetails_sellOrderReceivedStepTitle),
                    description = context.getString(AppStrings.fundTransactionDetails_sellOrderReceivedStepSubtitle, amount.formatCurrency(LocaleUtils.getLocale(context))),
                ),
                when (feedStatus) {
                    FeedStatus.UNKNOWN -> null
                    // Only CREATED counts as still placing. Every other known status reaches the
                    // else branch and shows the sell order as placed.
                    FeedStatus.CREATED -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.IN_PROGRESS,
                            title = context.getString(AppStrings.fundTransactionDetails_placingSellOrderStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_placingSellOrderStepSubtitle),
                        )
                    }
                    else -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                            title = context.getString(AppStrings.fundTransactionDetails_sellOrderPlacedStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_sellOrderPlacedStepSubtitle),
                        )
                    }
                },
                when (feedStatus) {
                    FeedStatus.UNKNOWN -> null
                    // Both PAID and SOLD count as confirmed. The subtitle gets units through
                    // Double.toString, so 12.5 becomes "12.5" and 3.0 becomes "3.0", without
                    // locale formatting, while amount is formatted for the Context's locale.
                    FeedStatus.PAID, FeedStatus.SOLD -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                            title = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmedStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmedStepSubtitle, units.toString(), amount.formatCurrency(LocaleUtils.getLocale(context))),
                        )
                    }
                    // SUBMITTED is the confirming stage. Any other status, including CREATED,
                    // falls to the PENDING branch below with the same texts.
                    FeedStatus.SUBMITTED -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.IN_PROGRESS,
                            title = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmingStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmingStepSubtitle),
                        )
                    }
                    else -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.PENDING,
                            title = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmingStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_sellOrderConfirmingStepSubtitle),
                        )
                    }
                },
                getInProgressStep(context),
                TransactionDetailsItemView.InProgressStepItemView(
                    status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.PENDING,
                    date = completionEstimate,
                    title = context.getString(AppStrings.fundTransactionDetails_saleCompleteTitle),
                    description = context.getString(AppStrings.fundTransactionDetails_saleCompleteSubtitle),
                ),
            )
            // The when has no else branch, so as an expression it must list every FeedType value.
            // Adding a value to that enum will fail to compile here until it is handled. These
            // types get no timeline.
            FeedType.DIVIDEND, FeedType.TRANSFER_IN, FeedType.UNKNOWN -> emptyList()
        }

        /**
         * Returns the money step or null, and getSteps relies on listOfNotNull to skip the null.
         * For a buy, the source text fills the subtitle. For a sell, no field is used in the
         * subtitle.
         */
        fun getInProgressStep(context: Context) = when (orderType) {
            FeedType.BUY_ORDER -> {
                when (feedStatus) {
                    FeedStatus.UNKNOWN -> null
                    // Only AWAITING_FUNDS keeps a buy waiting for money. Every other known status,
                    // including CREATED, shows the money as received.
                    FeedStatus.AWAITING_FUNDS -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.IN_PROGRESS,
                            title = context.getString(AppStrings.fundTransactionDetails_awaitingMoneyStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_awaitingMoneyStepSubtitle, source),
                        )
                    }
                    else -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                            title = context.getString(AppStrings.fundTransactionDetails_moneyReceivedStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_moneyReceivedStepSubtitle, source),
                        )
                    }
                }
            }
            FeedType.SELL_ORDER -> {
                when (feedStatus) {
                    FeedStatus.UNKNOWN -> null
                    // For a sell, PAID means the proceeds have arrived, while SOLD means they are
                    // on the way. Example: SOLD shows IN_PROGRESS, and SUBMITTED or CREATED fall
                    // to the PENDING branch with the same awaiting texts.
                    FeedStatus.PAID -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.COMPLETED,
                            title = context.getString(AppStrings.fundTransactionDetails_moneyReceivedTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_moneyReceivedSubtitle),
                        )
                    }
                    FeedStatus.SOLD -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.IN_PROGRESS,
                            title = context.getString(AppStrings.fundTransactionDetails_awaitingSaleMoneyStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_awaitingSaleMoneyStepSubtitle),
                        )
                    }
                    else -> {
                        TransactionDetailsItemView.InProgressStepItemView(
                            status = TransactionDetailsItemView.InProgressStepItemView.StepStatus.PENDING,
                            title = context.getString(AppStrings.fundTransactionDetails_awaitingSaleMoneyStepTitle),
                            description = context.getString(AppStrings.fundTransactionDetails_awaitingSaleMoneyStepSubtitle),
                        )
                    }
                }
            }
            // getSteps already returns an empty list for these types, so this null only matters to
            // callers that use getInProgressStep directly.
            FeedType.DIVIDEND, FeedType.TRANSFER_IN, FeedType.UNKNOWN -> null
        }

        /**
         * The meaning of source and destination flips with the order type. For a buy, destination
         * is the fund and source is the payment method. For a sell, source is the fund and
         * destination is where the money is deposited.
         */
        fun getDetailItems(context: Context) = when (orderType) {
            FeedType.BUY_ORDER -> {
                listOf(
                    TransactionDetailsItemView.TerminalItemView(
                        title = context.getString(AppStrings.investmentsOrderDetails_item_fund),
                        detail = destination,
                    ),
                    TransactionDetailsItemView.TerminalItemView(
                        title = context.getString(AppStrings.investmentsOrderDetails_item_paymentMethod),
                        detail = source,
                    ),
                )
            }
            FeedType.SELL_ORDER -> {
                listOf(
                    TransactionDetailsItemView.TerminalItemView(
                        title = context.getString(AppStrings.investmentsOrderDetails_item_fund),
                        detail = source,
                    ),
                    TransactionDetailsItemView.TerminalItemView(
                        title = context.getString(AppStrings.investmentsOrderDetails_item_depositTo),
                        detail = destination,
                    ),
                )
            }
            // Other types get no detail rows, which matches getSteps returning no steps for them.
            FeedType.DIVIDEND, FeedType.TRANSFER_IN, FeedType.UNKNOWN -> {
                emptyList()
            }
        }

        enum class ListItemType {
            TERMINAL, PENDING
        }

        companion object {
            // Formats as "<short month> <day>, <year>", or "" when there is no date
            fun formatDate(dateString: String?) = toDateStringOrNull(dateString)?.let {
                // The date string is parsed once with the ISO8601_SIMPLE pattern into
                // milliseconds, and month, day and year are all read from that single value. When
                // toDateStringOrNull returns null, let is skipped and the elvis operator yields
                // the empty string.
                val millis = DateFormat.ISO8601_SIMPLE.getMillis(it)
                "${getShortMonthName(millis)} ${getDayOfMonth(millis)}, ${getYear(millis)}"
            } ?: ""
        }
    }
}
