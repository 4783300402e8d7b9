/*
 * Lists the cashback intro pages, each pairing a drawable with title and subtitle string
 * resources. The declaration order sets each entry's ordinal.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.R

/**
 * The fields hold Android resource ids, not text or images, so they must be resolved through
 * resources before display.
 */
enum class CashbackIntroViewType(
  val imageRes: Int,
  val titleStringRes: Int,
  val subTitleStringRes: Int,
) {

  FAVOURITE(
    R.drawable.ic_cashback_favourite,
    R.string.cashbackIntroFavouriteTitleKey,
    R.string.cashbackIntroFavouriteSubtitleKey
  ),

  CARDS(
    R.drawable.ic_cashback_cards,
    R.string.cashbackIntroOfferTitleKey,
    R.string.cashbackIntroOfferSubtitleKey
  ),

  WALLET(
    R.drawable.ic_cashback_wallet,
    R.string.cashbackIntroMoneyTitleKey,
    R.string.cashbackIntroMoneySubtitleKey
  ),
}
