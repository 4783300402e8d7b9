/*
 * Wraps the view model as an (Account) -> Unit so it can be passed as a success callback; each
 * call is forwarded to handleSuccess.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.Account

class AccountSuccessCallback(
    private val receiver: AccountCreatedConfirmationViewModel
) : (Account) -> Unit {

    override fun invoke(p1: Account) {
        receiver.handleSuccess(p1)
    }
}
