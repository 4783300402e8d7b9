/*
 * Maps a user and an optional country code to a survey link; each subclass fixes its survey
 * identifier and the shared url getter puts it in the path and the user id in the query.
 */
package com.renterio.app.features.banks.models

sealed class NewBankSurvey(private val userId: String, private val surveyId: String) {

    data class UK(val userId: String) : NewBankSurvey(userId, "XJPXZ8B")

    data class Ireland(val userId: String) : NewBankSurvey(userId, "XCRZW9L")

    data class Spain(val userId: String) : NewBankSurvey(userId, "X2Q7Q36")

    data class France(val userId: String) : NewBankSurvey(userId, "XDJZVJX")

    val url: String
        get() = "https://www.surveymonkey.co.uk/r/$surveyId?uid=$userId"

    companion object {
        fun getByCountryIsoCode(userId: String, countryIsoCode: String? = null): NewBankSurvey {
            // Lowercasing lets "IE" match "ie"; null or any unlisted code, such as "de", gives the
            // UK survey.
            return when (countryIsoCode?.lowercase()) {
                IRELAND_ISO_CODE -> Ireland(userId)
                SPAIN_ISO_CODE -> Spain(userId)
                FRANCE_ISO_CODE -> France(userId)
                else -> UK(userId)
            }
        }
    }
}
