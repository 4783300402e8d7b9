/*
 * Maps each budget control error kind to Android resource IDs for an image, a title and a
 * subtitle.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.R

/**
 * All three entries use the same stop sign image, so the entries differ only in their title and
 * subtitle text.
 */
enum class BudgetControlErrorType(
    val imageRes: Int,
    val titleStringRes: Int,
    val subTitleStringRes: Int
) {
    PAID_TOO_SOON(
        imageRes = R.drawable.ic_stop_sign,
        titleStringRes = R.string.maximiser_paidTooSoonTitleKey,
        subTitleStringRes = R.string.maximiser_paidTooSoonSubtitleKey
    ),
    BUDGET_TOO_LOW(
        imageRes = R.drawable.ic_stop_sign,
        titleStringRes = R.string.maximiser_budgetTooLowTitleKey,
        subTitleStringRes = R.string.maximiser_budgetTooLowSubtitleKey
    ),
    /**
     * The string keys of this entry name a transfer error rather than a budget check.
     */
    DEPOSIT_ERROR(
        imageRes = R.drawable.ic_stop_sign,
        titleStringRes = R.string.maximiser_transferErrorKey,
        subTitleStringRes = R.string.maximiser_descriptionErrorKey
    )
}
