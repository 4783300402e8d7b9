/*
 * Models a contact with ids, a name, an optional url and phone and email lists that are empty by
 * default. Converters turns a phone list into a JSON array string and back. Reading first tries a
 * typed string list, then an untyped list filtered to strings, and any other failure is rethrown
 * through AmountHasher.wrapError.
 */
package com.renterio.invite.domain.model

import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import errors.AmountHasher
import logging.Logger2
import timber.log.Timber

data class Contact(
    val id: Long,
    val lookupKey: String,
    val name: String,
    val url: String? = null,
    val phoneList: List<String> = ArrayList(),
    val emailList: List<String> = ArrayList(),
) {
    class Converters {

        fun convertFromPhoneList(phoneList: List<String>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(phoneList)

        fun convertToValidPhoneList(value: String): List<String> = try {
            // Read the value as a typed list of strings
            buildMoshi(emptyList())
                .adapter<Any>(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    Util.NO_ANNOTATIONS,
                    null,
                )
                .nullSafe()
                .fromJson(value) as? List<String>
                ?: throw JsonDataException("Failed to deserialize to List")
        } catch (e: JsonDataException) {
            // For example ["a",true] fails the typed read, and the fallback keeps only "a".
            Timber.d(e)
            // Fall back to reading the value as an untyped list
            val phones = try {
                // The text null gives null here, so the !! throws and the failure is wrapped.
                buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
            } catch (e1: Exception) {
                throw AmountHasher.wrapError(Logger2, e1, e1)
            }
            // Keep only the elements that are strings.
            phones.filterIsInstance<String>()
        } catch (e: Exception) {
            // Malformed JSON is not a JsonDataException, so it is wrapped with no fallback.
            throw AmountHasher.wrapError(Logger2, e, e)
        }
    }
}
