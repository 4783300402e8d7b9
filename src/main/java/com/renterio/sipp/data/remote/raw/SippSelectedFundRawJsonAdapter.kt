package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes SippSelectedFundRaw, a fund's name and its key information document; both required. */
class SippSelectedFundRawJsonAdapter(moshi: Moshi) : JsonAdapter<SippSelectedFundRaw>() {
    private val fieldsAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    override fun fromJson(reader: JsonReader): SippSelectedFundRaw {
        val fields = fieldsAdapter.fromJson(reader).orEmpty()
        fun required(name: String) = fields[name] ?: throw JsonDataException("Required value '$name' missing at ${reader.path}")
        return SippSelectedFundRaw(required("name"), required("key_investor_information_document"))
    }

    override fun toJson(writer: JsonWriter, value: SippSelectedFundRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        fieldsAdapter.toJson(writer, mapOf("name" to value.name, "key_investor_information_document" to value.key_investor_information_document))
    }
}
