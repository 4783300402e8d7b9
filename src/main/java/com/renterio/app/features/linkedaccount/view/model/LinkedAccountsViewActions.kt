/*
 * List-screen events: add an account, go back, or open one account by its external ID.
 */
package com.renterio.app.features.linkedaccount.view.model

sealed class LinkedAccountsViewActions {

    object AddAnAccountClicked : LinkedAccountsViewActions()

    object GoBack : LinkedAccountsViewActions()

    data class OpenAccount(val externalAccountId: String) : LinkedAccountsViewActions()
}
