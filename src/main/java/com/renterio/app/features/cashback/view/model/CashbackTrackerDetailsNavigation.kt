/*
 * Going back is the only navigation the tracker details screen can request.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackTrackerDetailsNavigation {
    object GoBack : CashbackTrackerDetailsNavigation()
}
