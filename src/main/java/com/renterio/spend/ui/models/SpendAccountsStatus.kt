package com.renterio.spend.ui.models

import app.resources.DrawableRes
import strings.StringRes

/**
 * Title, subtitle and icon are resource ids. Each subtype fixes its own combination, so no other
 * combinations can be built.
 */
sealed class SpendAccountsStatus(
    val title: Int,
    val subtitle: Int,
    val icon: Int
) {
    object ReadyToExpire : SpendAccountsStatus(
        title = StringRes.spend_accountsExpiringTitle,
        subtitle = StringRes.spend_accountsBannerReadyToExpireText,
        icon = DrawableRes.ic_warning
    )

    object Expired : SpendAccountsStatus(
        title = StringRes.relinkYourAccountKey,
        subtitle = StringRes.spend_accountsBannerExpiredText,
        icon = DrawableRes.ic_danger
    )
}
