/*
 * Holds the footer state for one intro page: its index, and whether it is last.
 */
package com.renterio.app.features.cashback.view.model

data class CashbackIntroFooterView(
  val isLastPage: Boolean,
  val pageIndex: Int,
)
