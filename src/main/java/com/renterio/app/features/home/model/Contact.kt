/*
 * Describes a device contact and converts a string list to a JSON string and back with Gson.
 */
package com.renterio.app.features.home.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class Contact(
    val id: Long,
    val lookupKey: String,
    val name: String,
    val url: String? = null,
    val phoneList: List<String> = ArrayList(),
    val emailList: List<String> = ArrayList()
) {

    class Converters {

        fun convertFromPhoneList(phoneList: List<String>): String =
            Gson().toJson(phoneList)

        /**
         * The anonymous TypeToken subclass keeps the List<String> element type, which erasure
         * would otherwise lose.
         */
        fun convertToValidPhoneList(value: String): List<String> =
            Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
