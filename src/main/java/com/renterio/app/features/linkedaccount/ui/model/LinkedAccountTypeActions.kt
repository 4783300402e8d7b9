/*
 * Single-value enum of actions for the account-type screen: only going back.
 */
package com.renterio.app.features.linkedaccount.ui.model

enum class LinkedAccountTypeActions {
    GO_BACK
}
