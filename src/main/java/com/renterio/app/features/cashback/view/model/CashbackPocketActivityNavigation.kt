/*
 * Navigation requests from the cashback pocket activity; going back is the only one.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackPocketActivityNavigation {
    object GoBack: CashbackPocketActivityNavigation()
}
