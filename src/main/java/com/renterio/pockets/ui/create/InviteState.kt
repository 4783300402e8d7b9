/*
 * Carries the optional inviteCtaTitle and inviteAmount; toString prints them under the name State.
 */
package com.renterio.pockets.ui.create

import com.renterio.utilities.Amount

data class InviteState(val inviteCtaTitle: String? = null, val inviteAmount: Amount? = null) {
    override fun toString(): String {
        return "State(inviteCtaTitle=$inviteCtaTitle, inviteAmount=$inviteAmount)"
    }
}
