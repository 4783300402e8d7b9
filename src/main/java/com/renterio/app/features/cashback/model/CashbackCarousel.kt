/*
 * Holds one cashback carousel entry as a Serializable value and turns it into an Offer. The nested
 * Converters store its list and enum fields as Gson JSON strings. Each convertFrom method has a
 * matching convertTo method that reads back what it wrote.
 */
package com.renterio.app.features.cashback.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class CashbackCarousel(
      val terms: String,
      val provider: CashbackProvider,
      val carouselImage: String,
      val offerUrl: String,
      val sortIndex: Int,
      val image: String,
      val ratesList: List<Rates>,
      val carouselText: String,
      val plan: CashbackPlan,
      val displayName: String,
      val extraInfoList: List<ExtraInfo>,
      val merchantId: String,
      val explanatoryLine: String,
) : Serializable {

    /**
     * Fields are passed by position, so this order must match Offer's constructor parameters.
     * carouselImage and carouselText are not carried into the Offer.
     */
    fun toOffer(): Offer {
        return Offer(
            explanatoryLine,
            terms,
            displayName,
            offerUrl,
            image,
            extraInfoList,
            ratesList,
            sortIndex,
            merchantId,
            plan,
            provider,
        )
    }

    class Converters {
        fun convertFromRatesList(fieldList: List<Rates>): String = Gson().toJson(fieldList)

        /**
         * The anonymous TypeToken subclass keeps the List<Rates> element type at runtime, so Gson
         * builds Rates objects rather than generic maps.
         */
        fun convertToFieldRatesList(value: String): List<Rates> =
            Gson().fromJson(value, object : TypeToken<List<Rates>>() {}.type)

        fun convertFromExtraInfoList(fieldList: List<ExtraInfo>): String = Gson().toJson(fieldList)

        fun convertToFieldExtraInfoList(value: String): List<ExtraInfo> =
            Gson().fromJson(value, object : TypeToken<List<ExtraInfo>>() {}.type)

        fun convertFromCashbackPlan(type : CashbackPlan) : String = Gson().toJson(type)

        /**
         * Gson writes an enum as its constant name, so PLUS becomes "PLUS", and reads it back by
         * that name.
         */
        fun convertToCashbackPlan(value: String): CashbackPlan =
            Gson().fromJson(value, object : TypeToken<CashbackPlan>() {}.type)

        fun convertFromCashbackProvider(type : CashbackProvider) : String = Gson().toJson(type)

        fun convertToCashbackProvider(value: String): CashbackProvider =
            Gson().fromJson(value, object : TypeToken<CashbackProvider>() {}.type)
    }
}
