/*
 * Bundles a header, descriptions and a call-to-action text into one summary whose id defaults to a
 * shared constant. The nested converters turn the header and the description list into JSON
 * strings and back, building a fresh Moshi instance on each call. Failures while reading are
 * logged through Timber and rethrown, except that an empty list survives a failed typed read.
 */
package com.renterio.savers.domain.models

import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import timber.log.Timber

data class AutomationSummary(
    val summaryHeader: AutomationHeader,
    val descriptions: List<AutomationDescription>,
    val cta: String,
    val id: String = AUTOMATION_SUMMARY_ID
) {

    class Converters {
        fun convertToDescriptions(value: String): List<AutomationDescription> {
            return try {
                val type = Types.newParameterizedType(List::class.java, AutomationDescription::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(type, Util.NO_ANNOTATIONS, null).nullSafe()
                @Suppress("UNCHECKED_CAST")
                adapter.fromJson(value) as? List<AutomationDescription>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Timber.d(e)
                // Falls back to an untyped List adapter
                val list = try {
                    // Elements are decoded untyped, as maps, never as AutomationDescription. Input
                    // of "null" throws here because of !!.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Timber.d(e1)
                    throw e1
                }
                // So only an empty list comes through; any element rethrows the typed error.
                if (list.isNotEmpty()) throw e
                emptyList()
            } catch (e: Exception) {
                Timber.d(e)
                throw e
            }
        }

        /**
         * The raw List adapter writes each element using the adapter for that element's runtime
         * class.
         */
        fun convertFromDescriptions(savers: List<AutomationDescription>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(savers)

        /**
         * Input of "null" yields null and fails at !!, and that error is logged and rethrown.
         */
        fun convertToHeader(value: String): AutomationHeader = try {
            buildMoshi(emptyList()).adapter(AutomationHeader::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            Timber.d(e)
            throw e
        }

        fun convertFromHeader(header: AutomationHeader): String =
            buildMoshi(emptyList()).adapter(AutomationHeader::class.java).toJson(header)
    }
}
