/*
 * Builds the sorted list of country codes that support one document type, from two bundled raw
 * JSON resources. The supported-documents list is parsed with Gson and filtered by mapping each
 * three-letter document code to a DocumentType. Matching CountryCode enum constants are then
 * filled in with their alpha-3 code, English name and a native name looked up in the code map.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

import android.content.Context
import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.capture.utils.JSONResourceReader
import org.json.JSONObject
import java.util.Locale

open class GetCountriesForDocumentTypeUseCase(private val context: Context) {

    /**
     * Unrecognised codes return null, which never equals a real DocumentType, so those documents
     * are excluded.
     */
    private fun convertAlphaThreeToDocumentType(documentTypeAlphaThree: String): DocumentType? {
        return when (documentTypeAlphaThree) {
            "WKP" -> DocumentType.WORK_PERMIT
            "DLD" -> DocumentType.DRIVING_LICENCE
            "NIC" -> DocumentType.NATIONAL_IDENTITY_CARD
            "PPO" -> DocumentType.PASSPORT
            "REP" -> DocumentType.RESIDENCE_PERMIT
            "VIS" -> DocumentType.VISA
            else -> null
        }
    }

    open fun build(documentType: DocumentType): List<CountryCode> {
        val inputStream = JSONResourceReader(context.resources, R.raw.ixsafen_supported_documents)
        val jsonString = inputStream.jsonString
        val gson = Gson()
        val allSupportedDocuments: List<SupportedDocument> =
            gson.fromJson(jsonString, SupportedDocumentResponse::class.java).data
        val supportedDocuments = allSupportedDocuments.filter {
            convertAlphaThreeToDocumentType(it.documentType) == documentType
        }
        val getCodeMapReader =
            JSONResourceReader(context.resources, R.raw.ixsafen_country_code_native_name_map)
        val codeMapJson = getCodeMapReader.jsonString
        val codeMap = JSONObject(codeMapJson)
        // Keeps the enum constants whose name matches any supported alpha-2 code, ignoring case.
        return CountryCode.values().toList().filter { countryCode ->
            countryCode.name.lowercase(Locale.ENGLISH) in supportedDocuments.map {
                it.countryCodeAlpha2.lowercase(
                    Locale.ENGLISH
                )
            }
        }.onEach { countryCode ->
            supportedDocuments.forEach { supportedDocument ->
                if (countryCode.name == supportedDocument.countryCodeAlpha2) {
                    // This writes to shared enum constants, so the values set here stay in place
                    // across calls and for every other user of CountryCode.
                    countryCode.alpha3 = supportedDocument.countryCodeAlpha3
                    countryCode.englishName = supportedDocument.countryEnglishName
                    // JSONObject.getString throws if the alpha-3 code has no entry in the map.
                    countryCode.nativeName = codeMap.getString(countryCode.alpha3)
                }
            }
        }.sortedBy { it.displayName }
    }
}
