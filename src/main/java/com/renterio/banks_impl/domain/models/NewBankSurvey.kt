/*
 * Picks a per-country survey for a user from a country code and builds that survey's link, with
 * the user id as a query parameter. Callers get a variant from getByCountryIsoCode, then read its
 * url.
 */
package com.renterio.banks_impl.domain.models

/**
 * Each subclass fixes its own survey id and passes it up. Both values stay private, so url is the
 * only way to read them.
 */
sealed class NewBankSurvey(
    private val userId: String,
    private val surveyId: String
) {

    data class UK(val userId: String) : NewBankSurvey(userId, "XJPXZ8B")

    data class Belgium(val userId: String) : NewBankSurvey(userId, "X3VLC6D")

    data class France(val userId: String) : NewBankSurvey(userId, "XDJZVJX")

    data class Ireland(val userId: String) : NewBankSurvey(userId, "XCRZW9L")

    data class Netherlands(val userId: String) : NewBankSurvey(userId, "HM3YL9X")

    data class Cyprus(val userId: String) : NewBankSurvey(userId, "M67N925")

    data class Spain(val userId: String) : NewBankSurvey(userId, "X2Q7Q36")

    data class Greece(val userId: String) : NewBankSurvey(userId, "M6MZT6D")

    /**
     * Rebuilt on each read from the two constructor values.
     */
    val url
        get() = "https://www.surveymonkey.co.uk/r/$surveyId?uid=$userId"

    companion object {
        fun getByCountryIsoCode(userId: String, countryIsoCode: String? = null): NewBankSurvey =
            when (countryIsoCode?.lowercase()) {
                GREECE_ISO_CODE -> Greece(userId)
                CYPRUS_ISO_CODE -> Cyprus(userId)
                SPAIN_ISO_CODE -> Spain(userId)
                IRELAND_ISO_CODE -> Ireland(userId)
                FRANCE_ISO_CODE -> France(userId)
                BELGIUM_ISO_CODE -> Belgium(userId)
                NETHERLANDS_ISO_CODE -> Netherlands(userId)
                else -> UK(userId)
            }
    }
}

private const val SPAIN_ISO_CODE = "es"

private const val FRANCE_ISO_CODE = "fr"

private const val IRELAND_ISO_CODE = "ie"

private const val BELGIUM_ISO_CODE = "be"

private const val NETHERLANDS_ISO_CODE = "nl"

private const val CYPRUS_ISO_CODE = "cy"

private const val GREECE_ISO_CODE = "gr"
