/*
 * Data for an invite shown after success: user, pocket name, emoji and URL.
 */
package com.renterio.app.features.depositwithdraw.view.models

data class WithdrawDepositSuccessInviteView(
            val userName: String,
            val pocketName: String,
            val emojiIcon: String,
            val url: String
)
