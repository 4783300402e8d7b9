/*
 * Builds the timeline screen from the transaction held in the fragment's view model. Each time the
 * state flow emits, the transaction is mapped into a TimelineState with a started stop, an
 * optional current stop and an estimated stop. Each stop's text is chosen by nested when
 * expressions over the transaction type and status. The result is then handed to
 * TransactionTimelineScreen, whose back action pops the fragment's navigation back stack.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.renterio.platform.extensions.formatDayMonthName
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.AppStrings

/**
 * Content lambda for Transaction Timeline screen
 */
internal class TimelineScreenLambda(
    private val fragment: TransactionTimelineFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // collectAsState subscribes to the view model's state flow, so every new transaction it
        // emits recomposes this lambda and rebuilds the whole state below.
        val transaction by fragment.viewModel.stateFlow.collectAsState()
        // requireContext throws if the fragment is not attached, so this content must only compose
        // while the fragment is attached.
        val context = fragment.requireContext()

        val status = transaction.status
        // These two flags decide whether a current stop exists: it is built only when one of them
        // is true, that is, for any status except CANCELLED.
        val isPending = status == Transaction.Status.PENDING
        val isCompleted = status == Transaction.Status.COMPLETED

        // Requested and actual amounts
        val requestedAmount = transaction.requestedAmount
        // requestedAmount can be null and is compared against actualAmount only for a completed
        // sell order, while actualAmount is the figure shown in the other completed and cancelled
        // subtitles.
        val actualAmount = transaction.amount

        // Each when below is used as an expression without an else branch, so it must name every
        // Type or Status value, and a new value would need a branch in each of them.
        val state = TimelineState(
            status = status,
            statusIcon = TimelineUtils.getStatusIcon(status),
            title = transaction.amount.formatCurrency(LocaleUtils.getLocale(context)),
            subtitleStart = when (transaction.type) {
                // The subtitle is split in two: the start names the order type, and the end adds a
                // separator character followed by the localised status word.
                Transaction.Type.BUY_ORDER -> context.getString(AppStrings.depositKey)
                Transaction.Type.SELL_ORDER -> context.getString(AppStrings.withdrawalKey)
            },
            subtitleEnd = " \u2219 ${
                when (status) {
                    Transaction.Status.PENDING -> context.getString(AppStrings.pendingKey)
                    Transaction.Status.COMPLETED -> context.getString(AppStrings.completedKey)
                    Transaction.Status.CANCELLED -> context.getString(AppStrings.cancelledKey)
                }
            }",

            startedTimelineStop = TimelineStop(
                icon = DrawableRes.ic_tick,
                label = formatDayMonthName(
                    transaction.submittedDate,
                    LocaleUtils.getLocale(context)
                ),
                title = context.getString(
                    when (transaction.type) {
                        // The started stop is always present, dated by submittedDate, and only its
                        // title depends on the type.
                        Transaction.Type.BUY_ORDER -> AppStrings.mmf_timelinesYouSetUpADeposit
                        Transaction.Type.SELL_ORDER -> AppStrings.mmf_timelinesYouSetUpAWithdrawal
                    }
                )
            ),

            currentTimelineStop = if (isPending || isCompleted) {
                // The current stop uses the same submittedDate label as the started stop, and its
                // icon matches the header icon for the status.
                TimelineStop(
                    icon = TimelineUtils.getStatusIcon(status),
                    label = formatDayMonthName(
                        transaction.submittedDate,
                        LocaleUtils.getLocale(context)
                    ),
                    title = when (transaction.type) {
                        Transaction.Type.BUY_ORDER -> {
                            when (status) {
                                Transaction.Status.PENDING ->
                                    context.getString(AppStrings.mmf_timelinesWaitingForYourMoney)

                                Transaction.Status.COMPLETED ->
                                    context.getString(AppStrings.mmf_timelinesWeReceivedYourMoney)

                                // This branch cannot run because CANCELLED never reaches this
                                // block; it exists only so the when covers every Status value.
                                Transaction.Status.CANCELLED ->
                                    ""
                            }
                        }

                        Transaction.Type.SELL_ORDER -> {
                            when (status) {
                                Transaction.Status.PENDING ->
                                    context.getString(AppStrings.mmf_timelinesWaitingToSendMoney)

                                Transaction.Status.COMPLETED ->
                                    context.getString(AppStrings.mmf_timelinesYourMoneyHasBeenSent)

                                // This is unreachable for the same reason as the buy-order
                                // cancelled branch and is kept only to cover every Status value.
                                Transaction.Status.CANCELLED ->
                                    ""
                            }
                        }
                    },
                    subtitle = when (transaction.type) {
                        Transaction.Type.BUY_ORDER -> {
                            when (status) {
                                Transaction.Status.PENDING ->
                                    context.getString(AppStrings.mmf_timelinesYourMoneyIsOnWay)

                                // A completed current stop shows only its title, and the detail
                                // appears on the estimated stop instead.
                                Transaction.Status.COMPLETED -> null
                                Transaction.Status.CANCELLED -> null
                            }
                        }

                        Transaction.Type.SELL_ORDER -> {
                            when (status) {
                                Transaction.Status.PENDING ->
                                    context.getString(AppStrings.mmf_timelinesYourOrderExecuted)

                                Transaction.Status.COMPLETED -> null
                                Transaction.Status.CANCELLED -> null
                            }
                        }
                    }
                )
            } else {
                // Because the started and estimated stops are always filled, a cancelled
                // transaction shows two stops and all other statuses show three.
                null // Cancelled transactions don't have a current stop
            },

            estimatedTimelineStop = TimelineStop(
                icon = TimelineUtils.getStatusIcon(status),
                label = when (status) {
                    // A pending stop is dated by estimationDate as a forecast, while completed and
                    // cancelled stops are dated by completionDate.
                    Transaction.Status.PENDING -> formatDayMonthName(
                        transaction.estimationDate,
                        LocaleUtils.getLocale(context)
                    )

                    Transaction.Status.COMPLETED,
                    Transaction.Status.CANCELLED -> {
                        formatDayMonthName(
                            transaction.completionDate,
                            LocaleUtils.getLocale(context)
                        )
                    }
                },
                title = when (transaction.type) {
                    Transaction.Type.BUY_ORDER -> {
                        when (status) {
                            Transaction.Status.PENDING ->
                                context.getString(AppStrings.mmf_timelinesAddingYourBalance)

                            Transaction.Status.COMPLETED ->
                                context.getString(AppStrings.mmf_timelinesMoneyHasBeenAdded)

                            Transaction.Status.CANCELLED ->
                                context.getString(AppStrings.mmf_timelinesOrderCancelled)
                        }
                    }

                    Transaction.Type.SELL_ORDER -> {
                        when (status) {
                            Transaction.Status.PENDING ->
                                context.getString(AppStrings.mmf_timelinesWithdrawalComplete)

                            Transaction.Status.COMPLETED ->
                                context.getString(AppStrings.mmf_timelinesWithdrawalComplete)

                            Transaction.Status.CANCELLED ->
                                context.getString(AppStrings.mmf_timelinesOrderCancelled)
                        }
                    }
                },
                subtitle = when (transaction.type) {
                    Transaction.Type.BUY_ORDER -> {
                        when (status) {
                            Transaction.Status.PENDING -> null

                            // A completed buy order reports the actual amount received, formatted
                            // in the context locale.
                            Transaction.Status.COMPLETED -> {
                                context.getString(
                                AppStrings.mmf_timelinesYouReceived,
                                    actualAmount.formatCurrency(LocaleUtils.getLocale(context)),
                                )
                            }

                            Transaction.Status.CANCELLED -> {
                                // A cancelled buy order reports the actual amount as moved to the
                                // primary pocket.
                                context.getString(AppStrings.mmf_timelinesTransferredToPrimaryPocket, actualAmount.formatCurrency(LocaleUtils.getLocale(context)))
                            }
                        }
                    }

                    Transaction.Type.SELL_ORDER -> {
                        when (status) {
                            Transaction.Status.PENDING -> null

                            // For example, a requested amount of 100.00 against an actual 99.50
                            // differs by 0.50, which is above 0.01, so the price-change message is
                            // shown with the requested amount. A requested 100.00 against an
                            // actual 100.00 takes the else branch and states the transferred
                            // actual amount. A null requestedAmount also takes the else branch.
                            Transaction.Status.COMPLETED -> {
                                // Show price change message if amounts differ
                                if (requestedAmount != null &&
                                    kotlin.math.abs(requestedAmount.minus(actualAmount).amount) > 0.01
                                ) {
                                    context.getString(AppStrings.mmf_timelinesDueToPriceChange,
                                        requestedAmount.formatCurrency(LocaleUtils.getLocale(context)),
                                    )
                                } else {
                                    context.getString(AppStrings.mmf_timelinesWeTransferred,
                                        actualAmount.formatCurrency(LocaleUtils.getLocale(context)),
                                    )
                                }
                            }

                            // A cancelled sell order reports the actual amount as returned.
                            Transaction.Status.CANCELLED -> {
                                context.getString(AppStrings.mmf_timelinesHasBeenReturned, actualAmount.formatCurrency(LocaleUtils.getLocale(context)))
                            }
                        }
                    }
                }
            )
        )
        // The nav controller is looked up during composition and captured by the back callback, so
        // pressing back pops the fragment's navigation stack.
        val navController = fragment.findNavController()

        TransactionTimelineScreen(
            state = state,
            onBackClick = { navController.popBackStack() }
        )
    }
}
