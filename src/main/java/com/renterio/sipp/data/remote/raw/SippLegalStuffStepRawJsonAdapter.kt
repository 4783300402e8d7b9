package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes SippLegalStuffStepRaw: its details and its step label, both required. */
class SippLegalStuffStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<SippLegalStuffStepRaw>() {
    private val fieldsAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    private val detailsAdapter: JsonAdapter<SippLegalStuffDetailsRaw> = moshi.adapter(SippLegalStuffDetailsRaw::class.java)

    override fun fromJson(reader: JsonReader): SippLegalStuffStepRaw {
        val fields = fieldsAdapter.fromJson(reader).orEmpty()
        fun missing(name: String): Nothing = throw JsonDataException("Required value '$name' missing at ${reader.path}")
        return SippLegalStuffStepRaw(
            fields["details"]?.let(detailsAdapter::fromJsonValue) ?: missing("details"),
            fields["step"] as? String ?: missing("step"),
        )
    }

    override fun toJson(writer: JsonWriter, value: SippLegalStuffStepRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        fieldsAdapter.toJson(writer, mapOf("details" to detailsAdapter.toJsonValue(value.details), "step" to value.step))
    }
}
