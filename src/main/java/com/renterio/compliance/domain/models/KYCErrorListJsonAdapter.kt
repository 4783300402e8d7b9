/*
 * Converts KYCErrorList to and from a JSON object whose only recognised key is "errorList".
 * Parsing hands the array to Moshi's adapter for List<KYCError> and skips any other keys; writing
 * emits that single key. Because errorList has no default, no mask or reflective constructor is
 * needed.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KYCErrorListJsonAdapter(moshi: Moshi) : JsonAdapter<KYCErrorList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errorList")

    private val listOfKYCErrorAdapter: JsonAdapter<List<KYCError>> =
        moshi.adapter<List<KYCError>>(Types.newParameterizedType(List::class.java, KYCError::class.java),
        emptySet(), "errorList")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KYCErrorList").append(')')
    }

    override fun fromJson(reader: JsonReader): KYCErrorList {
        var errorList: List<KYCError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, whereas an absent key fails only after
                // the object ends.
                0 -> errorList = listOfKYCErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorList", "errorList", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key appeared more than once, the last parsed list is the one used.
        return KYCErrorList(
            errorList = errorList ?: throw Util.missingProperty("errorList", "errorList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KYCErrorList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorList")
        listOfKYCErrorAdapter.toJson(writer, value_.errorList)
        writer.endObject()
    }
}
