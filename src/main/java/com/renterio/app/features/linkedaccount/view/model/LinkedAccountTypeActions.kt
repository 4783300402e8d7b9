/*
 * Actions from the account-type screen, whose only value is going back.
 */
package com.renterio.app.features.linkedaccount.view.model

enum class LinkedAccountTypeActions {
    GO_BACK
}
