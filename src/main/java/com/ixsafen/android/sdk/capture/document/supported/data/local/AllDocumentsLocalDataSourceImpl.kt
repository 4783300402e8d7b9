/*
 * Loads the supported-document list and the country-code-to-native-name map from raw JSON
 * resources with Gson. Each is read on its first request and then kept in a field. The document
 * list also drops the types in NOT_SUPPORTED_DOCUMENTS. An empty field means "not loaded yet", so
 * an empty parse result is read and parsed again on every later call.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentResponse
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.utils.RawResourceReader

@InternalIxsafenApi
internal open class AllDocumentsLocalDataSourceImpl(
    private val resourceReader: RawResourceReader,
    private val gson: Gson,
) : AllDocumentsLocalDataSource {
    /**
     * Cache for allSupportedDocuments. It holds the list after filtering, so excluded types never
     * appear in it.
     */
    private var supportedDocuments: List<SupportedDocument> = emptyList()
    /**
     * Cache for getSupportedCountriesNativeNames. Keys are country codes and values are native
     * names, as parsed from the JSON object.
     */
    private var countryCodeNativeNameMap: Map<String, String> = emptyMap()

    override fun getSupportedCountriesNativeNames(): Map<String, String> {
        if (countryCodeNativeNameMap.isEmpty()) {
            // A TypeToken is needed because Map<String, String> loses its type arguments at
            // runtime, and Gson could not build a typed map from a plain class.
            val typeToken = object : TypeToken<Map<String, String>>() {}.type
            countryCodeNativeNameMap = gson.fromJson(
                resourceReader.read(R.raw.ixsafen_country_code_native_name_map),
                typeToken,
            )
        }
        return countryCodeNativeNameMap
    }

    /**
     * Example: a VISA entry returns false, while any type not in the excluded list returns true.
     */
    private fun SupportedDocument.isSupportedDocument(): Boolean =
        this.documentType !in NOT_SUPPORTED_DOCUMENTS

    override fun allSupportedDocuments(): List<SupportedDocument> {
        if (supportedDocuments.isEmpty()) {
            val supportedDocumentsJson = resourceReader.read(R.raw.ixsafen_supported_documents)
            // The JSON is parsed into a SupportedDocumentResponse wrapper, and only its data list
            // is kept, after the filter.
            supportedDocuments = gson.fromJson(
                supportedDocumentsJson,
                SupportedDocumentResponse::class.java,
            )
                .data
                .filter { it.isSupportedDocument() }
        }
        return supportedDocuments
    }

    private companion object {
        /**
         * Document types left out of the supported documents list.
         */
        val NOT_SUPPORTED_DOCUMENTS = listOf(DocumentType.VISA, DocumentType.WORK_PERMIT)
    }
}
