/*
 * Navigation events for the cashback intro: go back, or move to a given page index.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackIntroNavigation {
  object GoBack : CashbackIntroNavigation()
  data class PageIndex(val pageIndex: Int) : CashbackIntroNavigation()
}
