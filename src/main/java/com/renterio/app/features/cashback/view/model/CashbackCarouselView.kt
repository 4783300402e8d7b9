/*
 * Turns a CashbackCarousel model into a view-layer record for one carousel entry and adds a flag
 * that decides whether the cashback plan section is hidden.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.CashbackCarousel
import com.renterio.app.features.cashback.model.CashbackPlan
import com.renterio.app.features.cashback.model.ExtraInfo
import com.renterio.app.features.cashback.model.Rates

/**
 * As a data class, its equality, hashCode and copy() are built from all ten properties.
 */
data class CashbackCarouselView(
  val merchantId: String,
  val carouselImage: String,
  val image: String,
  val displayName: String,
  val carouselText: String,
  val explanatoryLine: String,
  val extraInfoList: List<ExtraInfo>,
  val ratesList: List<Rates>,
  val cashbackPlan: CashbackPlan,
  val hideCashbackPlanView: Boolean,
) {
  companion object {
    /**
     * Copies each field across one-to-one and renames plan to cashbackPlan. The hide flag defaults
     * to false, so the plan section shows unless a caller passes true.
     */
    fun fromCashbackCarousel(
      carousel: CashbackCarousel,
      hideCashbackPlanView: Boolean = false
    ): CashbackCarouselView {
      return CashbackCarouselView(
        merchantId = carousel.merchantId,
        carouselImage = carousel.carouselImage,
        image = carousel.image,
        displayName = carousel.displayName,
        carouselText = carousel.carouselText,
        explanatoryLine = carousel.explanatoryLine,
        extraInfoList = carousel.extraInfoList,
        ratesList = carousel.ratesList,
        cashbackPlan = carousel.plan,
        hideCashbackPlanView = hideCashbackPlanView,
      )
    }
  }
}
