/*
 * Holds a payee's account name, sort code and account number as an edit url action.
 */
package com.renterio.vrp_impl.ui.manage.edit

internal data class AccountInfo(
    val accountName: String,
    val accountSortCode: String,
    val accountNumber: String,
) : EditUrlAction
