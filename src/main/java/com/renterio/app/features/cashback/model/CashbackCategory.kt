/*
 * Describes one cashback category and its optional list of offers. Its Converters turn an offer
 * list into a Gson JSON string and back, using a TypeToken so the elements come back as Offer
 * objects.
 */
package com.renterio.app.features.cashback.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class CashbackCategory(
    val id: String,
    val ordering: String,
    val image: String,
    val name: String,
    val offers: List<Offer>?,
    val sortIndex: Int,
) : Serializable {

    class Converters {
        fun convertFromOfferList(fieldList: List<Offer>): String = Gson().toJson(fieldList)

        fun convertToFieldOfferList(value: String): List<Offer> =
            Gson().fromJson(value, object : TypeToken<List<Offer>>() {}.type)
    }
}
