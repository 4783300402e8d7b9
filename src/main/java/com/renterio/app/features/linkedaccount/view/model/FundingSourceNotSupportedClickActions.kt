/*
 * Lists three click outcomes: changing bank, an error, or going back.
 */
package com.renterio.app.features.linkedaccount.view.model

enum class FundingSourceNotSupportedClickActions {
    CHANGE_BANK_CLICKED,
    ERROR,
    GO_BACK
}
