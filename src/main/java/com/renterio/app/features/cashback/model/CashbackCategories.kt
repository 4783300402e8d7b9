/*
 * Groups the category list and an optional carousel list under an id that defaults to
 * CASHBACK_CATEGORIES_ID. Unless another id is given, every instance shares that key. Converters
 * turn both lists into Gson JSON strings and back.
 */
package com.renterio.app.features.cashback.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class CashbackCategories(
    val id: Int = CASHBACK_CATEGORIES_ID,
    val categories: List<CashbackCategory>,
    val carousel: List<CashbackCarousel>?,
) : Serializable {

    class Converters {
        fun convertFromCashbackCategoryList(fieldList: List<CashbackCategory>): String = Gson().toJson(fieldList)

        fun convertToCashbackCategoryList(value: String): List<CashbackCategory> =
            Gson().fromJson(value, object : TypeToken<List<CashbackCategory>>() {}.type)

        fun convertFromCashbackCarouselList(fieldList: List<CashbackCarousel>): String = Gson().toJson(fieldList)

        /**
         * The parameter and result are non-null lists, so a null carousel must be handled before
         * conversion.
         */
        fun convertToCashbackCarouselList(value: String): List<CashbackCarousel> =
            Gson().fromJson(value, object : TypeToken<List<CashbackCarousel>>() {}.type)
    }
}
