/*
 * Models one invite signup and its pokes; Converters turn the poke list into JSON text and back.
 * Decoding first tries a typed List<Poke> adapter and, on a JsonDataException, retries element by
 * element, so bad entries are dropped instead of failing the whole list.
 */
package com.renterio.invite.domain.model

import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import errors.AmountHasher
import logging.Logger2

data class InviteSignups(
    val createdAt: String,
    val name: String,
    val status: String,
    val allowedAction: String,

    val pokes: List<Poke>,
    val id: String,
) {

    class Converters {

        fun convertToPokeList(value: String): List<Poke> =
            try {
                val type = Types.newParameterizedType(List::class.java, Poke::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(type, Util.NO_ANNOTATIONS, null).nullSafe()
                // The cast is checked only as List at runtime, so a JSON null, which nullSafe
                // decodes to null, is what reaches this throw and the fallback below.
                adapter.fromJson(value) as? List<Poke>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                // The typed adapter failed, so fall back to reading an untyped list.
                Logger2.logError(e)
                val list = try {
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    throw AmountHasher.wrapError(Logger2, e1, e1)
                }
                val pokeAdapter = buildMoshi(emptyList()).adapter(Poke::class.java)
                // For example, three elements where one lacks type decode to a list of two Pokes;
                // only a JsonDataException is skipped, and other errors propagate.
                list.mapNotNull { element ->
                    try {
                        pokeAdapter.fromJsonValue(element)
                    } catch (e2: JsonDataException) {
                        null
                    }
                }
            } catch (e: Exception) {
                throw AmountHasher.wrapError(Logger2, e, e)
            }

        fun convertFromPokeList(pokes: List<Poke>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(pokes)
    }
}
