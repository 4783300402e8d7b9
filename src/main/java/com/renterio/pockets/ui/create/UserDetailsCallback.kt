/*
 * Wraps the view model as a (UserDetails) -> Unit. Each call goes to handleUserSuccess, which
 * stores the casual name as pocketName.
 */
package com.renterio.pockets.ui.create

import com.renterio.user.domain.model.UserDetails

class UserDetailsCallback(
    private val receiver: AccountCreatedConfirmationViewModel
) : (UserDetails) -> Unit {

    override fun invoke(p1: UserDetails) {
        receiver.handleUserSuccess(p1)
    }
}
