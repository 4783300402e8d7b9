/*
 * Posts the bonus of the invite's scheme tier to the view model's invite bonus live data.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.model.Invite

internal class InviteBonusAmountCallback(private val viewModel: HomeViewModel) :
    (Invite) -> Unit {
    override fun invoke(invite: Invite) {
        viewModel.inviteBonusAmountLiveData.postValue(invite.schemeTier.bonus)
    }
}
