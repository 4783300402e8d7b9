package com.renterio.app.features.cashback.view.recyclerviews

/**
 * Each page type carries a fixed position: TRACKER 0, ACTIVITY 1.
 */
enum class CashbackPocketPageType(val position: Int) {
    TRACKER(0),
    ACTIVITY(1)
}
