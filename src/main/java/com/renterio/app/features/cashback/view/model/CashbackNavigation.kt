/*
 * Navigation targets for cashback screens. Offer details carry the offer, whether cashback is
 * enabled and an analytics source type, while the intro needs no data.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.analytics.events.CashbackSourceType
import com.renterio.app.features.cashback.model.Offer

sealed class CashbackNavigation {
  data class OfferDetails(
    val offer: Offer,
    val isCashbackEnabled: Boolean,
    val cashbackSourceType: CashbackSourceType,
  ) : CashbackNavigation()
  object CashbackIntro : CashbackNavigation()
}
