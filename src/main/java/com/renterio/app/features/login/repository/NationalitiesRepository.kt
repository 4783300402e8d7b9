/*
 * Parses JSON array text into Nationality models. Gson reads each item as a NationalityRaw, and
 * each one is converted with toNationality in the order it appears.
 */
package com.renterio.app.features.login.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.login.entities.NationalityRaw
import com.renterio.app.features.login.models.Nationality

interface NationalitiesRepository {

    fun getNationalities(jsonText: String): List<Nationality>

    class NationalitiesRetrieval : NationalitiesRepository {

        override fun getNationalities(jsonText: String): List<Nationality> {

            // The anonymous TypeToken subclass keeps the generic List<NationalityRaw> type at
            // runtime. Without it, Gson could not tell the element class and would produce generic
            // maps.
            val listType = object : TypeToken<List<NationalityRaw>>() {}.type
            val nationalities: List<NationalityRaw> = Gson().fromJson(jsonText, listType)
            return mutableListOf<Nationality>().apply {
                for (nationality in nationalities) add(nationality.toNationality())
            }
        }
    }
}
