/*
 * Ties each toolbar title to its string resource id, held in text.
 */
package com.renterio.transfer_impl.ui.setup.models

import app.resources2.StringResourceIds

enum class ToolbarTitle(
    val text: Int,
) {
    DEPOSIT(StringResourceIds.depositKey),
    WITHDRAW(StringResourceIds.withdrawKey),
}
