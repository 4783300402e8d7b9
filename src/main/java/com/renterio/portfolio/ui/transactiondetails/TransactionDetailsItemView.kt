/*
 * Sealed set of timeline rows for a transaction: a step row with a status, an optional date, a
 * title and a description, and a terminal row with a title and a detail.
 */
package com.renterio.portfolio.ui.transactiondetails

import com.renterio.ui.compose.list_item.PlumTimelineRowState

sealed class TransactionDetailsItemView {
    data class InProgressStepItemView(
        val status: StepStatus,
        val date: String = "",
        val title: String,
        val description: String
    ) : TransactionDetailsItemView() {
        enum class StepStatus {
            PENDING,
            IN_PROGRESS,
            COMPLETED;

            /**
             * Maps one-to-one onto the Compose timeline state, and the exhaustive when fails to
             * compile if a new status is added without a case.
             */
            fun toPlumTimelineRowState(): PlumTimelineRowState {
                return when (this) {
                    PENDING -> PlumTimelineRowState.PENDING
                    IN_PROGRESS -> PlumTimelineRowState.IN_PROGRESS
                    COMPLETED -> PlumTimelineRowState.COMPLETED
                }
            }
        }

    }

    data class TerminalItemView(
        val title: String,
        val detail: String
    ) : TransactionDetailsItemView()
}
