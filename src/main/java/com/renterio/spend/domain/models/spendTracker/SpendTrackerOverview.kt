/*
 * Holds the spend tracker summary and turns its Amount and category list into JSON strings and
 * back. Each Converter call builds a new Moshi from buildMoshi with no extra adapters, so the
 * calls share no state and can run in any order. Decoding categories first tries a typed list. If
 * the data does not match, it rescues each element separately.
 */
package com.renterio.spend.domain.models.spendTracker

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import errors.ErrorReporting
import failures.FailureReporting
import java.lang.reflect.Type
import logging.Logger

const val SPEND_TRACKER_OVERVIEW_TABLE_NAME = "spend_tracker_overview"

data class SpendTrackerOverview(
    val id: Int = 1,
    val totalSpend: Amount,
    val topItems: Int,
    val categories: List<SpendTrackerCategory>
) {
    class Converter {
        fun fromAmount(totalSpend: Amount): String {
            return buildMoshi(emptyList())
                .adapter(Amount::class.java)
                .toJson(totalSpend)
        }

        fun toAmount(value: String): Amount {
            // The nullSafe adapter returns null for the JSON text null, and the !! then throws.
            // That exception, like any parse error, is caught below and rethrown through
            // ErrorReporting.
            return try {
                buildMoshi(emptyList())
                    .adapter(Amount::class.java)
                    .nullSafe()
                    .fromJson(value)!!
            } catch (e: Exception) {
                throw ErrorReporting.report(Logger, e, e)
            }
        }

        fun fromCategories(categories: List<SpendTrackerCategory>): String {
            return buildMoshi(emptyList())
                .adapter(List::class.java)
                .toJson(categories)
        }

        @Suppress("UNCHECKED_CAST")
        fun toCategories(value: String): List<SpendTrackerCategory> {
            return try {
                val type: Type = Types.newParameterizedType(List::class.java, SpendTrackerCategory::class.java)
                // The as? cast only checks that the result is a List. The element types are
                // enforced by the parameterized adapter.
                buildMoshi(emptyList())
                    .adapter<Any>(type, Util.NO_ANNOTATIONS, null)
                    .nullSafe()
                    .fromJson(value) as? List<SpendTrackerCategory>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (ex: JsonDataException) {
                // A type mismatch, a missing field or the null check above lands here. Malformed
                // JSON raises JsonEncodingException instead and goes to the last catch. For
                // example, [{valid},{broken}] fails as a whole here, but the fallback keeps the
                // valid element.
                Logger.d(ex)
                // Fall back to an untyped list adapter
                val moshi = buildMoshi(emptyList())
                val fallback = try {
                    moshi
                        .adapter(List::class.java)
                        .nullSafe()
                        .fromJson(value)!!
                } catch (e: Exception) {
                    // Exceptions thrown inside a catch block skip the sibling catch below, so this
                    // report goes straight to the caller.
                    throw ErrorReporting.report(Logger, e, e)
                }
                val categoryAdapter = moshi.adapter(SpendTrackerCategory::class.java)
                // Each element is decoded from its plain map form. Failures become null and are
                // dropped, so the result can be shorter than the stored list, or empty.
                fallback.mapNotNull { runCatching { categoryAdapter.fromJsonValue(it) }.getOrNull() }
            } catch (ex: Exception) {
                throw FailureReporting.report(Logger, ex)
            }
        }
    }
}
