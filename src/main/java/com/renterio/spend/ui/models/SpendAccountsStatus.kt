/*
 * Pairs each account banner state with resource ids for its title, subtitle and icon. Both states
 * are singleton objects, so code can tell them apart by identity or with a when check.
 */
package com.renterio.spend.ui.models

import app.resources.DrawableRes
import com.renterio.app.R

sealed class SpendAccountsStatus(
    val title: Int,
    val subtitle: Int,
    val icon: Int
) {
    object ReadyToExpire : SpendAccountsStatus(
        title = R.string.spend_accountsExpiringTitle,
        subtitle = R.string.spend_accountsBannerReadyToExpireText,
        icon = DrawableRes.ic_warning
    )

    object Expired : SpendAccountsStatus(
        title = R.string.relinkYourAccountKey,
        subtitle = R.string.spend_accountsBannerExpiredText,
        icon = DrawableRes.ic_danger
    )
}
