/*
 * Names the outcomes a funding-source-not-supported screen reports back to its caller.
 */
package com.renterio.app.features.linkedaccount.ui.model

enum class FundingSourceNotSupportedClickActions {
    CHANGE_BANK_CLICKED,
    ERROR,
    GO_BACK,
}
